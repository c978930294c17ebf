/*
 * Drives the topic step of a pager-based upload flow: it loads the topics of the course chosen
 * earlier, lets the user pick one and saves the choice. onResume reads the stored upload data and
 * asks the view model for topics when the course id has changed. The observer fills topicList,
 * shows the first topic and stores it as the default choice. Tapping the topic text opens a bottom
 * wheel-picker dialog whose confirm button overwrites the stored choice. Continue and Go back
 * switch the activity's pager between neighbouring pages.
 */
package com.velrodex.app.module.upload_course.upload_new

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.databinding.FragmentChooseTopicBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.course.TopicAdapter
import com.velrodex.app.module.upload_course.UploadCourseViewActor
import com.velrodex.app.module.upload_course.UploadCourseViewModel
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.showToast
import com.super_rabbit.wheel_picker.WheelPicker

class ChooseTopicFragment : BaseFragment<FragmentChooseTopicBinding, UploadCourseViewModel>(),
    UploadCourseViewActor{


    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_choose_topic

    /**
     * Scoped to this fragment and built with an application-level factory; onCreate registers this
     * fragment as its view actor before any view exists.
     */
    private val mViewModel: UploadCourseViewModel by viewModels { getViewModelFactory(requireActivity().application) }
    private var mBinding: FragmentChooseTopicBinding? = null
    /**
     * Holds topics in the reverse of the response order, and dialog indexes refer to this order.
     */
    private var topicList = ArrayList<TopicModel>()
    private var prefManager = PrefManager.getInstance()
    var courseId: String? = ""
    private val mClientModel: ClientModel? = PrefManager.getInstance().getCurrentclientdata()
    /**
     * Last confirmed picker index, restored when the dialog opens again; it is not reset when a
     * different course's topics load.
     */
    var oldPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = getViewDataBinding()

        // Tints the Continue background with the client's call-to-action colour, so ctaColor must
        // be a string Color.parseColor accepts.
        val drawable = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.button_bg_green_curved_stroke
        )
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(
            wrappedDrawable,
            Color.parseColor(mClientModel?.ctaColor)
        )
        requireView().findViewById<TextView>(R.id.btnContinue)
            .setBackground(drawable)



        requireView().findViewById<TextView>(R.id.btnContinue).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The observer clears this text when no topics come back, so an empty course
                // blocks moving on.
                if (requireView().findViewById<TextView>(R.id.tvChooseTopic).text.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Please choose topic", Toast.LENGTH_LONG)
                        .show()
                    return
                }
                // Page 3 comes next in the activity's pager; Go back goes to page 1.
                requireActivity().findViewById<CustomViewPager>(R.id.viewPager).currentItem = 3
            }
        })
        requireView().findViewById<TextView>(R.id.tvChooseTopic)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // This guard keeps the list passed to the dialog non-empty, so the picker's
                    // max is never below 0.
                    if (topicList.isEmpty()) {
                        showToast(message = "No Topic found")
                        return
                    }
                    val listData = topicList.map { it.title ?: " " }
                    openFullscreenDialog(topicList)
                }
            })
        requireView().findViewById<TextView>(R.id.btnGoBack)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireActivity().findViewById<CustomViewPager>(R.id.viewPager).currentItem = 1
                }
            })

        observeData()
    }

    /**
     * Builds a non-cancelable dialog at the bottom of the screen, without a title, with a wheel
     * picker over listData. Both the select text and the confirm image save the picked topic, and
     * only ivCancel or a saved pick closes it.
     */
    private fun openFullscreenDialog(listData: List<TopicModel>) {
        val topicAdapter = TopicAdapter(listData)
        val dialog = Dialog(requireContext(), R.style.WideDialog)
        val window: Window = dialog.window!!
        val wlp: WindowManager.LayoutParams = window.attributes
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        wlp.gravity = Gravity.BOTTOM
        // Clears bit 2 of the window flags, which is FLAG_DIM_BEHIND, so the screen behind is not
        // dimmed.
        wlp.flags =  wlp.flags and 2.inv()
        window.attributes = wlp
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_topic_layout)
        // Picker values run from 0 to size-1, one per topic; with 4 topics that is 0..3.
        dialog.findViewById<WheelPicker>(R.id.topicPicker).max = listData.size -1
        dialog.findViewById<WheelPicker>(R.id.topicPicker).min = 0
        dialog.findViewById<WheelPicker>(R.id.topicPicker).adapter = topicAdapter
        dialog.findViewById<WheelPicker>(R.id.topicPicker).requestLayout()
        dialog.findViewById<WheelPicker>(R.id.topicPicker).selectedTextColor = R.color.black
        dialog.findViewById<WheelPicker>(R.id.topicPicker).wheelItemCount = 5
        dialog.show()
        dialog.findViewById<ImageView>(R.id.ivCancel).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }

        })
        dialog.findViewById<TextView>(R.id.tvSelect)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reuses the confirm image's handler so both buttons go through one save path.
                    dialog.findViewById<ImageView>(R.id.btn_cancel_rowl_ayout).callOnClick()

                }
            })
        dialog.findViewById<ImageView>(R.id.btn_cancel_rowl_ayout).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val topicData = UploadRequestData()
                // Position of the first topic whose picker text equals the picker's current item
                val pickedItem = dialog.findViewById<WheelPicker>(R.id.topicPicker).currentItem
                // If no index matches, the handler returns and the dialog stays open; with
                // duplicate values the earliest index wins.
                val dummyPosition  =  listData.indices.firstOrNull { topicAdapter.getValue(it) == pickedItem } ?: return
                oldPosition = dummyPosition
                requireView().findViewById<TextView>(R.id.tvChooseTopic).text = listData[dummyPosition].title.toString()
                topicData.courseId = courseId
                topicData.topicId = listData[dummyPosition].topicId
                // Keeps the lesson minute and lesson path already stored and replaces course and
                // topic ids. Only these four fields go into the new object.
                topicData.lessonMinute = prefManager.getUploadLessonData()?.lessonMinute
                topicData.selectedLessonPath = prefManager.getUploadLessonData()?.selectedLessonPath
                prefManager.setUploadLessonData(data = topicData)
                dialog.dismiss()
            }
        })

        // Runs after show() so the picker opens on the previously confirmed topic.
        dialog.findViewById<WheelPicker>(R.id.topicPicker).scrollTo(oldPosition)


    }

    override fun getViewModel(): UploadCourseViewModel = mViewModel

    private fun observeData() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // the latest value when a new view is created.
        mViewModel.mTopicListResponse.observe(viewLifecycleOwner, Observer {
            topicList.clear()
            // A response [A, B, C] becomes [C, B, A], so C is shown and stored as the default.
            topicList.addAll(it.reversed())
            if (topicList.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tvChooseTopic).text = ""
                return@Observer
            }
            requireView().findViewById<TextView>(R.id.tvChooseTopic).text = topicList[0].title
            // Stores the default topic at once, so Continue works even if the dialog is never
            // opened.
            val topicData = UploadRequestData()
            topicData.courseId = courseId
            topicData.topicId = topicList[0].topicId
            topicData.lessonMinute = prefManager.getUploadLessonData()?.lessonMinute
            topicData.selectedLessonPath = prefManager.getUploadLessonData()?.selectedLessonPath
            prefManager.setUploadLessonData(data = topicData)
        })
    }

    override fun onResume() {
        super.onResume()
        // The pager builds this page while the course page shows; the chosen course is known once
        // this page is the current one (only it is resumed); topics load again when it changed.
        val data = prefManager.getUploadLessonData()
        // With no stored data, courseId is "" at first, so null differs and topics load with "";
        // courseId then becomes null, and later resumes return early until a course is stored.
        if (data?.courseId == courseId) return
        courseId = data?.courseId
        mViewModel.getAllTopics(courseId ?: "")

    }

    /**
     * The actor callbacks from here down are required by UploadCourseViewActor, and this page
     * leaves them empty.
     */
    override fun openCoursePopup() {

    }

    override fun openTopicPopup() {

    }

    override fun openVideoPlayerView() {

    }

    override fun uploadLessonToFireStore() {

    }

    override fun openVideoPicker() {

    }

    override fun enableVideoLessonView() {

    }

    override fun enableAudioLessonView() {

    }


    /**
     * Error handling is left to BaseFragment.
     */
    override fun onApiError(throwable: Throwable) {
        super.onApiError(throwable)
    }

    override fun enableDefaultPickerView() {

    }

    override fun navigateToUploadingCourse() {

    }

    override fun onError(resId: Int) {
        super.onError(resId)
    }

    /**
     * Dialog button clicks are ignored on this page.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {

    }

    override fun onCourseSelectedFromAdapter(courseModel: CourseModel) {

    }


}

/*
 * Collects the lesson title in one step of a pager-based upload flow. On view creation it tints
 * the continue button's background with the client's CTA colour, then wires two buttons that move
 * the activity's CustomViewPager. Continue rejects a blank title; otherwise it rebuilds the lesson
 * upload data kept in PrefManager with the trimmed title and advances to page 4. Go back returns
 * to page 2. The view-actor callbacks do nothing here except the two error handlers.
 */
package com.velrodex.app.module.upload_course.upload_new

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels

import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.databinding.FragmentEnterLessonTitleBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.upload_course.UploadCourseViewActor
import com.velrodex.app.module.upload_course.UploadCourseViewModel
import com.velrodex.app.util.getViewModelFactory

class EnterLessonTitleFragment : BaseFragment<FragmentEnterLessonTitleBinding, UploadCourseViewModel>(),UploadCourseViewActor {

    private var mBinding:FragmentEnterLessonTitleBinding? =null
    /**
     * viewModels scopes this instance to the fragment, so lesson details reach the next page
     * through PrefManager.uploadLessonData rather than through the view model.
     */
    private val mViewModel by viewModels<UploadCourseViewModel> { getViewModelFactory(requireActivity().application) }
    private var prefManager= PrefManager.getInstance()
    /**
     * This is read once when the fragment is constructed, and the button colour below comes from
     * this snapshot.
     */
    private val mClientModel  = PrefManager.getInstance().currentclientdata



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        val d = AppCompatResources.getDrawable(requireContext(), R.drawable.button_bg_green_curved_stroke)
        val wrappedDrawable = DrawableCompat.wrap(d!!)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(mClientModel?.ctaColor))

        val btnContinue=view.findViewById<TextView>(R.id.btnContinue)
        btnContinue.background=d
        view.findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            val etTitle=view.findViewById<EditText>(R.id.etTitle)
            // Trimming makes a whitespace-only entry such as "   " count as empty and show the
            // toast.
            if(etTitle.text.toString().trim().isEmpty()){
                Toast.makeText(requireContext(),"Please enter lesson name",Toast.LENGTH_LONG).show()
            }else{
                // A new object is stored rather than editing the old one. The earlier course,
                // topic, minute and path values are copied across and become null if nothing was
                // stored, and only the title changes, so " Intro " is saved as "Intro".
                val lessondata=UploadRequestData()
                lessondata.courseId=prefManager.uploadLessonData?.courseId
                lessondata.topicId=prefManager.uploadLessonData?.topicId
                lessondata.title=etTitle.text.toString().trim()
                lessondata.lessonMinute=prefManager.uploadLessonData?.lessonMinute
                lessondata.selectedLessonPath=prefManager.uploadLessonData?.selectedLessonPath
                prefManager.uploadLessonData=lessondata
                requireActivity().findViewById<CustomViewPager>(R.id.viewPager).setCurrentItem(4)
            }
        }
        view.findViewById<TextView>(R.id.btnGoBack).setOnClickListener {
            requireActivity().findViewById<CustomViewPager>(R.id.viewPager).setCurrentItem(2)
        }


    }

    override  fun getViewModel(): UploadCourseViewModel {
        return mViewModel
    }

    override  fun getBindingVariable(): Int {
        return 6
    }

    override  fun getLayoutId(): Int {
        return R.layout.fragment_enter_lesson_title
    }

    /**
     * These are view-model callbacks that this step does not act on.
     */
    override fun openCoursePopup() {

    }

    override fun openTopicPopup() {
    }

    override fun enableVideoLessonView() {
    }



    override fun onClick(dialog: DialogInterface?, which: Int) {
    }

    override fun onCourseSelectedFromAdapter(courseModel: CourseModel) {
    }

    override fun enableDefaultPickerView() {
    }

    override fun openVideoPlayerView() {
    }

    override fun enableAudioLessonView() {
    }

    override fun navigateToUploadingCourse() {
    }

    override fun uploadLessonToFireStore() {
    }

    override fun openVideoPicker() {
    }


    override fun onApiError(throwable: Throwable) {
        // super<UploadCourseViewActor> selects the interface's default handling rather than the
        // base fragment's.
        super<UploadCourseViewActor>.onApiError(throwable)
    }

    override fun onError(resId: Int) {
        super<UploadCourseViewActor>.onError(resId)

    }

}

/*
 * Collects the lesson description as one page of a multi-page upload flow and passes the lesson to
 * the shared UploadCourseViewModel for upload. When Continue is tapped, it rebuilds the upload
 * request from the lesson data stored in PrefManager, adds the trimmed description, saves the
 * request back and then calls onTapUploadCourse. The actor methods uploadLessonToFireStore and
 * navigateToUploadingCourse read the same stored data to save the lesson and open the progress
 * screen. The fragment registers itself as the view model's actor in onCreate, and the picker and
 * popup callbacks are left empty here.
 */
package com.velrodex.app.module.upload_course.upload_new

import android.content.DialogInterface
import android.content.Intent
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
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.databinding.FragmentAddDescriptionBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.upload_course.UploadCourseViewActor
import com.velrodex.app.module.upload_course.UploadCourseViewModel
import com.velrodex.app.util.getViewModelFactory

class AddDescriptionFragment : BaseFragment<FragmentAddDescriptionBinding, UploadCourseViewModel>(),
    UploadCourseViewActor {

    private val mViewModel: UploadCourseViewModel by viewModels { getViewModelFactory(requireActivity().application) }
    private var prefManager: PrefManager = PrefManager.getInstance()

    /**
     * Read once when the fragment is constructed, so later changes to the current client are not
     * seen here.
     */
    private val mClientModel: ClientModel? = PrefManager.getInstance().currentclientdata

    private var mBinding: FragmentAddDescriptionBinding? = null





    override fun onApiError(throwable: Throwable) {
        // The explicit super qualifier picks the UploadCourseViewActor default over the
        // BaseFragment one with the same signature.
        super<UploadCourseViewActor>.onApiError(throwable)
    }

    override fun onError(resId: Int) {
        super<UploadCourseViewActor>.onError(resId)
    }


    override fun onClick(dialog: DialogInterface?, which: Int) {
    }


    override fun getBindingVariable(): Int {
        return 6
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_add_description
    }


    override fun onCourseSelectedFromAdapter(courseModel: CourseModel) {
    }


    override fun openCoursePopup() {
    }


    override fun openTopicPopup() {
    }


    override fun getViewModel(): UploadCourseViewModel {
        return mViewModel
    }


    override fun enableVideoLessonView() {
    }


    override fun enableDefaultPickerView() {
    }


    override fun enableAudioLessonView() {
    }


    override fun openVideoPicker() {
    }


    override fun openVideoPlayerView() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists, so the view model can call back into this fragment
        // from its first tap onward.
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding

        val background = AppCompatResources.getDrawable(requireContext(),R.drawable.button_bg_green_curved_stroke)

        // WRAP THE DRAWABLE
        var wrapDrawable = DrawableCompat.wrap(background!!)

        // APPLY THE CLIENT COLOR ON THIS WRAPPED DRAWABLE
        DrawableCompat.setTint(wrapDrawable, Color.parseColor(mClientModel?.ctaColor))
        requireView().findViewById<TextView>(R.id.btnContinue).background = background

        // OBSERVE CONTINUE BUTTON CLICK
        requireView().findViewById<TextView>(R.id.btnContinue).setOnClickListener {

            // The text is trimmed, so a description of only spaces counts as empty and shows the
            // toast.
            val description = requireView().findViewById<EditText>(R.id.etDescription).text.toString().trim()

            if (description.isEmpty()){
                // SHOW ERROR
                Toast.makeText(requireContext(),"Please enter lesson description",Toast.LENGTH_LONG).show()
            }else{
                // Each field is copied from a fresh getUploadLessonData call, and if nothing has
                // been stored, every copied field is null.
                val lessonModel = UploadRequestData()
                lessonModel.courseId = prefManager.getUploadLessonData()?.courseId
                lessonModel.topicId = prefManager.getUploadLessonData()?.topicId
                lessonModel.title = prefManager.getUploadLessonData()?.title
                lessonModel.description = requireView().findViewById<EditText>(R.id.etDescription).text.toString().trim()
                lessonModel.lessonMinute = prefManager.getUploadLessonData()?.lessonMinute
                lessonModel.selectedLessonPath  = prefManager.getUploadLessonData()?.selectedLessonPath


                // The request is saved before the upload is triggered, so anything that later
                // reads the stored data sees the new description.
                prefManager.setUploadLessonData(lessonModel)
                viewModel.onTapUploadCourse()

            }
        }

        // OBSERVE GO BACK BUTTON CLICK
        requireView().findViewById<TextView>(R.id.btnGoBack).setOnClickListener {
            // This jumps the host activity's pager straight to page index 3 instead of stepping
            // back relative to the current page.
            requireActivity().findViewById<CustomViewPager>(R.id.viewPager).currentItem = 3
        }


    }

    /**
     * The title goes through a string template, so with no stored data it becomes the text "null"
     * while minutes default to 0.0f and both ids to "".
     */
    override fun uploadLessonToFireStore() {
        mViewModel.uploadLessonToDb(
            "${prefManager.getUploadLessonData()?.title}",
            requireView().findViewById<EditText>(R.id.etDescription).text.toString().trim(),
            prefManager.getUploadLessonData()?.lessonMinute?:0.0f,
            prefManager.getUploadLessonData()?.courseId?:"",
            prefManager.getUploadLessonData()?.topicId?:""
        )
    }


    override fun navigateToUploadingCourse() {
        // The progress activity is started on top of this screen, and this fragment does not
        // finish its activity.
        startActivity(Intent(activity, UploadProgressActivity::class.java))
    }




}

/*
 * Lets the user pick one course from a searchable, collapsible list as one page of an upload flow
 * hosted in the activity's CustomViewPager. onViewCreated wires the toggle, the buttons and the
 * search box, starts observing the view model's course list, then asks the view model to load
 * courses. Each list emission is filtered by protection, role and tag ids, narrowed to active
 * courses, sorted and handed to the adapter. Tapping a row shows the course name, collapses the
 * list and stores the course id in PrefManager's uploadLessonData. The Continue button only checks
 * whether a name is shown.
 */
package com.velrodex.app.module.upload_course.upload_new

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.local.sharedprefrence.PrefManager.Companion.getInstance
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.databinding.FragmentChooseCourseBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.home.bottom_fragments.my_courses_list.AdapterListLister
import com.velrodex.app.module.home.bottom_fragments.my_courses_list.CourseAdapter
import com.velrodex.app.module.upload_course.UploadCourseViewActor
import com.velrodex.app.module.upload_course.UploadCourseViewModel
import com.velrodex.app.util.getViewModelFactory

class ChooseCourseFragment :
    BaseFragment<FragmentChooseCourseBinding, UploadCourseViewModel>(),
    UploadCourseViewActor,
    AdapterListLister {

    private var mBinding: FragmentChooseCourseBinding? = null
    private val mViewModel: UploadCourseViewModel by viewModels { getViewModelFactory(requireActivity().application) }
    private var mCourseList = ArrayList<CourseModel>()
    /**
     * Holds the courses that passed the protection and tag filter, whether active or not.
     * mCourseList is rebuilt from it and is what the adapter shows.
     */
    private var mTagCourseList = ArrayList<CourseModel>()
    private val prefManager: PrefManager
    val adapter: CourseAdapter by lazy { CourseAdapter(this) }
    /**
     * Read once at construction from PrefManager, so a client changed later is not reflected here.
     * Its ctaColor tints the Continue button.
     */
    private val mClientModel: ClientModel?

    init {
        prefManager = getInstance()
        mClientModel = getInstance().getCurrentclientdata()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so the view model can call back into
        // this fragment as its UploadCourseViewActor.
        mViewModel.setViewActor(this)
    }

    override fun getViewModel(): UploadCourseViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_course
    }

    override fun getBindingVariable(): Int {
        return 6
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding


        // A header tap toggles the list between GONE and VISIBLE and flips the arrow to match.
        // onClickItem also collapses the list.
        requireView().findViewById<RelativeLayout>(R.id.lytChooseCourseText).setOnClickListener {
            if (requireView().findViewById<RelativeLayout>(R.id.lytCoursesList).visibility == View.GONE) {
                requireView().findViewById<RelativeLayout>(R.id.lytCoursesList).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivUpDown).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_arrow_drop_up))
            } else {
                requireView().findViewById<RelativeLayout>(R.id.lytCoursesList).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivUpDown).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_arrow_drop_down))
            }
        }

        val icon = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.button_bg_green_curved_stroke
        )

        val wrapIcon = DrawableCompat.wrap(icon!!)
        // Tints the curved stroke background with the client's call-to-action colour string.
        DrawableCompat.setTint(
            wrapIcon,
            Color.parseColor(mClientModel?.ctaColor)
        )
        requireView().findViewById<TextView>(R.id.btnContinue).background = icon
        requireView().findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            // The displayed name is the only check. It is filled in onClickItem, so Continue moves
            // to page 2 only after a row was tapped.
            if(requireView().findViewById<TextView>(R.id.tvCourseName).text.isNullOrEmpty())
            {
                Toast.makeText(requireContext(), "Please select a course",Toast.LENGTH_LONG).show()
            }
            else {
                requireActivity().findViewById<CustomViewPager>(R.id.viewPager).currentItem = 2
            }
        }

        requireView().findViewById<TextView>(R.id.btnGoBack).setOnClickListener {
            // Go Back returns the host pager to page 0.
            requireActivity().findViewById<CustomViewPager>(R.id.viewPager).currentItem = 0
        }
        mCourseList.clear()

        requireView().findViewById<RecyclerView>(R.id.rvCourses).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvCourses).adapter = adapter

        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher
        {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke filters the adapter's rows by the full current text.
                adapter.localSearch(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // Observing starts before the request, so the getCourses response reaches the observer
        // tied to the view lifecycle.
        observeData()
        mViewModel.getCourses()


    }
    private fun observeData() {
        mViewModel.mCoursesListResponse.observe(viewLifecycleOwner,{list->
            if (list != null) {
                mTagCourseList.clear()
                mCourseList.clear()
                for ((i,data) in list.withIndex()){
                    // Unprotected courses are always kept, and protected ones are kept outright
                    // for any role other than 3.
                    if(list[i].protected){
                        val vAppModel = getInstance().getCurrentvAppModel()
                        // Role 3 only sees protected courses that share a tag with the allowed tag ids
                        if (vAppModel?.userRole?.toInt() != 3) {
                            mTagCourseList.add(data)
                        }else{
                            for (tag in data.tagIDs){
                                val number = tag.toInt()
                                getViewModel().listTagIds?.forEach{
                                    // Comparing by identity with the last added item stops one
                                    // course from being added once per matching tag. For example,
                                    // with tags [4, 7] and allowed ids [7, 4], tag 4 adds the
                                    // course; tag 7 also matches but finds the course already
                                    // last, so it is not added again.
                                    if(it.toInt()==number && mTagCourseList.lastOrNull() !== data){
                                        mTagCourseList.add(data)
                                    }
                                }
                            }
                        }
                    }else{
                        mTagCourseList.add(data)
                    }
                }

                // Only active courses reach mCourseList, which ends up sorted by createdAt in
                // ascending order. sortBy is stable, so equal timestamps keep their filter order.
                mTagCourseList.forEach {
                        if (it.active) {
                            mCourseList.add(it)
                        }
                    mCourseList.sortBy {
                        it.createdAt
                        }
                }
                adapter.updateList(mCourseList)
            }
            else {
                mCourseList.clear()
            }
        })
    }

    /**
     * Receives the tapped row from CourseAdapter. The name set here is what the Continue check
     * reads.
     */
    override fun onClickItem(courseId: String, position: Int, mListResponse: CourseModel) {
        requireView().findViewById<TextView>(R.id.tvCourseName).text = mListResponse.name
        requireView().findViewById<RelativeLayout>(R.id.lytCoursesList).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.etSearch).setText(null)
        requireView().findViewById<ImageView>(R.id.ivUpDown).setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_arrow_drop_down))
        // A fresh request object replaces the stored one. It sets courseId and carries over
        // lessonMinute and selectedLessonPath from any previous value, or null when none was
        // stored.
        val uploadRequestData = UploadRequestData()
        uploadRequestData.courseId = courseId
        uploadRequestData.lessonMinute = prefManager.uploadLessonData?.lessonMinute
        uploadRequestData.selectedLessonPath = prefManager.uploadLessonData?.selectedLessonPath
        prefManager.uploadLessonData = uploadRequestData
    }

    override fun onCourseSelectedFromAdapter(courseModel: CourseModel) {

    }

    override fun onResultEmpty(index: Int) {

    }

    override fun enableAudioLessonView() {

    }

    override fun enableDefaultPickerView() {

    }

    override fun enableVideoLessonView() {

    }

    override fun openCoursePopup() {

    }

    override fun openTopicPopup() {

    }

    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

    override fun navigateToUploadingCourse() {

    }

    override fun openVideoPicker() {

    }

    override fun openVideoPlayerView() {

    }

    override fun uploadLessonToFireStore() {

    }
    override fun onPause() {
        super.onPause()
    }

    override fun onApiError(throwable: Throwable) {
        // Explicitly delegates to the implementation inherited from UploadCourseViewActor, and
        // onError below does the same.
        super<UploadCourseViewActor>.onApiError(throwable)
    }

    override fun onError(resId: Int) {
        super<UploadCourseViewActor>.onError(resId)
    }
}

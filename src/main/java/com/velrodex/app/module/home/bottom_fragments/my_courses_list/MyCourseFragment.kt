/*
 * Shows the signed-in user's courses in a filterable list and opens a chosen course once its
 * topics are confirmed to exist. onViewCreated asks the view model for courses; the course-list
 * observer filters them, sorts them by name and requests progress, and the progress observer
 * writes percentages back into the same list. A tap stores the course id and asks for topic
 * availability, and that observer opens CourseActivity or shows a toast. The toolbar filter item
 * and the apply button share filterIsVisible and menuItem to toggle the filter panel and its icon.
 */
package com.velrodex.app.module.home.bottom_fragments.my_courses_list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.CoursePref
import com.velrodex.app.databinding.FragmentBottomMycoursesListBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.hideBottomNav
import com.velrodex.app.util.hideKeyboard
import com.velrodex.app.util.italic
import com.velrodex.app.util.showBottomNav
import com.velrodex.app.util.showToast
import com.velrodex.app.util.underline
import com.velrodex.app.util.KeyboardEventListener
import java.io.Serializable

/**
 * Serves as the view actor for MyCourseViewModel and as the item listener for CourseAdapter, which
 * is built with this fragment.
 */
class MyCourseFragment : BaseFragment<FragmentBottomMycoursesListBinding, MyCourseViewModel>(),
    MyCourseListViewActor, AdapterListLister {

    private  var mBinding: FragmentBottomMycoursesListBinding? = null
    var TAG = "MyCourseFragment"
    /**
     * The factory gets the activity's application, so the fragment must be attached before the
     * view model is first used.
     */
    private val mViewModel: MyCourseViewModel by viewModels { getViewModelFactory(this, getBaseActivity()!!.application) }
    /**
     * One shared list: the list observer refills it, the progress observer adds percentages to its
     * items, and the topic observer looks up the clicked course in it.
     */
    private var mCourseList: MutableList<CourseModel> = mutableListOf()
    private var mClickedPosotion = 0
    val adapter by lazy {  CourseAdapter(this) }
    private  var filterIsVisible = false
    /**
     * Holds the last toolbar item passed to onOptionsItemSelected, and the apply-button handler
     * changes its icon.
     */
    private lateinit var menuItem: MenuItem
    override fun getViewModel(): MyCourseViewModel {
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_mycourses_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before onViewCreated starts any request that reports back
        // through the actor.
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding

        // Requested before the observers are attached; the result arrives through mMyCourseList.
        mViewModel.getMyCourses()
        uiSettings()
        handleBackPress(R.id.action_navigation_video_to_navigation_home)
        observers()
        setToolBar()
    }

    private fun setToolBar() {

        val toolbar: Toolbar = requireActivity().findViewById(R.id.toolbar_page)
        toolbar.visibility = GONE

        val actionbar = requireActivity().findViewById<TextView>(R.id.txt_toolbar_home_title)
        actionbar.setPadding(0, 0, 0, 0)

        baseActivity!!.supportActionBar!!.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        menuItem = item
        return when (item.itemId) {

            // Each tap toggles the filter panel. The icon turns filled on open only if a query is
            // already typed, and resets on close only when the query is empty.
            R.id.filter_mycourse -> {
                if(! filterIsVisible){

                    if(requireView().findViewById<SearchView>(R.id.searchViewFilter).query.isNotEmpty()){
                        item.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_filter_fill)
                    }

                    filterIsVisible = true
                    requireView().findViewById<ConstraintLayout>(R.id.clFilterView).visibility = VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.clFilterView)
                        .setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
                }
                else{

                    if( requireView().findViewById<SearchView>(R.id.searchViewFilter).query.isEmpty()){
                        item.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_filters)
                        // With an empty query this re-runs the adapter's search with an empty
                        // string when the panel closes.
                        adapter.localSearch(requireView().findViewById<SearchView>(R.id.searchViewFilter).query.toString())
                    }
                    filterIsVisible = false
                    requireView().findViewById<ConstraintLayout>(R.id.clFilterView).visibility = GONE
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Set by onClickItem and read when topic availability comes back to find the course to open.
     */
    private var courseId: String ="0"
    private fun observers() {

        // Clears the list first, so each emission replaces the previous courses and does not
        // append to them.
        mViewModel.mMyCourseList.observe(viewLifecycleOwner, Observer { myCourses ->
            mCourseList.clear()
            if (!myCourses.isNullOrEmpty()) {
                myCourses.forEach { model ->
                    if(model.active) {
                        if (model.protected) {
                            // Users with role 3 only see protected courses sharing one of their tags
                            if (PrefManager.getInstance()?.getCurrentvAppModel()?.userRole == 3) {
                                if (model.tagIDs.any { tagId -> mViewModel.listTagIds.any { it == tagId } }) {
                                    mCourseList.add(model)
                                }
                            } else {
                                mCourseList.add(model)
                            }
                        } else {
                            mCourseList.add(model)
                        }
                    }
                }
                if (mCourseList.size > 1) {
                    mCourseList.sortBy { it.name }
                }
                // Progress is requested only when the server returned courses; an empty result
                // still updates the adapter and shows the empty view.
                mViewModel.getMyCoursesProgress()
            }
            adapter.updateList(mCourseList)
            renderCourseList()
        })

        // Progress that arrives before any courses, or for a course id not in the list, is
        // ignored.
        mViewModel.mMyCoursePref.observe(viewLifecycleOwner, Observer<List<CoursePref>> { prefList ->
            if (!prefList.isNullOrEmpty()) {
                if (mCourseList.isNotEmpty()) {
                    prefList.forEach { coursePref ->
                        val courseModel = mCourseList.firstOrNull { it.id == coursePref.courseId }
                        // percentage must be non-null here, or the !! throws.
                        courseModel?.progressPref = coursePref.percentage!!
                    }

                    // Re-sorted and pushed to the adapter again so the rows show the new progress
                    // values.
                    if (mCourseList.size > 1) {
                        mCourseList.sortBy { it.name }
                    }

                    adapter.updateList(mCourseList)
                }
            }
        })

        mViewModel.mTopicListAvailability.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (mCourseList.isNotEmpty()) {
                    // Matches by the stored id rather than the clicked position, so it uses the
                    // list as it stands now.
                    val courseModel = mCourseList.firstOrNull { it.id == courseId }
                    if (courseModel != null) {
                        moveToCourse(courseModel)
                    }
                }
            } else {
                showToast(this, null, "This course has no topics available.")
            }
        })
    }

    /**
     * Either branch shows the bottom navigation; only the empty view and the RecyclerView swap
     * visibility.
     */
    private fun renderCourseList() {
        if (mCourseList.isNotEmpty()) {
            requireView().findViewById<View>(R.id.no_course_available).visibility = GONE
            requireView().findViewById<RecyclerView>(R.id.rv_myCourses).visibility = VISIBLE
            showBottomNav(requireActivity())
        } else {
            requireView().findViewById<View>(R.id.no_course_available).visibility = VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_myCourses).visibility = GONE
            showBottomNav(requireActivity())
        }
    }

    private fun moveToCourse(mCourseModel: CourseModel) {
        val mIntent = Intent(baseActivity!!, CourseActivity::class.java)
        // CourseActivity receives the model under the "course_detail_model" key.
        mIntent.putExtra("course_detail_model", mCourseModel as Serializable)
        startActivity(mIntent)
    }

    private fun uiSettings() {
        requireView().findViewById<RecyclerView>(R.id.rv_myCourses).adapter = adapter

        val spannableString = SpannableString(getString(R.string.filter_hint))

        // The ranges are character offsets into R.string.filter_hint, so they must be changed
        // whenever that string's text changes.
        requireView().findViewById<TextView>(R.id.tvFilterInstruction).text =
            spannableString
                .underline(7, 16).italic(7, 16)
                .underline(44, 51).italic(44, 51)


        // Keeps the panel open and sets filterIsVisible to true, then runs the search with the
        // current query. An empty query gives the outline icon; any text gives the filled one.
        requireView().findViewById<MaterialButton>(R.id.tvApplyFilter).setOnClickListener {

            filterIsVisible = true
            menuItem.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_filters)

            if(requireView().findViewById<SearchView>(R.id.searchViewFilter).query.isNotEmpty()){
                menuItem.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_filter_fill)
            }else{
                menuItem.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_filters)
            }
            adapter.localSearch(requireView().findViewById<SearchView>(R.id.searchViewFilter).query.toString())
            requireView().findViewById<ConstraintLayout>(R.id.clFilterView).visibility = VISIBLE
            hideKeyboard(this)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = this.baseActivity as AppCompatActivity
        // Hides the bottom navigation while the keyboard is open and shows it again when it
        // closes, so the bar does not sit above the keyboard.
        KeyboardEventListener(activity) { isOpen ->
            if (isOpen) {
                baseActivity?.let {
                    hideBottomNav(it)
                }
            } else {
                baseActivity?.let {
                    showBottomNav(it)
                }
            }
        }
    }

    /**
     * The activity opens only after the view model reports topic availability, so a course with no
     * topics shows a toast instead.
     */
    override fun onClickItem(courseId: String, position: Int, mListResponse: CourseModel) {
        hideKeyboard(this)
        mClickedPosotion=position
        this.courseId = courseId
        // Saved to preferences before navigating, so the course screen can read the flag from
        // PrefManager.
        PrefManager.getInstance()?.showOrderNumber = mListResponse.showOrderNumber;
        mViewModel.getTopicAvailability(courseId);

    }

    /**
     * Called by the adapter when a search matches nothing. It shows a centred toast with the
     * custom toast_bg layout as its view.
     */
    override fun onResultEmpty(index: Int) {
        val toast = Toast.makeText(activity,"Search result Empty",Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER,0,0)
        val layout = layoutInflater.inflate(R.layout.toast_bg,null)
        toast.view = layout
        toast.show()
    }
}

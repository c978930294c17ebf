/*
 * Hosts a two-page pager for a contact's course tags: Edit is page 0 and Manage is page 1, and
 * swiping between them is turned off. initTabs makes the fragment its view model's actor, builds
 * both tabs, and reads the contact from the arguments. Selecting Manage hides the tab strip.
 * changeTab("Edit") shows the strip again and returns to page 0. isTabVisible drives the same
 * strip the opposite way: true hides it. Closing raises a shared refresh flag, then removes the
 * fragment.
 */
package com.velrodex.app.module.crm.tags.courses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.velrodex.app.R
import com.velrodex.app.data.model.custom.Tab
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.databinding.FragmentCourseTagBinding
import com.velrodex.app.module.base.BaseCourseTabLayoutFragment
import com.velrodex.app.module.crm.tags.courses.editag.EditTagFragment
import com.velrodex.app.module.crm.tags.courses.managetage.CourseManageTagFragment
import com.velrodex.app.util.Constants
import com.velrodex.app.util.NonSwipeableViewPager
import com.velrodex.app.util.getViewModelFactory

class CourseTagFragment : BaseCourseTabLayoutFragment<FragmentCourseTagBinding, CourseTagViewModel>(), CourseTagViewActor {

    private val mViewModel: CourseTagViewModel by viewModels { getViewModelFactory(baseActivity!!.application) }
    private val tabList: MutableList<Tab> = mutableListOf()
    private var mBinding: FragmentCourseTagBinding? = null
    /**
     * A true value hides the tab strip and false shows it, through the observer registered in
     * onViewCreated.
     */
    var isTabVisible = MutableLiveData<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding
        // The observer is tied to the view lifecycle, so updates only reach it while the view
        // exists.
        isTabVisible.observe(viewLifecycleOwner, { isTabVisible ->
            if (isTabVisible) {
                requireView().findViewById<TabLayout>(R.id.tabLayoutCourse).visibility = View.GONE
            } else {
                requireView().findViewById<TabLayout>(R.id.tabLayoutCourse).visibility =
                    View.VISIBLE
            }
        })
    }

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_course_tag

    override fun getViewModel(): CourseTagViewModel = mViewModel

    override fun closeThisFragment() {
        // The shared refresh flag is raised before the fragment is removed from the activity's
        // fragment manager, which is a direct removal rather than a back-stack pop.
        Constants.IS_REFRESHED.value = true
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun hitMixPanelCourseApplied(contactModel: ContactModel) {
        TODO("Not yet implemented")
    }

    override fun assignValueToCountryCode(country_code: String) {
        TODO("Not yet implemented")
    }

    override fun initTabs() {
        mViewModel.setViewActor(this)
        tabList.add(Tab(EditTagFragment(), "Edit"))
        // The arguments must hold a ContactModel under "contactId". A missing bundle, a missing
        // key, or a different type throws here.
        val contactModel = requireArguments().getSerializable("contactId") as ContactModel
        tabList.add(Tab(CourseManageTagFragment(contactModel), "Manage"))

        // Swiping is disabled, so pages change through tab selection or changeTab.
        requireView().findViewById<NonSwipeableViewPager>(R.id.viewPagerCourse)
            .setSwipeEnabled(false)
        setViewPager("", tabList)

        requireView().findViewById<TabLayout>(R.id.tabLayoutCourse)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 1 is Manage, the second tab added above. Selecting it hides the
                    // whole strip, and in this fragment only changeTab("Edit") or isTabVisible set
                    // to false shows it again.
                    if (tab?.position == 1) {
                        requireView().findViewById<TabLayout>(R.id.tabLayoutCourse).visibility =
                            View.GONE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })


    }

    fun changeTab(action: String) {
        // "Edit" restores the strip and jumps to page 0 without a scroll animation. "Delete" and
        // any other action do nothing.
        when (action) {
            "Edit" -> {
                requireView().findViewById<TabLayout>(R.id.tabLayoutCourse).visibility =
                    View.VISIBLE
                requireView().findViewById<NonSwipeableViewPager>(R.id.viewPagerCourse)
                    .setCurrentItem(0, false)
            }

            "Delete" -> {
            }
        }
    }

}

/*
 * Shows the current CRM user's activity log as a searchable list. On view creation it reads the
 * fromContactDetail flag, which decides back-press handling and how the toolbar's back arrow
 * leaves the screen. It then asks the view model for the activities and observes the resulting
 * LiveData, sorting entries newest first before passing them to the adapter, or showing the empty
 * state instead. Search view input filters the adapter locally, and onCreate registers this
 * fragment as the view model's actor so navigation requests reach it.
 */
package com.velrodex.app.module.recentactivities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.databinding.FragmentRecentActivitiesBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.Constants
import com.velrodex.app.util.getViewModelFactory

class RecentActivitiesFragment : BaseFragment<FragmentRecentActivitiesBinding, RecentActivitiesViewModel>(), RecentActivitiesViewActor,
    SearchView.OnQueryTextListener {

    /**
     * Holds viewDataBinding from onViewCreated onward and is null before that.
     */
    private var mBinding: FragmentRecentActivitiesBinding? = null

    /**
     * The factory uses the host activity's application, so baseActivity must be attached when the
     * view model is first accessed.
     */
    private val mViewModel: RecentActivitiesViewModel by viewModels {
        getViewModelFactory(
            this,
            baseActivity?.application!!
        )
    }

    /**
     * Built on first use and given the same view model the fragment observes.
     */
    private val mAdapter: RecentActivitiesAdapter by lazy {
        RecentActivitiesAdapter(mViewModel)
    }

    /**
     * Remains false when no arguments are passed, and Bundle.getBoolean also returns false for a
     * missing key, so the non-null assertions below hold.
     */
    var isFromContactDetail : Boolean ? = false

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recent_activities
    }

    override fun getViewModel() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists, so onNotificationBellClick can call
        // navigateToNotificationListingScreen.
        mViewModel.setViewActor(this@RecentActivitiesFragment)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = viewDataBinding
        if(arguments != null)
        {
            isFromContactDetail = arguments?.getBoolean("fromContactDetail")
        }

        // Adding callback over here
        if(!isFromContactDetail!!)
        {
            // Only when not opened from contact detail is back press routed through the
            // contact-screen action.
            handleBackPress(R.id.action_recentActivitiesFragment_to_contactFragment)
        }

        mViewModel.getUserActivities(Constants.CRM_CURRENT_USER)

        // For example, logs with timestamps 5, 9 and 2 are shown as 9, 5, 2, while a null or empty
        // list hides the search view and list behind the empty view.
        mViewModel.mLogResponse.observe(viewLifecycleOwner, {
            if (it.isNullOrEmpty().not()) {
                //1 is minimum size
                if (it.size > 1) {
                    // Sorts the list held by the LiveData in place.
                    it.sortByDescending { logModel -> logModel.timestamp }
                }
                mAdapter.updateList(it)
                hideEmpty()
            } else {
                showEmpty()
            }
        })
        setGenericToolbar()
        requireView().findViewById<RecyclerView>(R.id.recycleViewRecentActivities).adapter =
            mAdapter
        requireView().findViewById<SearchView>(R.id.searchViewActivities)
            .setOnQueryTextListener(this@RecentActivitiesFragment)

    }
    private fun setGenericToolbar() {

        // From contact detail the activity's action bar stays visible, and otherwise it is hidden
        // here and shown again when the back arrow is tapped.
        if(!isFromContactDetail!!)
        {
            baseActivity!!.supportActionBar!!.hide()
        }
        requireView().findViewById<TextView>(R.id.tvToolbarTitle).text = "Recent Activities"

        requireView().findViewById<ImageView>(R.id.ivToolBarIconStart).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivToolBarIconStart)
            .setImageResource(R.drawable.ic_long_arrow_left)
        requireView().findViewById<ImageView>(R.id.ivToolBarIconStart).setOnClickListener {
            // From contact detail the arrow behaves like the system back, and otherwise it
            // navigates to the contact screen.
            if (isFromContactDetail!!)
            {
                requireActivity().onBackPressed()
            }
            else
            {
                baseActivity!!.supportActionBar!!.show()
                findNavController().navigate(R.id.action_recentActivitiesFragment_to_contactFragment)
            }

        }
        // Color.parseColor throws IllegalArgumentException if the theme string is not a recognised
        // color.
        requireView().findViewById<Toolbar>(R.id.toolbarGeneric)
            .setBackgroundColor(Color.parseColor(Velrodex.appthemeColor))
    }

    override fun navigateToNotificationListingScreen() {
        findNavController().navigate(R.id.action_recentActivitiesFragment_to_navigation_messages)

    }

    /**
     * Submitting and each text change both filter the adapter's list locally.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        mAdapter.localSearch(query!!)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        mAdapter.localSearch(newText!!)
        return true
    }

}

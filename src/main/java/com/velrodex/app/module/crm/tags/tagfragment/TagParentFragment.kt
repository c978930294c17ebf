/*
 * Hosts a two-tab pager of tag screens, Create at index 0 and Manage at index 1, and serves as
 * TagViewModel's view actor. initTabs builds both tabs, passes the ContactModel stored under
 * "contactId" to the manage tab, and opens on Manage. changeTab switches to Create and forwards
 * the chosen TagModel to the hosting CRMActivity's data listener. closeThisFragment sets the
 * shared Constants.IS_REFRESHED value to true, then removes this fragment.
 */
package com.velrodex.app.module.crm.tags.tagfragment

import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.velrodex.app.R
import com.velrodex.app.data.model.custom.Tab
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.databinding.FragmentTagParentBinding
import com.velrodex.app.module.base.BaseTabLayoutFragment
import com.velrodex.app.module.crm.activity.CRMActivity
import com.velrodex.app.module.crm.tags.tagfragment.createtag.CreateTagFragment
import com.velrodex.app.module.crm.tags.tagfragment.managetag.ManageTagFragment
import com.velrodex.app.module.crm.tags.tagfragment.managetag.MoveOnTab
import com.velrodex.app.util.Constants
import com.velrodex.app.util.getViewModelFactory

class TagParentFragment :
    BaseTabLayoutFragment<FragmentTagParentBinding, TagViewModel>(), TagViewActor, MoveOnTab {
    private val tabList: MutableList<Tab> = ArrayList()
    private var mBinding: FragmentTagParentBinding? = null
    private var instance: TagParentFragment? = null

    /**
     * Created lazily from the base activity's application, so baseActivity must be non-null the
     * first time this is read.
     */
    private val mViewModel: TagViewModel by viewModels {
        getViewModelFactory(baseActivity!!.application)
    }

    override fun getViewModel() = mViewModel

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_tag_parent

    override fun initTabs() {
        // Registered before any tab is built, so view-model callbacks from either tab reach this
        // fragment.
        mViewModel.setViewActor(this)

        if (arguments != null) {
            this.instance = this
        }
        tabList.add(Tab(CreateTagFragment(), "Create"))

        // requireArguments throws when no arguments were set, and the cast fails when "contactId"
        // is absent or is not a ContactModel.
        tabList.add(
            Tab(
                ManageTagFragment(
                    requireArguments().getSerializable("contactId") as ContactModel
                ), "Manage"
            )
        )

        setViewPager(
            "",
            tabList
        )
        // Index 1 is the Manage tab, added second. The view must already exist, or this line
        // throws.
        view!!.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true);

    }

    override fun closeThisFragment() {
        Constants.IS_REFRESHED.value = true
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun hitMixPanelTagApplied(contactModel: ContactModel) {
        TODO("Not yet implemented")
    }

    override fun assignValueToCountryCode(country_code: String) {
        TODO("Not yet implemented")
    }

    override fun changeTab(tagModel: TagModel) {
        // Index 0 is the Create tab. The cast fails unless the host is a CRMActivity, and a null
        // onDataListener skips the forwarding.
        view!!.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, true);
        (activity as CRMActivity).onDataListener?.onDataReceived(tagModel)

    }

    override fun onTagAssign(id: Int?) {}

}

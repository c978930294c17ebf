/*
 * Lists the contact's active tags in a searchable list, marks the ones already on the contact, and
 * handles edit, delete and assign actions from that list. When the view is created, the view model
 * is asked for the contact's live data. Each update refreshes liveUserTagIDs and then asks for the
 * tag list, so the tag observer marks rows against the IDs set just before. The adapter gets the
 * view model and this fragment, and row actions come back through the TagViewActor overrides.
 * Assigning a tag stores its ids and names in fields that a delayed Mixpanel event reads later,
 * together with article ids gathered from a Firebase callback.
 */
package com.velrodex.app.module.crm.tags.tagfragment.managetag

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.local.sharedprefrence.SharedPreferencesKeys
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.TagArticlesResponse
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.FragmentManageTagBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.crm.tags.showTagsAction
import com.velrodex.app.module.crm.tags.TagsActionCallBack
import com.velrodex.app.module.crm.tags.tagfragment.TagViewActor
import com.velrodex.app.module.crm.tags.tagfragment.TagViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.getViewModelFactory
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.Serializable
import javax.inject.Inject
import org.json.JSONObject

/**
 * The contact comes through the constructor and is kept in the arguments bundle, and the tab
 * callback is the parent fragment that holds the tabs, so a fragment recreated by the system gets
 * both back.
 */
class ManageTagFragment(contactModel: Serializable) :
    BaseFragment<FragmentManageTagBinding, TagViewModel>(), TagViewActor {

    /**
     * No-argument constructor for system recreation: it passes an empty ContactModel, and the
     * restored arguments bundle then takes the place of the one built in init.
     */
    constructor() : this(ContactModel())

    init {
        // Stores the contact under the "contactModel" key, which the getter below reads, so the
        // two keys must match.
        arguments = Bundle().apply { putSerializable("contactModel", contactModel) }
    }

    /**
     * Read from the arguments on each access rather than cached, and throws if there are no
     * arguments or the stored value is null.
     */
    private val contactModel: Serializable get() = requireArguments().getSerializable("contactModel")!!
    /**
     * Cast on each access: it throws if this fragment has no parent fragment or if the parent does
     * not implement MoveOnTab.
     */
    private val moveOnTab: MoveOnTab get() = requireParentFragment() as MoveOnTab
    var TAG = "ManageTagFragment"
    private var mBinding: FragmentManageTagBinding? = null
    /**
     * Scoped to this fragment, but the factory needs the host activity's application, so it must
     * not be touched before the fragment is attached.
     */
    private val mViewModel: TagViewModel by viewModels { getViewModelFactory(this, getBaseActivity()!!.application) }
    /**
     * Lazy, so the adapter is built on first use, after the view model is available.
     */
    private val mAdapter: ManageTagListAdapter by lazy { ManageTagListAdapter(mViewModel, this) }
    private var value = 0
    private var currentCrmContact: ContactModel? = null
    override fun getViewModel(): TagViewModel {
        return mViewModel
    }

    private var prefman = PrefManager.getInstance()
    private val newTagList = ArrayList<TagModel>()
    private val tagList = ArrayList<TagModel>()
    /**
     * Injection runs before super.onCreate, so fireBaseRepository is set before any lifecycle
     * work. The view model then gets this fragment as its actor for callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    /**
     * Tag ids currently on the contact, filled by the live-data observer and read both when
     * marking rows and when assigning a tag.
     */
    private var liveUserTagIDs = ArrayList<Int>()
    @Inject
    lateinit var fireBaseRepository: FireBaseRepository
    private var prefManager: PrefManager = PrefManager.getInstance()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = getViewDataBinding()
        // The argument is stored as Serializable, so this cast throws if it holds anything other
        // than a ContactModel.
        currentCrmContact = contactModel as ContactModel
        mViewModel.getLiveUserData(currentCrmContact!!.contactId)
        // A null contact and null or empty tagIDs all leave the id list empty, so no row gets
        // marked. The tag list is requested again after every update.
        mViewModel.liveUserData.observe(viewLifecycleOwner, Observer { contactModel: ContactModel? ->
            if (contactModel == null) {
                liveUserTagIDs.clear()
            } else {
                val tagIDs = contactModel.tagIDs
                if (tagIDs != null && !tagIDs.isEmpty()) {
                    liveUserTagIDs.clear()
                    liveUserTagIDs.addAll(tagIDs)
                } else {
                    liveUserTagIDs.clear()
                }
            }
            mViewModel.getManageTagsList()
        })
        // Both submit and each keystroke filter the adapter locally without a new request. Submit
        // also takes focus off the search field.
        requireView().findViewById<SearchView>(R.id.searchViewManageTag)
            .setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    requireView().findViewById<SearchView>(R.id.searchViewManageTag).clearFocus()
                    mAdapter.localSearch(query!!)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    mAdapter.localSearch(newText!!)
                    return true
                }
            })

        // Keeps only active tags (active!! throws on a null flag). If the contact has tag IDs,
        // matching rows get isAssignedThisUser set on the same objects before they are copied to
        // newTagList. Example: active tags 1, 2 and 3 with IDs [2] show tag 2 as assigned.
        mViewModel.tagList.observe(viewLifecycleOwner, Observer { tagModelArrayList: ArrayList<TagModel>? ->
            tagList.clear()
            newTagList.clear()
            if (tagModelArrayList != null && !tagModelArrayList.isEmpty()) {
                for (model in tagModelArrayList) {
                    if (model.active!!) {
                        tagList.add(model)
                    }
                }
                if (liveUserTagIDs.isEmpty()) {
                    mAdapter.updateList(tagList)
                } else {
                    newTagList.clear()
                    for (list in tagList) {
                        if (liveUserTagIDs.contains(list.id)) {
                            list.isAssignedThisUser = true
                        }
                        newTagList.add(list)
                    }
                    mAdapter.updateList(newTagList)
                }
            } else {
                newTagList.clear()
                mAdapter.updateList(newTagList)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewManageTags).adapter = mAdapter
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_tag
    }

    override fun onTagClick(tagModel: TagModel) {}
    /**
     * Asks for confirmation before deleting, and only Yes calls deleteTag. setCancelable(false)
     * keeps back press and outside touches from dismissing it. Button labels are tinted by
     * wrapping them in a font tag with the app theme colour.
     */
    private fun diaologOpen(data: TagModel) {
        val appthemeColor = Velrodex.appthemeColor
        val builder2 = AlertDialog.Builder(requireActivity())
        builder2.setMessage("Do you really want to delete this?")
            .setCancelable(false)
            .setPositiveButton(
                Html.fromHtml("<font color='"+appthemeColor+"'>Yes</font>"),
                DialogInterface.OnClickListener { dialog, id ->
                    mViewModel.deleteTag(data)
                })
            .setNegativeButton(
                Html.fromHtml("<font color='"+appthemeColor+"'>No</font>"),
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                })
        val alert = builder2.create()
        alert.setTitle("Delete")
        builder2.setMessage("Do you really want to delete this?")
        alert.setIcon(android.R.drawable.ic_dialog_alert)
        alert.show()
    }

    /**
     * Edit hands the tag to the parent so it can switch tab. Delete goes through the confirmation
     * dialog first.
     */
    override fun openTagActionsOption(data: TagModel) {
        showTagsAction(object : TagsActionCallBack {
            override fun onEditTag() {
                requireView().findViewById<SearchView>(R.id.searchViewManageTag).clearFocus()
                moveOnTab.changeTab(data)
            }

            override fun onDeleteTag() {
                diaologOpen(data)
            }
        })
    }

    override fun onTagLongClick(tagModel: TagModel) {}
    /**
     * Set by assignTagClick and read later by the delayed Mixpanel event, so the event reports the
     * most recently assigned tag.
     */
    private var tagID = ""
    private var tagName = ""
    private var categoryID = ""
    private var categoryName = ""
    /**
     * Article ids and names from Firebase callbacks. This fragment only ever adds to these lists.
     */
    private var content_Id = ArrayList<String>()
    private var content_Name = ArrayList<String>()
    private var mixPanelCountryCode = ""
    /**
     * The event is built 3000 ms after the call, so it uses whatever tag fields and article lists
     * are present by then, including articles whose callbacks returned within that window. The
     * country code is read from PrefManager.
     */
    override fun hitMixPanelTagApplied(contactModel: ContactModel) {
        if (MixpanelAPI.getInstance(activity, SharedPreferencesKeys.MIXPANEL_TOKEN) != null) {
            val mixpanel = MixpanelAPI.getInstance(activity, SharedPreferencesKeys.MIXPANEL_TOKEN)
            Handler().postDelayed(
                {
                    val props1 = JSONObject()
                    props1.put("Contact ID", "" + contactModel.contactId)
                    props1.put("Contact User ID", "" + contactModel.id)
                    props1.put("Contact Email", "" + contactModel.userEmail)
                    props1.put("Country Code", "" + prefManager.mixPanelTagCountryCode)
                    props1.put("User Mobile", "" + contactModel.phoneNumber)
                    props1.put("Tag ID", "" + tagID)
                    props1.put("Category ID", "" + categoryID)
                    props1.put("Category Name", "" + categoryName)
                    props1.put("Name", "" + tagName)
                    // List toString gives a bracketed, comma-separated form, for example [12, 15].
                    props1.put("Content IDs", "" + content_Id.toString())
                    props1.put("Content Names", "" + content_Name.toString())
                    props1.put("Add Method", "Mobile")
                    Log.e("Tag Contact JSON", "===> $props1")
                    mixpanel.track("Tag Applied", props1)
                },
                3000
            )
        }
    }

    override fun assignTagClick(tagModel: TagModel) {
        if (fireBaseRepository != null) {
            Log.e(
                "Tag Data $fireBaseRepository",
                "==> " + tagModel.id + "," + tagModel.name + "," + tagModel.category_id.toString() + "," + tagModel.category_name
            )
            // The tag id goes through toString and then toInt, which throws NumberFormatException
            // if it is not a whole number. An article is collected only when its virtualAppIds
            // contain the selected app id from PrefManager. Errors are ignored.
            fireBaseRepository.getTagArticlesData(tagModel.id.toString().toInt(), tagModel.category_id.toString(), object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    val tagArticlesResponse = response as TagArticlesResponse
                    //NOW WE ARE GETTING THE SINGLE ARTICLE DATA HERE
                    if (tagArticlesResponse.virtualAppIds.contains(prefManager.selectedVappId)) {
                        content_Id.add(tagArticlesResponse.articleId)
                        content_Name.add(tagArticlesResponse.name)
                    }
                }

                override fun onError(errorMessages: String) {}
            })
        }
        // These fields are set right away, before any Firebase response arrives. setCountValue
        // then receives the contact, the tag and the current tag IDs.
        tagID = tagModel.id.toString()
        tagName = tagModel.name
        categoryID = tagModel.category_id.toString()
        categoryName = tagModel.category_name
        mViewModel.setCountValue(currentCrmContact!!, tagModel, liveUserTagIDs)
    }

    /**
     * Stores the code passed in by the caller.
     */
    override fun assignValueToCountryCode(country_code: String) {
        mixPanelCountryCode = country_code
    }
}

/*
 * Lists the active course tags for one contact and lets the user assign, remove, edit or delete
 * them. The contact document is observed live: each change rewrites liveUserTagIDs and reloads the
 * tags, and the tag observer marks the held ones before updating the adapter. Assigning a tag
 * starts a course lookup that fills content_Id and content_Name and records tagModel. It then
 * passes the change to the view model, and hitMixPanelCourseApplied reads those fields later.
 */
package com.velrodex.app.module.crm.tags.courses.managetage

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.local.sharedprefrence.SharedPreferencesKeys
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.TagArticlesResponse
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.databinding.FragmentCourseManageTagBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.crm.tags.TagsActionCallBack
import com.velrodex.app.module.crm.tags.courses.CourseTagFragment
import com.velrodex.app.module.crm.tags.courses.CourseTagViewActor
import com.velrodex.app.module.crm.tags.courses.CourseTagViewModel
import com.velrodex.app.module.crm.tags.showTagsAction
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.getViewModelFactory
import org.json.JSONObject
import javax.inject.Inject

/**
 * Manage tab of CourseTagFragment: the active course tags (category 1) with the contact's own
 * ones marked; +/x enrols or removes the contact, the row opens edit/delete options.
 * The contact comes through the constructor and is kept in the arguments bundle, so a fragment
 * recreated by the system gets it back.
 */
class CourseManageTagFragment(contactModel: ContactModel) :
    BaseFragment<FragmentCourseManageTagBinding, CourseTagViewModel>(), CourseTagViewActor {

    /**
     * Builds the fragment without a contact; the bundle then holds a ContactModel from its default
     * constructor.
     */
    constructor() : this(ContactModel())

    init {
        arguments = Bundle().apply { putSerializable("contactModel", contactModel) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws IllegalStateException if no
     * bundle is set.
     */
    private val contactModel: ContactModel
        get() = requireArguments().getSerializable("contactModel") as ContactModel

    private val mViewModel: CourseTagViewModel by viewModels { getViewModelFactory(requireActivity().application) }
    /**
     * Lazy because it needs the view model and this fragment as its callback.
     */
    private val mAdapter: CourseManagTagListAdapter by lazy { CourseManagTagListAdapter(mViewModel, this) }
    /**
     * Tag ids the contact holds. The liveUserData observer rewrites them, they are read when rows
     * are marked, and they are passed to setCountValue on each assignment.
     */
    private val liveUserTagIDs = ArrayList<Int>()
    private val prefManager: PrefManager = PrefManager.getInstance()

    /**
     * Set by Injector in onCreate; any earlier use throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fireBaseRepository: FireBaseRepository

    /**
     * Course ids and names found by assignTagClick's lookups; hitMixPanelCourseApplied sends them
     * as lists.
     */
    private var content_Id = ArrayList<String>()
    private var content_Name = ArrayList<String>()

    override fun getViewModel(): CourseTagViewModel = mViewModel

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_course_manage_tag

    /**
     * Injection comes first so fireBaseRepository is ready. setViewActor lets the view model call
     * this fragment's CourseTagViewActor methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
        mViewModel.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The contact's live tag ids are read first; each change reloads the course tags so the
        // marks follow the contact document.
        mViewModel.getLiveUserData(contactModel.contactId)
        mViewModel.liveUserData.observe(viewLifecycleOwner) { contact: ContactModel? ->
            liveUserTagIDs.clear()
            contact?.tagIDs?.let { liveUserTagIDs.addAll(it) }
            mViewModel.getManageCourseTagsList()
        }
        // Only tags with active == true are kept, and null counts as inactive. Example: tags 5 and
        // 9 are active, 7 is inactive and the contact holds [9]. That shows rows 5 and 9, with
        // only 9 marked.
        mViewModel.tagList.observe(viewLifecycleOwner) { tags: ArrayList<TagModel>? ->
            val activeTags = ArrayList<TagModel>()
            tags?.filter { it.active == true }?.forEach {
                if (liveUserTagIDs.contains(it.id)) it.isAssignedThisUser = true
                activeTags.add(it)
            }
            mAdapter.updateList(activeTags)
        }

        val searchView = view.findViewById<SearchView>(R.id.searchViewManageTag)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting also clears focus; both handlers filter, and a null query is passed as an
            // empty string.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchView.clearFocus()
                mAdapter.localSearch(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                mAdapter.localSearch(newText.orEmpty())
                return true
            }
        })
        view.findViewById<RecyclerView>(R.id.recyclerViewManageTags).adapter = mAdapter
    }

    override fun openTagActionsOption(data: TagModel) {
        showTagsAction(object : TagsActionCallBack {
            override fun onEditTag() {
                // EditTagFragment prefills from TAG_MODEL; the Edit tab is shown again.
                Constants.TAG_MODEL.value = data
                (parentFragment as CourseTagFragment).changeTab("Edit")
            }

            override fun onDeleteTag() {
                confirmDelete(data)
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so only Yes or No closes it. Yes deletes through the view
     * model, and both labels are tinted with the theme colour through HTML font tags.
     */
    private fun confirmDelete(data: TagModel) {
        val appthemeColor = Velrodex.appthemeColor
        val alert = AlertDialog.Builder(requireActivity())
            .setMessage("Do you really want to delete this?")
            .setCancelable(false)
            .setPositiveButton(Html.fromHtml("<font color='$appthemeColor'>Yes</font>"),
                DialogInterface.OnClickListener { _, _ -> mViewModel.deleteTag(data) })
            .setNegativeButton(Html.fromHtml("<font color='$appthemeColor'>No</font>"),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .create()
        alert.setTitle("Delete")
        alert.setIcon(android.R.drawable.ic_dialog_alert)
        alert.show()
    }

    /**
     * The last tag given to assignTagClick; while it is null, hitMixPanelCourseApplied tracks
     * nothing.
     */
    private var tagModel: TagModel? = null

    /**
     * setCountValue is called right after the lookup is started, not from its callback. A null tag
     * id is looked up as 0.
     */
    override fun assignTagClick(tagModel: TagModel) {
        this.tagModel = tagModel
        // The course names for the analytics event are collected while the assignment runs.
        fireBaseRepository.getTagArticlesData(tagModel.id ?: 0, tagModel.category_id.toString(), object : FirebaseNetworkCallBack {
            // Only articles listed for the selected virtual app are recorded; errors are ignored.
            override fun onSuccess(response: Any?) {
                val course = response as TagArticlesResponse
                if (course.virtualAppIds.contains(prefManager.selectedVappId)) {
                    content_Id.add(course.articleId)
                    content_Name.add(course.name)
                }
            }

            override fun onError(errorMessages: String) {}
        })
        mViewModel.setCountValue(contactModel, tagModel, liveUserTagIDs)
    }

    /**
     * Returns without tracking when no tag was clicked or no Mixpanel instance is available.
     */
    override fun hitMixPanelCourseApplied(contactModel: ContactModel) {
        val tag = tagModel ?: return
        val mixpanel = MixpanelAPI.getInstance(activity, SharedPreferencesKeys.MIXPANEL_TOKEN) ?: return
        // Sent a little later, like "Tag Applied", so the course lookup above can fill in.
        Handler().postDelayed({
            // Each value is prefixed with an empty string, so a null field is sent as the text
            // null. The lists go in their toString form, such as [a1, a2].
            val props = JSONObject()
            props.put("Contact ID", "" + contactModel.contactId)
            props.put("Contact User ID", "" + contactModel.id)
            props.put("Contact Email", "" + contactModel.userEmail)
            props.put("Country Code", "" + prefManager.mixPanelTagCountryCode)
            props.put("User Mobile", "" + contactModel.phoneNumber)
            props.put("Tag ID", "" + tag.id)
            props.put("Category ID", "" + tag.category_id)
            props.put("Category Name", "" + tag.category_name)
            props.put("Name", "" + tag.name)
            props.put("Content IDs", "" + content_Id.toString())
            props.put("Content Names", "" + content_Name.toString())
            props.put("Add Method", "Mobile")
            mixpanel.track("Tag Applied", props)
        }, 3000)
    }

    override fun assignValueToCountryCode(country_code: String) {}
}

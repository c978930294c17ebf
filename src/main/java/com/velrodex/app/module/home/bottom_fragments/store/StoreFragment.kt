/*
 * Shows a searchable list of store items loaded through StoreViewModel, and routes a tapped item
 * to a course, article or page screen. The view model gets this fragment as its StoreViewActor in
 * onCreate, before onViewCreated attaches the list observer and asks for the stores. Each emitted
 * batch is merged by id into storeList, which keeps its entries across emissions and hands them to
 * the adapter. Roles read from PrefManager decide which items are shown and whether a tap opens
 * the linked component or only its linked article.
 */
package com.velrodex.app.module.home.bottom_fragments.store

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.databinding.FragmentStoreBinding
import com.velrodex.app.module.article.ArticleActivityV2
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.course.activity.CourseActivity
import com.velrodex.app.module.home.activity.HomeActivity
import com.velrodex.app.util.getViewModelFactory
import java.io.Serializable

class StoreFragment : BaseFragment<FragmentStoreBinding, StoreViewModel>(), StoreViewActor,
    SearchView.OnQueryTextListener {

    override fun getBindingVariable(): Int
        = 6
    override fun getLayoutId(): Int
        = R.layout.fragment_store
    /**
     * Built from this fragment and the host activity's application; baseActivity must be non-null
     * the first time this is read, which happens in onCreate.
     */
    private val mViewModel: StoreViewModel by viewModels {
        getViewModelFactory(this, baseActivity!!.application)
    }
    private lateinit var mBinding: FragmentStoreBinding
    var TAG: String = "StoreFragment"
    /**
     * Set from the tapped item's deeplink and read by the course-detail observer when it stamps
     * the response.
     */
    var courseId: String = ""
    var isPage: Boolean = false
    /**
     * Reset to false on each course tap and set true once CourseActivity has been started for it.
     */
    var movedToCourse: Boolean = false
    private val mAdapter: StoreFragmentAdapter by lazy {
        StoreFragmentAdapter(
            mViewModel,
            baseActivity!!
        )
    }
    /**
     * Belongs to the fragment instance, not its view, so items merged here stay across emissions
     * and view re-creation; the adapter receives this same list through updateList.
     */
    var storeList: ArrayList<StoreListResponse> = arrayListOf()

    override fun getViewModel(): StoreViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so the actor is in place before getStoreData runs in onViewCreated.
        mViewModel.setViewActor(this)
        baseActivity!!.supportActionBar!!.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = viewDataBinding as FragmentStoreBinding
        handleBackPress(R.id.action_navigation_store_to_navigation_home)
        baseActivity!!.supportActionBar!!.show()
        baseActivity!!.findViewById<TextView>(R.id.txt_toolbar_home_title).setPadding(0,0,0,0)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycleViewStore)
        recyclerView.adapter = mAdapter
        // The observer is attached before the request is made.
        observeData()
        getStoreData()
        requireView().findViewById<SearchView>(R.id.searchViewStore)
            .setOnQueryTextListener(this)
        setToolBar()
    }

    private fun setToolBar(){
        // When true, the page toolbar is shown; otherwise it is hidden and the action bar is shown
        // again.
        if (isPage){
            baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page).visibility = View.VISIBLE
        }else{
            baseActivity!!.findViewById<Toolbar>(R.id.toolbar_page).visibility = View.GONE
            baseActivity!!.supportActionBar!!.show()
        }
        baseActivity!!.findViewById<TextView>(R.id.txt_toolbar_home_title).setPadding(0,0,0,0)
    }

    private fun observeData() {
        mViewModel.storeListingResponse.observe(viewLifecycleOwner, { response ->
            response.forEach { newStoreData ->
                if (newStoreData.active && newStoreData.appStoreStatus == 1) {
                    // An id that is already present is replaced in place, so the item keeps its
                    // position.
                    val currentIndex = storeList.indexOfFirst { storeListResponse -> storeListResponse.id == newStoreData.id }
                    if (currentIndex != -1){
                        storeList[currentIndex] = newStoreData
                    }else{
                        // A new item is added without further checks when the current app model
                        // has role 3. Otherwise only the first virtualAppIds entry matching
                        // selectedVappId counts: with entries A (role 3) and B (role 2), selecting
                        // B adds the item, while selecting A, or an id with no entry, does not.
                        // currentUserData must be non-null here.
                        if (PrefManager.getInstance().currentvAppModel?.userRole != null && PrefManager.getInstance().currentvAppModel?.userRole == 3){
                                storeList.add(newStoreData)
                        }else if (PrefManager.getInstance().currentUserData!!.virtualAppIds.size > 0){
                            val userRole = PrefManager.getInstance().currentUserData!!.virtualAppIds.filter { model ->  model.vAppId == PrefManager.getInstance().selectedVappId}
                            if (!userRole.isNullOrEmpty() && userRole[0].userRole != 3 ){
                            storeList.add(newStoreData)
                            }
                        }
                    }
                }else{
                    val currentIndex = storeList.indexOfFirst { storeListResponse -> storeListResponse.id == newStoreData.id }
                    if (currentIndex != -1){
                        storeList.removeAt(currentIndex)
                    }
                }
            }
            // With nothing left, search is hidden and the empty view shown; the adapter is not
            // updated in this branch and keeps its previous list.
            if (storeList.isEmpty()) {
                requireView().findViewById<SearchView>(R.id.searchViewStore).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.store_is_empty).visibility = View.VISIBLE
            } else {
                 requireView().findViewById<View>(R.id.store_is_empty).visibility = View.GONE
                // Search appears only with two or more items; with exactly one, its visibility is
                // left as it was.
                if (storeList.size > 1){
                    requireView().findViewById<SearchView>(R.id.searchViewStore).visibility =
                        View.VISIBLE
                }
                mAdapter.updateList(storeList)
            }
        })
    }

    private fun getStoreData() {
    mViewModel.getStores()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from an earlier inflation from stacking with this menu.
        menu.clear()
        inflater.inflate(R.menu.doller_store, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private var dollerisUp: Boolean? = false
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.doller_price -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private var courseModel : CourseModel? = null

    override fun onItemClick(itemData: StoreListResponse) {
        // Role 3 opens the linked component only when the user's myVappTagIds contains the item's
        // iapTagId. Other users open it only when selectedVappId is among the virtualAppIds whose
        // role is not 3. For example, entries A (role 1) and B (role 3) with B selected fall back
        // to the linked article.
        if (PrefManager.getInstance().currentvAppModel?.userRole != null && PrefManager.getInstance().currentvAppModel?.userRole == 3){
            if (PrefManager.getInstance().currentUserData!!.myVappTagIds.contains(itemData.iapTagId)){
                getProductLinkedComponentData(itemData)
            }else{
               getLinkedArticleData(itemData)
            }
        }else {
            if (PrefManager.getInstance().currentUserData!!.virtualAppIds.isNotEmpty()) {
                val userRoles =
                    PrefManager.getInstance().currentUserData!!.virtualAppIds.filter { it.userRole != 3 }
                if (!userRoles.isNullOrEmpty()) {
                    // Throws if any entry with a role other than 3 has a null vAppId.
                    val appIds = userRoles.map { it.vAppId!! }
                    if (appIds.contains(PrefManager.getInstance().selectedVappId)) {
                        getProductLinkedComponentData(itemData)
                    } else {
                        getLinkedArticleData(itemData)
                    }
                } else {
                    getLinkedArticleData(itemData)
                }
            } else {
                getLinkedArticleData(itemData)
            }
        }
    }

    override fun onEmptyStoreData() {
        // Guards against the empty view not being in this layout.
        if (requireView().findViewById<View>(R.id.store_is_empty) != null) {
            requireView().findViewById<View>(R.id.store_is_empty).visibility = View.VISIBLE
        }
    }

    private fun getProductLinkedComponentData(itemData: StoreListResponse) {
        if (itemData.componentTypeLinkedTo == "course") {
            // substringAfter returns the whole deeplink when "/courses/" is absent, so courseId
            // then holds the full string; "app/courses/42" gives "42".
            courseId = itemData.deeplink.substringAfter("/courses/")
            movedToCourse = false
            getViewModel().getCourseDetail(courseId)
        } else if (itemData.componentTypeLinkedTo == "article") {
            Log.e(TAG, "getProductLinkedComponentData: deeplink ${itemData.deeplink}")
            val intent = Intent(requireActivity(), ArticleActivityV2::class.java).apply {
                putExtra("notificationDeepLink", itemData.deeplink)
                putExtra("isFromStore", true)

            }
            startActivity(intent)
        } else if (itemData.componentTypeLinkedTo == "page") {
            val intent = Intent(requireActivity(), HomeActivity::class.java).apply {
                putExtra("deeplink", itemData.deeplink)
                putExtra("isFromStore", true)

            }
            startActivity(intent)
        }

        // A new observer is added on every call, whatever the component type, and it is scoped to
        // the activity rather than this view. The movedToCourse flag keeps the extra observers
        // from starting CourseActivity more than once per course click. Any detail response
        // emitted while the flag is false, other than the course already opened, is stamped with
        // the current courseId before it is passed on.
        getViewModel().mCourseDetailResponse.observe(requireActivity(), {
            if (it != null && !movedToCourse && it !== courseModel){
                movedToCourse = true
                courseModel = it
                courseModel!!.id = courseId
                accessToCourse(
                )
            }
        })
    }

    private fun accessToCourse() {
        // The cast throws ClassCastException at run time if CourseModel does not implement
        // Serializable; a null courseModel passes through as a null extra.
        val intent = Intent(requireActivity(), CourseActivity::class.java).apply {
            putExtra("isFromStore", true)
            putExtra("course_detail_model",
                courseModel as Serializable
            )
        }
        startActivity(intent)
    }

    private fun getLinkedArticleData(itemData: StoreListResponse) {
        Log.e(TAG, "getLinkedArticleData: ${itemData.deeplink}", )
        val intent = Intent(requireActivity(), ArticleActivityV2::class.java).apply {
                // This path passes the article id, while the component path passes the deeplink.
                putExtra("articleId", itemData.linkedArticleId)
                putExtra("isFromStore", true)
            }
        startActivity(intent)
    }

    private fun setGenericToolbar() {
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting drops focus from the field and then filters with the same call as typing;
        // both listeners return true, marking the event handled so the SearchView skips its
        // default action.
        requireView().findViewById<SearchView>(R.id.searchViewStore).clearFocus()
        mAdapter.localSearch(query!!)
        return true

    }

    override fun onQueryTextChange(newText: String?): Boolean {
        mAdapter.localSearch(newText!!)
        return true
    }
}

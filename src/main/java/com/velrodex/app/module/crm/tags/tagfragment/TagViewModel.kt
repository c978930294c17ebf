/*
 * Connects the tag screens to FireBaseRepository. Each public action starts an asynchronous
 * repository call whose callback writes to tagList, liveUserData or the inherited message
 * LiveData, or calls back into viewActor. Assigning a tag takes two steps: setCountValue updates
 * the count, and only on success does assignTagtoUser run and then report the applied tag.
 * viewActor must be set before the click handlers run.
 */
package com.velrodex.app.module.crm.tags.tagfragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class TagViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager
) : BaseViewModel<TagViewActor>(firebaseRepo, prefManager) {

    /**
     * Replaced as a whole on each successful fetch. A failed fetch leaves the previous list in
     * place.
     */
    var tagList = MutableLiveData<ArrayList<TagModel>>()
    /**
     * Set to null when a fetch fails, so observers must handle null.
     */
    var liveUserData = MutableLiveData<ContactModel>()

    fun onCloseIconCLick() {
        viewActor.closeThisFragment()
    }

    fun onTagOptionClick(tag: TagModel) {
        viewActor.openTagActionsOption(tag)
    }

    fun onTagClick() {
    }

    fun assignTagClick(data: TagModel) {
        // Passes only the tag id, which may be null.
        viewActor.onTagAssign(data.id)
    }

    fun getManageTagsList() {
        firebaseRepo.getAllTagList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The unchecked cast checks only that the response is an ArrayList. A wrong
                // element type fails later, when an element is read.
                tagList.value = response as ArrayList<TagModel>
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }

        })
    }

    /**
     * The list is not reloaded here, so callers must call getManageTagsList to see the deletion.
     */
    fun deleteTag(data: TagModel) {
        firebaseRepo.deleteTagModel(data, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // A successful response must be a String, or the cast throws.
                message.value = response as String
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }

        })
    }

    /**
     * Updates the tag's assigned-user count first and assigns the tag only if that succeeds; a
     * failed count update shows its error.
     */
    fun setCountValue(
        contactModel: ContactModel,
        tagModel: TagModel,
        livetagIds: ArrayList<Int>
    ) {
        firebaseRepo.handleTagCount(
            prefManager.getSelectedVappId(),
            tagModel.tagDocId,
            tagModel.assigned_users_count!!,
            tagModel.isAssignedThisUser,
            object : FirebaseNetworkCallBack {

                override fun onSuccess(response: Any?) {
                    // This runs only after the count update succeeds. If the count update fails,
                    // the tag is never assigned.
                    assignTagtoUser(tagModel, contactModel, livetagIds)
                }

                override fun onError(errorMessages: String) {
                    message.value = errorMessages
                }
            })
    }

    private fun assignTagtoUser(
        tagModel: TagModel,
        contactModel: ContactModel,
        livetagList: ArrayList<Int>
    ) {
        firebaseRepo.assignTagToUser(
            tagModel,
            contactModel.contactId,
            livetagList,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    // The message is shown before the view actor is told the tag was applied.
                    message.value = response as String
                    viewActor.hitMixPanelTagApplied(contactModel)
                }

                override fun onError(errorMessages: String) {
                    message.value = errorMessages
                }
            })
    }

    fun getLiveUserData(userId: String) {
        // Unlike the other calls, a failure here posts no message and only clears liveUserData to
        // null.
        firebaseRepo.getListTagListAccoringToUser(userId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // A null response or a non-ContactModel response makes this cast throw.
                liveUserData.value = response as ContactModel
                Log.e("C CODE", " <--->" + liveUserData.value?.countryCode)
            }

            override fun onError(errorMessages: String) {
                liveUserData.value = null
            }
        })
    }

}

package com.velrodex.app.module.crm.tags.tagfragment.createtag

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

/**
 * Form of the Create tab (two-way bound name and notes). A new tag gets the last tag id plus one;
 * a tag handed over from the Manage tab (editTag) is saved in place, keeping its id, count and
 * creation time.
 */
class CreateTagViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager
) : BaseViewModel<CreateTagViewActor>(firebaseRepo, prefManager) {

    val tagName = MutableLiveData<String>()
    val notes = MutableLiveData<String>()
    /**
     * Matches the spinner's first item.
     */
    var category: String = "user"
    var editTag: TagModel? = null

    fun onCreateTagClick() {
        // Trimmed, so a name or note that is only whitespace counts as empty.
        val name = tagName.value?.trim().orEmpty()
        val note = notes.value?.trim().orEmpty()
        if (name.isEmpty()) {
            message.value = "tag name is null"
            return
        }
        if (note.isEmpty()) {
            message.value = "notes is null"
            return
        }
        // Category ids as read everywhere else: 1 course tag, 2 user tag, 3 in-app purchase.
        val categoryId = when (category) {
            "course" -> 1
            "iap" -> 3
            else -> 2
        }
        val tag = editTag
        if (tag != null) {
            // copy keeps id, count and creation time. category_name takes the spinner's text.
            firebaseRepo.editTagModel(
                tag.copy(name = name, notes = note, category_id = categoryId, category_name = category),
                savedCallBack()
            )
            return
        }
        // The edit path above never sets loading; savedCallBack clears it in both cases.
        loading.value = true
        firebaseRepo.getLastTagId(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The cast throws if the response is not an Int. For example, a last id of 41
                // gives the new tag 42.
                val lastId = response as Int
                // The arguments are positional, so their order must follow TagModel's constructor.
                firebaseRepo.createTagModel(
                    TagModel(true, 0, categoryId, category, System.currentTimeMillis(), lastId + 1, name, note),
                    savedCallBack()
                )
            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.value = errorMessages
            }
        })
    }

    /**
     * On success, editTag is cleared so the next save creates a tag, and the form is emptied.
     */
    private fun savedCallBack() = object : FirebaseNetworkCallBack {
        override fun onSuccess(response: Any?) {
            loading.value = false
            editTag = null
            tagName.value = ""
            notes.value = ""
            // A null response shows as "null".
            message.value = response.toString()
        }

        override fun onError(errorMessages: String) {
            loading.value = false
            message.value = errorMessages
        }
    }
}

/*
 * Holds the edit form's state and saves an edited tag through the Firebase repository, showing
 * errors and save results as text in message. onCreateTagClick first asks the repository for the
 * last tag id. Only in that call's success callback does it check the name and notes, build a
 * TagModel from the form and editedTag, and pass it to editTagForUser. The fragment's observer
 * must set docId and editedTag before a save. getManageTagsList loads every tag into tagList on
 * its own.
 */
package com.velrodex.app.module.crm.tags.courses.editag

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import java.util.ArrayList

class EditTagViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager
) : BaseViewModel<EditTagViewActor>(firebaseRepo, prefManager) {

    var tagName: String? = ""
    var notes: String? = ""
    var categery: String? = ""
    var docId: String? = ""
    /**
     * This is an empty model until the fragment supplies the real tag, whose count, creation time
     * and id are then carried into the saved copy.
     */
    var editedTag = TagModel()
    var tagList: MutableLiveData<ArrayList<TagModel>> = MutableLiveData()


    fun onCreateTagClick() {
        // This is assigned only inside the success callback, so the value outside the callback
        // stays 0.
        var categoryId = 0
        this.firebaseRepo.getLastTagId(object : FirebaseNetworkCallBack {
            // The checks run only after the repository call succeeds. On error nothing is checked
            // and only the error text is shown.
            override fun onSuccess(response: Any?) {
                if (!tagName.isNullOrEmpty()) {
                    if (!notes.isNullOrEmpty()) {
                        // 1 = course tag, 2 = user tag (as everywhere else), 3 = iap; any other
                        // category, including null or "user", maps to 2.
                        categoryId = when (categery) {
                            "course" -> 1
                            "iap" -> 3
                            else -> 2
                        }
                        // The assigned user count, createdAt and id come from editedTag unchanged,
                        // so an edit alters only the category, name, notes and doc id.
                        var tag = TagModel(
                            true,
                            editedTag.assigned_users_count,
                            categoryId,
                            categery.toString(),
                            editedTag.createdAt,
                            editedTag.id,
                            tagName!!,
                            notes!!, docId!!
                        )

                        editTagForUser(tag)
                    } else {
                        message.value = "notes is null"
                    }
                } else {
                    message.value = "tag name is null"
                }
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })

    }


    fun editTagForUser(tagModel: TagModel) {
        this.firebaseRepo.editTagModel(tagModel, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // Kotlin's toString on a null Any? gives the text "null", so a null response still
                // produces a message.
                message.value = response.toString()
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }


    fun getManageTagsList() {

        this.firebaseRepo.getAllTagList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The cast expects the repository to hand back an ArrayList of TagModel, and any
                // other type throws here.
                tagList.value = response as ArrayList<TagModel>
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }

        })
    }


}

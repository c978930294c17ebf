package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ContactUser
import com.velrodex.app.data.model.response.LogModel
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.remote.activity.Activity
import com.velrodex.app.data.remote.activity.ActivityLogger
import com.velrodex.app.module.links.LinksModel
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack
import javax.inject.Singleton

@Singleton
class FireBaseRepository {

    internal lateinit var firestore: FirebaseFirestore
    private lateinit var activityLogger: ActivityLogger


    /**
     * An empty result goes to onError. Documents that fail to map to LinksModel are skipped, so
     * onSuccess can still receive an empty list.
     */
    fun getDeeplinkData(deeplinkId: String, callBack: FirebaseNetworkCallBack) {
        val query = firestore.collection("Links").whereEqualTo("deeplinkId", deeplinkId)
        val list = ArrayList<LinksModel>()
        query.get()
                .addOnSuccessListener(object : OnSuccessListener<QuerySnapshot> {
                    override fun onSuccess(queryDocumentSnapshots: QuerySnapshot) {
                        if (!queryDocumentSnapshots.isEmpty) {
                            for (doc in queryDocumentSnapshots.documents) {
                                val links = doc.toObject(LinksModel::class.java)
                                if (links != null) {
                                    Log.e(TAG, "getDeeplinkData: " + links.deeplink)
                                    list.add(links)
                                }
                            }
                            callBack.onSuccess(list)
                        } else callBack.onError("No Links Data.")
                    }
                })
                .addOnFailureListener(FireBaseFailureRepository.getDeeplinkDataFailureListener(callBack))
    }


    /**
     * Get the favoured contents details
     */
    fun getFavourites(callback: FirebaseNetworkCallBack) {

        var ref = ArrayList<Any>()

        firestore.collection("users")
                .document(Velrodex.prefManager.userId)
                .collection("Favorites")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites")
                .addSnapshotListener(FireBaseSuccessRepository.getFavouritesListener(callback, ref) as EventListener<QuerySnapshot?>)
    }

    /**
     * Get the favoured contents details
     */


    fun getFavouritesMessgaeDetail(callback: FirebaseNetworkCallBack) {

        // Listens only to notifications for the selected vapp that list the current user in
        // userIds and are active.
        val list = ArrayList<Any>()

        firestore.collection("Notifications")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("notifications")
                .whereArrayContains("userIds", Velrodex.prefManager.userId)
                .whereEqualTo("active", true)
                .addSnapshotListener(FireBaseSuccessRepository.getFavouritesMessgaeDetailListener(list, callback) as EventListener<QuerySnapshot?>)

    }


    /**
     * Get the favoured messages details
     */
    fun getFavoriteMesssages(callback: FirebaseNetworkCallBack) {

        var ref = ArrayList<Any>()

        firestore.collection("users")
                .document(Velrodex.prefManager.userId)
                .collection("Favorites")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("UserFavorites")
                .whereEqualTo("favoriteType", 2)
                .addSnapshotListener(FireBaseSuccessRepository.getFavoriteMesssagesListener(callback, ref) as EventListener<QuerySnapshot?>)
    }


    /**
     * get all tags from DB
     */
    fun getLastTagId(callBack: FirebaseNetworkCallBack) {
        val list = ArrayList<TagModel>()
        firestore.collection("clients")
                .document(PrefManager.getInstance().selectedVappId).collection("Tags").orderBy("id")
                .get()
                .addOnCompleteListener(FireBaseSuccessRepository.getLastTagIdListener(list, callBack) as OnCompleteListener<QuerySnapshot?>)
    }


    fun createTagModel(tagModel: TagModel, callBack: FirebaseNetworkCallBack) {
        firestore.collection("clients")
                .document(PrefManager.getInstance().selectedVappId).collection("Tags").add(tagModel)
                .addOnCompleteListener(FireBaseSuccessRepository.createTagModelListener(callBack) as OnCompleteListener<DocumentReference?>)
    }

    /**
     * set replaces the whole tag document with tagModel. tagDocId must identify an existing or
     * intended document.
     */
    fun editTagModel(tagModel: TagModel, callBack: FirebaseNetworkCallBack) {
        firestore.collection("clients")
                .document(PrefManager.getInstance().selectedVappId).collection("Tags").document(tagModel.tagDocId).set(tagModel)
                .addOnCompleteListener(FireBaseSuccessRepository.editTagModelListener(callBack) as OnCompleteListener<Void?>)

    }


    fun deleteTagModel(data: TagModel, callBack: FirebaseNetworkCallBack) {
        firestore.collection("clients")
                .document(PrefManager.getInstance().selectedVappId).collection("Tags").document(data.tagDocId).delete()
                .addOnCompleteListener(FireBaseSuccessRepository.deleteTagModelListener(callBack) as OnCompleteListener<Void?>)
    }


    /**
     * search document based on mobile number
     */

    fun findUserWithUID(mobile: String, callBack: FirebaseNetworkCallBack) {

        val query: Query = firestore.collection("users").whereEqualTo("user_mobile", mobile)
        query.get().addOnSuccessListener(FireBaseSuccessRepository.findUserWithUIDListener(callBack))
    }


    fun findUserWithMobile(mobile: String, callBack: FirebaseNetworkCallBack) {
        val query: Query = firestore.collection("users").whereEqualTo("user_mobile", mobile)
        query.get().addOnSuccessListener(FireBaseSuccessRepository.findUserWithMobileListener(callBack))
    }

    /**
     * list of tagid's according to user
     */
    fun getListTagListAccoringToUser(contactId: String, callBack: FirebaseNetworkCallBack) {

        val reference: DocumentReference = firestore.collection("clients")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("contacts")
                .document(contactId)
        // A document listener, so the callback runs again whenever this contact's document
        // changes.
        reference.addSnapshotListener(FireBaseSuccessRepository.getListTagListAccoringToUserListener(callBack) as EventListener<DocumentSnapshot?>)
    }


    /**
     * Mutates the caller's liveTagid list before the write: the tag id is added when the model
     * says it is assigned to this user, otherwise removed. The whole resulting list is then
     * written as tagIDs. tagModel.id must be non-null.
     */
    fun assignTagToUser(tagModel: TagModel, contactId: String, liveTagid: ArrayList<Int>, callBack: FirebaseNetworkCallBack) {

        if (tagModel.isAssignedThisUser()) {
            liveTagid.add(tagModel.id!!)
        } else {
            liveTagid.remove(tagModel.id!!)
        }

        val reference: DocumentReference = firestore.collection("clients")
                .document(Velrodex.prefManager.selectedVappId)
                .collection("contacts")
                .document(contactId)
        Log.d("LiveTagID------>", liveTagid.toString())
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap.put("tagIDs", liveTagid)
        reference.update(hashMap).addOnCompleteListener(object : OnCompleteListener<Void?> {
            override fun onComplete(task: Task<Void?>) {
                if (task.isSuccessful) {
                    val text: String
                    //setLog
                    if (tagModel.getCategory_id() != null && tagModel.getCategory_id() == 1) {
                        if (tagModel.isAssignedThisUser()) {
                            setLog(9, tagModel.name)
                            text = "Course tag assigned"
                        } else {
                            setLog(11, tagModel.name)
                            text = "Course tag removed"

                        }
                    } else {
                        if (tagModel.isAssignedThisUser()) {
                            setLog(10, tagModel.name)
                            text = "Tag assigned"
                        } else {
                            setLog(11, tagModel.name)
                            text = "Tag removed"
                        }
                    }
                    Log.d("TwoTimeCall-------->", "jfhj")
                    callBack.onSuccess(text)
                } else {
                    // A failed update is also reported through onSuccess, so callers only tell
                    // failure apart by the text.
                    callBack.onSuccess("Tag is created failed")
                }
            }
        })
    }


    /**
     * Sets tagIDs to a map holding the selected vapp id with an empty list. This overwrites the
     * whole tagIDs field of that user document.
     */
    private fun removeAllAppTagID() {

        val map = hashMapOf(Velrodex.prefManager.selectedVappId to  emptyList<Any>())

        val hashMap = HashMap<String, Any>()
        hashMap["tagIDs"] = map

        firestore.collection("users")
                .document(Constants.CRM_CURRENT_USER)
                .update(hashMap)


    }

    fun getUserLiveData(userId: String, callBack: FirebaseNetworkCallBack) {
        val query: Query = firestore.collection("clients").document(Velrodex.prefManager.selectedVappId).collection("contacts").whereEqualTo("id", userId)
        query.get().addOnSuccessListener(FireBaseSuccessRepository.getUserLiveDataListener(callBack))
    }

    /**
     * get course by tag id
     */
    fun getCourseByTagId(tagId: Int, callBack: FirebaseNetworkCallBack) {
        // Loads every course linked to the selected vapp; matching against tagId happens in the
        // listener.
        firestore.collection("courses").whereArrayContains("virtualAppIds", Velrodex.prefManager.selectedVappId).get().addOnSuccessListener(FireBaseSuccessRepository.getCourseByTagIdListener(tagId, callBack))
    }

    /**
     * update previous tags with current coming tags
     */


    fun updateUserTagsForVApp(tagsToAppend: ArrayList<Int>, callBack: FirebaseNetworkCallBack) {
        val reference: CollectionReference = firestore.collection("clients")
                .document(Velrodex.prefManager.selectedVappId).collection("contacts")
        // Requires a cached current user; the !! throws if none is stored.
        val currentUserData: UserModel = PrefManager.getInstance().currentUserData!!

        reference.document(currentUserData.getVAppContactId()).get().addOnSuccessListener(object : OnSuccessListener<DocumentSnapshot?> {
            override fun onSuccess(snapshot: DocumentSnapshot?) {
                val hashMap = HashMap<String, Any>()
                hashMap["tagIDs"] = tagsToAppend
                firestore.collection("clients")
                        .document(Velrodex.prefManager.selectedVappId).collection("contacts")
                        .document(PrefManager.getInstance().currentUserData!!.getVAppContactId())
                        .update(hashMap)
                updateTagEventLog(tagsToAppend)
                callBack.onSuccess(true)
            }
        })
    }

    /**
     * Nothing is fetched or logged for an empty list.
     */
    private fun updateTagEventLog(tagsToAppend: ArrayList<Int>) {
        val tagModel = ArrayList<TagModel>()
        if (tagsToAppend.size > 0) {
            iterateTags(0, tagsToAppend, tagModel)
        }
    }

    /**
     * Fetches tag models one at a time, in order: the call for index n+1 is only made from the
     * success callback of index n. The log entries are built once the last index returns, so one
     * failed lookup stops the chain and nothing is logged for any tag in the list.
     */
    private fun iterateTags(index: Int, tagsToAppend: ArrayList<Int>, actualTagModels: ArrayList<TagModel>) {
        getTagActualModelwithExternalLoop(index, tagsToAppend, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val tagModel: TagModel = response as TagModel
                actualTagModels.add(tagModel)
                // Only the callback for the last index builds the feed. Earlier indices just
                // recurse, so actualTagModels holds one model per tag that was found, in
                // tagsToAppend order.
                if (index == tagsToAppend.size - 1) {
                    if (actualTagModels.size > 0) {
                        val feedModels = ArrayList<LogModel>()
                        for (i in actualTagModels.indices) {
                            val model = actualTagModels[i]
                            var feedModel: LogModel? = LogModel()
                            feedModel!!.type = 10
                            feedModel.title = "Tag Applied"
                            feedModel.description = "Tag " + model.getName().toString() + " was Applied"
                            feedModel.timestamp = System.currentTimeMillis()
                            feedModel.name = model.getName()
                            feedModels.add(feedModel)

                            // check for course assigned type(1)
                            if (model.getCategory_id() != null && model.getCategory_id() == 1) {
                                feedModel = LogModel()
                                feedModel.type = 9
                                feedModel.title = "Enrolled in Course"
                                feedModel.description = "Course " + model.getName().toString() + " was assigned"
                                feedModel.timestamp = System.currentTimeMillis()
                                feedModel.name = model.getName()
                                feedModels.add(feedModel)
                            } else if (model.getCategory_id() == 3) {
                                feedModel = LogModel()
                                feedModel.type = 8
                                feedModel.title = "Purchased In-app Product"
                                feedModel.description = "In-App Purchase " + model.getName().toString() + " was made"
                                feedModel.timestamp = System.currentTimeMillis()
                                feedModel.name = model.getName()
                                feedModels.add(feedModel)
                            }
                        }
                        for (j in feedModels.indices) {
                            addEventLogWithExternalCount(j, feedModels)
                        }
                    }
                } else {
                    iterateTags(index + 1, tagsToAppend, actualTagModels)
                }
            }

            // Errors are ignored here, which ends the recursion without calling back.
            override fun onError(errorMessages: String) {}
        })
    }

    private fun addEventLogWithExternalCount(index: Int, feedModels: ArrayList<LogModel>) {
        addEventLog(feedModels[index])
    }

    private fun addEventLog(model: LogModel) {
        // Log types 10, 9 and 8 map to tag, course and in-app purchase activities. Any other type
        // yields null and is never sent to activityLogger.
        val activity = when (model.getType()) {
            10 -> {
                Activity.TAG_ADDED
            }
            9 -> {
                Activity.COURSE_ASSIGNED
            }
            8 -> {
                Activity.IAP_DONE
            }
            else -> {
                null
            }
        }
        // All three logged types send the name under the same "tagName" key. The name must be
        // non-null for these types or the !! throws.
        val params: Map<String, String> = when (model.getType()) {
            10 -> {
                mapOf("tagName" to model.getName()!!)
            }
            9 -> {
                mapOf("tagName" to model.getName()!!)
            }
            8 -> {
                mapOf("tagName" to model.getName()!!)
            }
            else -> {
                emptyMap()
            }
        }
        if (activity != null) {
            activityLogger.log(activity, params)
        }
    }

    /**
     * Looks up the tag whose numeric id equals tagArray[index]. index must be within tagArray.
     */
    private fun getTagActualModelwithExternalLoop(index: Int, tagArray: ArrayList<Int>, callBack: FirebaseNetworkCallBack) {
        val query: Query = firestore.collection("clients")
                .document(Velrodex.prefManager.selectedVappId).collection("Tags")
                .whereEqualTo("id", tagArray[index])
        query.get()
                .addOnSuccessListener(FireBaseSuccessRepository.getTagActualModelListener(callBack))
                .addOnFailureListener(FireBaseFailureRepository.getTagActualModelFailureListener(callBack))
    }


    /**
     * Passes back the original userModel on success instead of whatever createTagIDsKeyDB returns.
     * Errors are forwarded unchanged.
     */
    private fun createTagIds(userModel: ContactUser, callBack: FirebaseNetworkCallBack) {
        val response: FirebaseNetworkCallBack = object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                callBack.onSuccess(userModel)
            }

            override fun onError(errorMessages: String) {
                callBack.onError(errorMessages)
            }
        }
        createTagIDsKeyDB(userModel, response)
    }


    /**
     * Writes currentCount plus or minus one rather than incrementing on the server. Concurrent
     * callers passing the same currentCount therefore write the same value. The callback fires
     * right after the update is issued, not when it completes.
     */
    fun handleTagCount(virtuappId: String, tagId: String,
                       currentCount: Int,
                       isAssigned: Boolean,
                       callBack: FirebaseNetworkCallBack) {

        val document = firestore.collection("clients")
                .document(virtuappId)
                .collection("Tags")
                .document(tagId)


        if(isAssigned){
            val hashMap = HashMap<String, Any>()
            hashMap["assigned_users_count"] = currentCount + 1
            document
                    .update(hashMap)

            callBack.onSuccess(isAssigned)

        }else{
            val hashMap = HashMap<String, Any>()
            hashMap["assigned_users_count"] = currentCount - 1

            document
                    .update(hashMap)

            callBack.onSuccess(isAssigned)
        }
    }


}

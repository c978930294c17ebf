/*
 * Holds the contact list for the screen and passes taps on the create button, on a row and on a
 * row's action straight to the view actor. getContactByPaging asks the repository for the first or
 * the next page and publishes any non-null result through mcontactistResponse. Errors are wrapped
 * in a Throwable and sent to onApiError.
 */
package com.velrodex.app.module.contacts

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class ContactViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager
) : BaseViewModel<ContactViewActor>(firebaseRepo, prefManager){
    var TAG = "ContactViewModel"
    /**
     * Read once at construction; the !! makes construction throw if PrefManager holds no current
     * client data.
     */
    val bgColor = prefManager.currentclientdata!!.ctaColor
    var mcontactistResponse = MutableLiveData<ArrayList<ContactModel>>()

    fun onCreateContactClick() {
        viewActor.createContact()
    }


    fun onRowItemClickBolt(data:ContactModel){
        viewActor.onShowRecentActivity(data)
    }

    fun onItemClick(contactModel: ContactModel) {
        viewActor.viewEditContact(contactModel)
    }

    fun getContactByPaging(isPaging:Boolean) {

        firebaseRepo.contactFetchPagination(isPaging, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // A null response publishes nothing, so observers keep the previous list.
                if (response!=null)
                // Setting value rather than posting it means this callback must arrive on the main
                // thread.
                mcontactistResponse.value = response as ArrayList<ContactModel>
            }
            override fun onError(errorMessages: String) {
                viewActor.onApiError(Throwable(errorMessages))
            }
        })
    }


}

/*
 * Backs a CRM contact edit screen. It holds the contact and its address fields in LiveData,
 * gathers edits into the shared mapData, and writes them to the contact's Firestore document
 * through updateCrmUserModelFields, which posts a message and clears loading. An email change
 * first goes to the REST verify endpoint, and only a successful reply adds its flags to mapData
 * before the write. Toggling a tag runs in order: update the tag count, assign the tag to the
 * contact, then write a log entry. Clicks on screen controls are passed to viewActor.
 */
package com.velrodex.app.module.crm.fragment

import android.content.Context
import android.content.DialogInterface
import android.text.Html

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.request.server.EmailPhoneVerifyRequest
import com.velrodex.app.data.model.request.server.SendEmailModel
import com.velrodex.app.data.model.response.TagModel
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

/**
 * viewActor, loading and message come from BaseViewModel. Every asynchronous path in this class
 * reports its result through loading and message.
 */
class NewCrmViewModel
(
    private val firebaseRepo : FireBaseRepository,
    private val prefManager: PrefManager,
    private val apiCallMethods: APICallMethods
) : BaseViewModel<NewCrmViewActor>(firebaseRepo, prefManager){

    var TAG : String="NewCrmViewModel"

    //    Data
    val contactModel : MutableLiveData<ContactModel> = MutableLiveData()
    // Filled by fetchAllTagList with the full tag list returned by the repository.
    val alltagsList : MutableLiveData<ArrayList<TagModel>> = MutableLiveData()
    val coursetagList : MutableLiveData<ArrayList<TagModel>> = MutableLiveData()
    // Written by both getContactData and getLiveUserData. Only getLiveUserData sets it to null,
    // and it does so on error.
    var liveUserData:MutableLiveData<ContactModel> = MutableLiveData()

    // Field map shared across calls. Entries stay between writes, so a profile save after an email
    // update also resends the email fields stored here.
    val mapData: HashMap<String, Any?> = HashMap()
    // updatingEmail sets this to 2 and updateCrmUserProfile sets it to 4. hitUpdateEmailPhoneApi
    // reads it to choose which response fields go into mapData.
    var apiHitType: Int = 0
    val emailOld : MutableLiveData<String> = MutableLiveData()
    val isValidNumber : MutableLiveData<Boolean> = MutableLiveData()


//    Address Data
    val shippingAddress : MutableLiveData<String> = MutableLiveData()
    val shippingCity : MutableLiveData<String> = MutableLiveData()
    val shippingCountry : MutableLiveData<String> = MutableLiveData()
    val shippingState : MutableLiveData<String> = MutableLiveData()
    val shippingZip : MutableLiveData<String> = MutableLiveData()

    val billingAddress : MutableLiveData<String> = MutableLiveData()
    val billingCity : MutableLiveData<String> = MutableLiveData()
    val billingCountry : MutableLiveData<String> = MutableLiveData()
    val billingState : MutableLiveData<String> = MutableLiveData()
    val billingZip : MutableLiveData<String> = MutableLiveData()



    // Sets loading before the upload. onError clears it here; on success the follow-up Firestore
    // write clears it. The upload's response is stored as the contact's userImage.
    fun updateUserProfilePic(filePath: String) {
        loading.value = true
        firebaseRepo.uploadImageTo(
            "/IMAGES/CONTACTS",
            filePath,
            object : FirebaseNetworkCallBack {

                override fun onSuccess(response: Any?) {
                    // The cast throws if the repository returns something other than a String.
                    mapData["userImage"] = response as String
                    // Writes only the image field, so fields queued earlier are not sent again.
                    updateCrmUserModelFields(hashMapOf("userImage" to mapData["userImage"]), 4)
                }

                override fun onError(errorMessages: String) {
                    loading.value = false
                }
            })
    }



    // Builds the billing and shipping Address objects first, then checks the first name, so an
    // invalid form still builds them but never sends them.
    fun updateCrmUserProfile(tagIDs:ArrayList<Int>) {


        val billingModel=ContactModel.Address()
        billingModel.userAddress=billingAddress.value
        billingModel.userCity=billingCity.value
        billingModel.userCountry=billingCountry.value
        billingModel.userState=billingState.value
        billingModel.userZipCode=billingZip.value

        val shipppingModel=ContactModel.Address()
        shipppingModel.userAddress=shippingAddress.value
        shipppingModel.userCity=shippingCity.value
        shipppingModel.userCountry=shippingCountry.value
        shipppingModel.userState=shippingState.value
        shipppingModel.userZipCode=shippingZip.value



        // A null or empty first name stops the save and reports the error through viewActor;
        // loading is never set.
        if (contactModel.value?.userFirstName.isNullOrEmpty())
            viewActor.onError(R.string.empty_first_name)
        else {
            apiHitType = 4
            loading.value = true
            // Null last name or notes are sent as empty strings. For example, a contact with no
            // notes gets userNotes = "" in Firestore.
            mapData["userFirstName"] = contactModel.value?.userFirstName ?: ""
            mapData["userLastName"] = contactModel.value?.userLastName ?: ""
            mapData["userNotes"] = contactModel.value?.userNotes?:""
            mapData["billingAddress"]=billingModel
            mapData["shippingAddress"]=shipppingModel
            // The given tag list replaces any tagIDs entry left from an earlier save.
            mapData["tagIDs"] = tagIDs
            updateCrmUserModelFields(mapData, 4)
        }
    }


    fun updatingEmail(email: String) {
        // apiHitType is set before validation, so a rejected email still leaves it at 2.
        apiHitType = 2
        if (email.isEmpty())
            viewActor.onError(R.string.empty_email)
        else if (!Utility.isValidEmail(email))
            viewActor.onError(R.string.invalid_email)
        else {
            val emailPhoneVerifyRequest = EmailPhoneVerifyRequest()
            emailPhoneVerifyRequest.id = contactModel.value?.id ?:""
            // The trimmed email is sent, and on success the same trimmed value is stored as
            // user_email.
            emailPhoneVerifyRequest.user_email = email.trim()
            loading.value = true
            hitUpdateEmailPhoneApi(emailPhoneVerifyRequest)
        }
    }


    private fun hitUpdateEmailPhoneApi(emailPhoneVerifyRequest: EmailPhoneVerifyRequest) {
        // The request runs on the IO scheduler and the reply is handled on the main thread.
        // addDisposable registers the subscription with the base class.
        val disposable = apiCallMethods.updatePhoneEmail(emailPhoneVerifyRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({response ->

                if (response.success) {
                    // 1 = phone, 2 = email, 3 = both
                    when (apiHitType) {
                        1 -> {
                            mapData["verification_code"] = response.verification_code
                            mapData["user_mobile_verified"] = response.user_mobile_verified
                        }
                        2 -> {
                            mapData["user_email_verified"] = response.user_email_verified
                            mapData["user_email"] = emailPhoneVerifyRequest.user_email
                        }
                        3 -> {
                            mapData["verification_code"] = response.verification_code
                            mapData["user_email_verified"] = response.user_email_verified
                            mapData["user_mobile_verified"] = response.user_mobile_verified
                        }
                    }
                    // The Firestore write runs only when response.success is true.
                    updateCrmUserModelFields(mapData, apiHitType)
                } else {
                    // An unsuccessful response ends loading without a message or a write.
                    loading.value = false
                }
            }) { throwable ->
                message.value = throwable.message
                // A network or parse error shows the throwable's message. postValue delivers the
                // value asynchronously on the main thread.
                loading.postValue(false)
            }
        addDisposable(disposable)
    }


    // Writes map to the document named by the contact's contactId, or "" if the contact has no
    // value yet. Both callbacks clear loading, which ends the loading started by any caller.
    fun updateCrmUserModelFields(map: HashMap<String, Any?>, apiHitType: Int) {
        firebaseRepo.updateCrmUserFields(contactModel.value?.contactId ?: "",
            map,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    message.value = "Updated"
                    loading.value = false
                }

                override fun onError(errorMessages: String) {
                    message.value = errorMessages
                    loading.value = false
                }
            })
    }

    fun fetchAllTagList() {
        firebaseRepo.getAllTagList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // Unchecked cast: a list of another element type is only caught when an item is
                // read as a TagModel.
                alltagsList.value = response as ArrayList<TagModel>
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }

    fun getContactData(contactId: String) {
        firebaseRepo.getListTagListAccoringToUser(contactId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // A null response is ignored, so observers keep the previous contact instead of
                // receiving null.
                if (response!=null) {
                    liveUserData.value = response as ContactModel?
                }

            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }





    fun deleteTag(tagModel: TagModel){
         firebaseRepo.deleteTagModel(tagModel,object :FirebaseNetworkCallBack{
             override fun onSuccess(response: Any?) {
                 // The repository's success response is shown directly as the message.
                 message.value=response as String
             }

             override fun onError(errorMessages: String) {
                 message.value=errorMessages
             }

         })

    }

    // Confirms tag deletion. setCancelable(false) means only Yes or No closes the dialog.
    fun diaologOpen(data:TagModel,context: Context){
        val color = Velrodex.appthemeColor
        val ad1: AlertDialog.Builder = AlertDialog.Builder(context)
        ad1.setMessage("Do you really want to delete this?").setCancelable(false)
            .setPositiveButton(Html.fromHtml("<font color='$color'>Yes</font>"),
                object :DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface, i: Int) {

                       // Deletion runs only after Yes is tapped; the result arrives later through
                       // message.
                       deleteTag(data)


                    }
                })

            .setNegativeButton(Html.fromHtml("<font color='$color'>No</font>"),
                object :DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface, i: Int) {
                        di.dismiss()
                    }
                })

        val alert : AlertDialog = ad1.create()
        alert.setTitle("Delete")
        ad1.setMessage("Do you really want to delete this?")
        alert.setIcon(android.R.drawable.ic_dialog_alert)
        alert.show()

    }

    // Block (status 2) / unblock (1), suspend (1) / reinstate (0) and delete / undelete are flags
    // on the contact's document; the live contact listener shows the new state.
    fun blockFromBot(contact: ContactModel, status: Int) =
        updateCrmUserModelFields(hashMapOf("blockStatus" to status), 0)

    fun suspendContact(contact: ContactModel, status: Int) =
        updateCrmUserModelFields(hashMapOf("suspended" to (status == 1)), 0)

    fun updateCrmContactRequest(isDeleted: Boolean) =
        updateCrmUserModelFields(hashMapOf("deleted" to isDeleted), 0)

    // Login details go out through the same REST mail endpoint as course grants, without a course.
    fun sendLoginDetailEmail() {
        // Uses the contact's id, not contactId, together with the selected vapp id.
        loading.value = true
        addDisposable(apiCallMethods.sendEmail(
            SendEmailModel(user_id = contactModel.value?.id ?: "", vapp_id = prefManager.selectedVappId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                message.value = response.message
                loading.value = false
            }) { throwable ->
                message.value = throwable.message
                loading.value = false
            })
    }

    // This handler and the ones below only forward the click to viewActor; none of them change
    // state in this ViewModel.
    fun onTapToSelectPhoto() {
        viewActor.openImagePicker()
    }



    fun crossClick() {
        viewActor.showOnlyViewContact()
    }





    fun pickCountryCode() {
        viewActor.openCountryCodePicker()
    }


    fun onClickContactMail() {
        viewActor.showContactMail()
    }

    fun onClickContactNotification() {
        viewActor.showContactNotification()
    }

    fun onClickContactSms() {
        viewActor.showContactSMS()
    }

    //click listeners
    fun onAddTagClick() {
        viewActor.openTagManagerView()
    }


    fun onAddCourseTagClick() {
        viewActor.openCourseTagManagerView()
    }

    // tagModel.assigned_users_count!! throws before any repository call if the count is null.
    // isAssignedThisUser is passed so the repository knows which way to move the count.
    fun setCountValue( contactId:String,
        tagModel: TagModel,
        livetagIds: ArrayList<Int>
    ) {

        // The tag count is changed first, and the tag is assigned only after that succeeds. If the
        // count update fails, nothing is assigned and the error is shown.
        firebaseRepo.handleTagCount(
            prefManager.getSelectedVappId(),
            tagModel.tagDocId,
            tagModel.assigned_users_count!!,
            tagModel.isAssignedThisUser,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {

                    // contactId and livetagIds are passed through unchanged to the assignment
                    // step.
                    assignTagtoUser( tagModel,contactId,  livetagIds)
                }

                override fun onError(errorMessages: String) {
                    message.value = errorMessages
                }
            }
        )


    }




    // Runs only after handleTagCount succeeds. On success it writes a log entry named after the
    // tag and shows the repository's response string.
    private fun assignTagtoUser( tag: TagModel,contactId: String,
        livetagIDs: ArrayList<Int>) {

        firebaseRepo.assignTagToUser(tag, contactId,livetagIDs,object : FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {

                // 10 = tag added, 11 = tag removed
                if (tag.isAssignedThisUser){
                    firebaseRepo.setLog(10,tag.name)
                }else{
                    firebaseRepo.setLog(11,tag.name)
                }
                message.value=response as String

            }

            override fun onError(errorMessages: String) {
                message.value=errorMessages

            }


        }
        )


    }

    // Listens to the contact's live data. A success may deliver null through the nullable cast,
    // and an error sets null, so observers must handle a missing contact.
    fun getLiveUserData(userId: String) {

        firebaseRepo.getUserLiveData(userId,object :FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                liveUserData.value=response as ContactModel?

            }

            override fun onError(errorMessages: String) {
                liveUserData.value=null
            }


        })
    }


}

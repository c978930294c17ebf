/*
 * Validates a new-contact form held in LiveData fields, builds both a ContactModel and a
 * CreateContactRequest from it, and sends the request to the create-contact API. If an image was
 * picked, it is uploaded first and the upload callback then starts the API call. On success the
 * response gets the request's country code, email and digits-only mobile and goes to the view
 * actor. If the API says the user already exists in Firestore, the user id is looked up by mobile
 * and the contact is added to the selected virtual app, after which the screen navigates back.
 * saveContact must run first because it assigns the two lateinit fields used later.
 */
package com.velrodex.app.module.contacts.createcontact

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.request.CreateContactRequest
import com.velrodex.app.data.model.response.CreateContactResponse
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getDigitsFromFormattedNumber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateContactViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager,
    private val apiCallMethods: APICallMethods
) : BaseViewModel<CreateContactViewActor>(firebaseRepo, prefManager) {
    /**
     * A non-null path makes saveContact upload the image before the API call and stops fetchUserId
     * from writing to Firestore.
     */
    var imagePath = MutableLiveData<String>()
    val contactName = MutableLiveData<String>()
    val countryCode1 = MutableLiveData<String>()
    val contactLastName = MutableLiveData<String>()
    val contactPhone = MutableLiveData<String>()
    val contactEmail = MutableLiveData<String>()
    val contactNotes = MutableLiveData<String>()
    val contactImage = MutableLiveData<String>()
    /**
     * Set from outside; saveContact dereferences it with !! whenever the phone field is non-empty,
     * so it must hold a value by then.
     */
    val isValidNuber = MutableLiveData<Boolean>()
    val mapData = HashMap<String, Any>()
    var TAG= "CreateContactViewModel"
    /**
     * Filled from the mobile lookup in fetchUserId.
     */
    var userId: String? = ""

    /**
     * Both lateinit fields are assigned only when saveContact passes validation; calling
     * createContactApi before that throws UninitializedPropertyAccessException.
     */
    lateinit var contactModel : ContactModel
    lateinit var mcreateContactRequest : CreateContactRequest
    /**
     * On upload success the returned value, cast to String, replaces user_image; on failure the
     * contact is still created with whatever user_image the request already had.
     */
    fun updateUserProfilePic() {
        loading.value=true
        Log.e(TAG, "updateUserProfilePic: /IMAGES/CONTACTS", )
        firebaseRepo.uploadImageTo(
            "/IMAGES/CONTACTS",
            imagePath.value!!,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    mcreateContactRequest.user_image=response as String
                    createContactApi()
                }

                override fun onError(errorMessages: String) {
                    createContactApi()
                    loading.value=false
                }
            }
        )
    }


    fun onTapToSelectPhoto() {
        viewActor.openImagePicker()
    }

    fun pickCountryCode() {
        viewActor.openCountryCodePicker()
    }

    /**
     * Only notifies the view actor; validation and submission live in saveContact.
     */
    fun onSaveContactClick() {
        viewActor.saveContact()
    }

    /**
     * Checks run in order and only the first failure is reported: first name required, then phone
     * or email required, then phone validity, then email format. For example, name "Ana" with both
     * phone and email empty gives either_value and nothing is sent.
     */
    fun saveContact() {

        if (contactName.value.isNullOrEmpty()) {
            viewActor.onValidationError(R.string.empty_first_name)
        } else if (contactPhone.value.isNullOrEmpty() && contactEmail.value.isNullOrEmpty()) {
            viewActor.onValidationError(R.string.either_value)
        } else if (!contactPhone.value.isNullOrEmpty() && !isValidNuber.value!!) {
            viewActor.onValidationError(R.string.invalid_phone)
        } else if (!contactEmail.value.isNullOrEmpty() && !Utility.isValidEmail(
                contactEmail.value!!
            )
        ) {
            viewActor.onValidationError(R.string.invalid_email)
        } else {
            loading.value = true

            contactModel = ContactModel()
            contactModel.userFirstName= contactName.value.toString()
            contactModel.userLastName= contactLastName.value.orEmpty()
            contactModel.userName = contactName.value.toString()
            contactModel.userEmail= contactEmail.value.orEmpty()
            // The phone field is formatted as typed, so only its digits are sent and stored.
            contactModel.userMobile= contactPhone.value.orEmpty().getDigitsFromFormattedNumber()
            // A single-element list holding the currently selected virtual app id.
            contactModel.virtualAppID= listOf(prefManager.selectedVappId)
            contactModel.active= true
            contactModel.countryCode= countryCode1.value.orEmpty()


            mcreateContactRequest = CreateContactRequest()
            mcreateContactRequest.user_firstname = contactName.value.toString()
            mcreateContactRequest.user_lastname = contactLastName.value.orEmpty()
            mcreateContactRequest.user_type = 3
            mcreateContactRequest.isFirstLogin = true
            mcreateContactRequest.virtual_app_ids = listOf(prefManager.selectedVappId)
            // First and last name joined by a space, so name "Ana" with no last name gives "Ana "
            // with a trailing space.
            mcreateContactRequest.user_name = contactName.value.toString() + " "+ contactLastName.value.orEmpty()
            if (contactNotes.value!=null) {
                mcreateContactRequest.user_notes = contactNotes.value.toString()
            }
            if (contactEmail.value!=null) {
                mcreateContactRequest.userEmail = contactEmail.value.toString()
            }
            // Country code and mobile go on the request only together, when a code is chosen and
            // the phone is non-null, while contactModel always stores the phone digits.
            if (!countryCode1.value.isNullOrEmpty() && contactPhone.value!=null) {
                mcreateContactRequest.country_code = countryCode1.value.toString()
                mcreateContactRequest.user_mobile = contactPhone.value.toString().getDigitsFromFormattedNumber()

            }

            // This generated-image address is set only when contactImage has a value and is
            // overwritten if a picked image uploads successfully.
            if (contactImage.value!=null) {
                val usernames = if (contactName.value!=null) contactName.value.toString() else contactEmail.value.toString()
                mcreateContactRequest.user_image = "https://api.example/users/generatingImage?name="+usernames
            }


            // The upload path calls createContactApi itself in both outcomes, so the API is called
            // once either way.
            if (imagePath.value!=null) {
                updateUserProfilePic()
            }
            else{
                createContactApi()
            }
        }

    }




    /**
     * The request runs on the IO scheduler and results are handled on the main thread; the
     * disposable is registered through addDisposable.
     */
    fun createContactApi() {
        val disposable = apiCallMethods.createContact(mcreateContactRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    loading.value = false
                    it.countryCode=mcreateContactRequest.country_code
                    it.userEmail= mcreateContactRequest.userEmail ?:""
                    // Copies the request values back onto the response; the mobile text is parsed
                    // as a number, so "5551234" becomes 5551234 and an empty or non-numeric value
                    // becomes 0.
                    it.userMobile= mcreateContactRequest.user_mobile.toLongOrNull() ?: 0
                    viewActor.createContactResponse(it)
                } else {
                    loading.postValue(false)
                    // An existing user is looked up by mobile and added to the app directly
                    if(it.message =="User already exists in firestore!")
                        fetchUserId(contactModel)
                    else
                    message.value = it.message
                }
            }, {
                Log.e("tag", "contact api creation error")
                loading.postValue(false)
                viewActor.onApiError(it)
            })
        addDisposable(disposable)
    }

    /**
     * The lookup uses contactModel.userMobile, the digits-only phone. On success the found id is
     * stored and the contact is written only when no image was picked; on error nothing happens,
     * so no navigation follows.
     */
    private fun fetchUserId(contactModel: ContactModel) {
        firebaseRepo.findUserWithMobile (
            contactModel.userMobile,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    userId = response as String
                    contactModel.id = userId ?: ""
                    contactModel.active = true
                    if(imagePath.value == null)
                        createContactFirebase(contactModel)
                }

                override fun onError(errorMessages: String) {
                }
            })
    }
    /**
     * Adds the contact under the selected virtual app; the screen navigates back on both success
     * and failure, and a failure also posts the error text to message.
     */
    private fun createContactFirebase(it: ContactModel) {
        firebaseRepo.addCreatedContactToFirebase(
            prefManager.selectedVappId,
            it,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    loading.postValue(false)
                    viewActor.navigateBack()
                }

                override fun onError(errorMessages: String) {
                    loading.postValue(false)
                    Log.e("tag", "contact creation firebase failed")
                    message.postValue(errorMessages)
                    viewActor.navigateBack()
                }
            }
        )
    }
    /**
     * Same Firestore write and callbacks as createContactFirebase.
     */
    private fun addContact(contact: ContactModel) {
        firebaseRepo.addCreatedContactToFirebase(prefManager.selectedVappId, contact, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                loading.postValue(false)
                viewActor.navigateBack()
            }

            override fun onError(errorMessages: String) {
                loading.postValue(false)
                Log.e("tag", "contact creation firebase failed")
                message.postValue(errorMessages)
                viewActor.navigateBack()
            }
        })
    }
    /**
     * Builds the Firestore contact from the API response rather than the form, with the id taken
     * from the last lookup or empty when userId is null.
     */
    private fun createContact(it :CreateContactResponse) {
        val contact = ContactModel()
        contact.id = userId ?: ""
        contact.userEmail=it.userEmail
        contact.userImage=contactImage.value.toString()
        contact.userFirstName=it.userFirstname
        contact.userLastName=it.userLastname
        // The response holds the mobile as a number, so it is turned back into text for the
        // contact.
        contact.userMobile=it.userMobile.toString()
        contact.userType=it.userType
        contact.countryCode=it.countryCode
        firebaseRepo.addCreatedContactToFirebase(
            prefManager.selectedVappId,
            contact,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    loading.postValue(false)
                    viewActor.navigateBack()
                }
                override fun onError(errorMessages: String) {
                    loading.postValue(false)
                    Log.e("tag", "contact creation firebase failed")
                    message.postValue(errorMessages)
                    viewActor.navigateBack()
                }
            }
        )
    }

}

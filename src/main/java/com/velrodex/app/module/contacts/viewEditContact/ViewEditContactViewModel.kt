/*
 * Backs the screen where a user views and edits their own profile, keeping each form field in its
 * own LiveData. Saving compares the edited values with the *Old copies, may send a phone or email
 * change to the server, and then writes the shared mapData to Firestore through
 * updateUserModelFields. After a successful user write, a reload refills the LiveData, patches
 * contactData and passes apiHitType to viewActor.doAfterUpdate. apiHitType and mapData are mutable
 * state shared by all these steps, so a later step reads whatever an earlier one left. The user's
 * role decides whether the write goes to the user document or to the CRM contact document.
 */
package com.velrodex.app.module.contacts.viewEditContact

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.ContactModel
import com.velrodex.app.data.model.request.server.EmailPhoneVerifyRequest
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import com.velrodex.app.util.hasNonValidValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * loading, message, viewActor and addDisposable are used here but not declared, so they come from
 * BaseViewModel; every LiveData write below uses .value, so it assumes the main thread.
 */
class ViewEditContactViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager,
    private val apiCallMethods: APICallMethods
) : BaseViewModel<ViewEditContactViewActor>(firebaseRepo, prefManager) {

    var TAG = "ViewEditContactViewModel"
    /**
     * Set by loadCurrentDataInPrefs and getCRMUserData; after assigning it, both read everything
     * back through userData.value, so a null response makes the later userData.value!! throw.
     */
    val userData: MutableLiveData<UserModel> = MutableLiveData()

    /**
     * The reload methods change fields on this object in place without reassigning value, so
     * observers of contactData are not notified of those changes.
     */
    val contactData: MutableLiveData<ContactModel> = MutableLiveData()
    /**
     * 1 = phone sent to the server, 2 = email sent, 3 = both changed, 4 = nothing changed, 0 =
     * plain refresh from getUserProfileData. It is read when callbacks arrive, not when a request
     * starts, and nothing resets it between flows.
     */
    var apiHitType: Int = 0
    /**
     * Entries build up across calls and are not cleared in this class, so later writes send them
     * again (for example an earlier userImage or verification fields).
     */
    val mapData = HashMap<String, Any?>()


    val userPic = MutableLiveData<String>()

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    /**
     * No method here writes countryCodeOld, phoneNumberOld or emailOld, so the screen must fill
     * them before updateUserProfile can detect a change.
     */
    val countryCode = MutableLiveData<String?>()
    val countryCodeOld = MutableLiveData<String>()

    val phoneNumber = MutableLiveData<String>()
    val phoneNumberOld = MutableLiveData<String>()

    val email = MutableLiveData<String>()
    val emailOld = MutableLiveData<String>()

    /**
     * Display strings built from userData; they are not read back when saving.
     */
    val myBillingAddres = MutableLiveData<String>()
    val myShippingAddres = MutableLiveData<String>()
    val myVApp = MutableLiveData<String>()
    /**
     * Private and mutable, exposed only as LiveData: true after a successful delete, false after
     * an error.
     */
    private val deleteAccount_ = MutableLiveData<Boolean>()
    val deleteAccountLivedata = deleteAccount_ as LiveData<Boolean>


    /**
     * Raw edit inputs; updateUserProfile copies these and the billing fields below into fresh
     * Address objects on each save.
     */
    val shippingAddress = MutableLiveData<String>()
    val shippingCity = MutableLiveData<String>()
    val shippingCountry = MutableLiveData<String>()
    val shippingState = MutableLiveData<String>()
    val shippingZip = MutableLiveData<String>()

    //Billing Address
    val billingAddress = MutableLiveData<String>()
    val billingCity = MutableLiveData<String>()
    val billingCountry = MutableLiveData<String>()
    val billingState = MutableLiveData<String>()
    val billingZip = MutableLiveData<String>()


    /**
     * profileUpdate is set to true before the upload and is cleared only by a successful Firestore
     * write in updateUserModelFields, so a failed upload leaves it true.
     */
    fun updateUserProfilePic(filePath: String) {
        loading.value = true
        prefManager.profileUpdate = true
        firebaseRepo.uploadImageTo("/IMAGES/USERS", filePath, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The upload result is cast to String, so a null or non-String response throws
                // here. The whole of mapData is then written, including anything earlier calls
                // left in it.
                mapData.put("userImage", response as String)
                updateUserModelFields(mapData, false)
            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.value = errorMessages
            }

        })

    }


    /**
     * The Address objects are built before any checks and written whatever the checks find; a null
     * LiveData value becomes a null field on the Address.
     */
    fun updateUserProfile() {
        val address = UserModel.Address().apply {
            this.userAddress = billingAddress.value
            this.userCity = billingCity.value
            this.userCountry = billingCountry.value
            this.userState = billingState.value
            this.userZipCode = billingZip.value
        }
        val shippingAddress1 = UserModel.Address().apply {
            this.userAddress = shippingAddress.value
            this.userCity = shippingCity.value
            this.userCountry = shippingCountry.value
            this.userState = shippingState.value
            this.userZipCode = shippingZip.value
        }

        Log.e(TAG, "Devon testing" + email.value)
        Log.e(TAG, "Devon testing" + email.value)
        Log.e(TAG, "Devon testing" + email.value)
        Log.e(TAG, "Devon testing" + email.value)

        // True only when the email changed and the phone or country code changed as well. Example:
        // email a@x to b@x with phone and code unchanged is false and goes to the else branch.
        if (email.value != emailOld.value && (phoneNumber.value != phoneNumberOld.value || countryCode.value != countryCodeOld.value)) {
            apiHitType = 3
            Log.e(TAG, "Devon updateUserProfile: when 1")
            // These checks report through viewActor.onError but do not return, and no server call
            // is made in this branch, so the Firestore write below still runs with apiHitType 3.
            // firstName.value!! throws when firstName was never set.
            if (!firstName.value!!.isNotEmpty()) {
                viewActor.onError(R.string.empty_first_name)
            } else if (hasNonValidValue(phoneNumber)) {
                viewActor.onError(R.string.empty_phone)
            } else if (hasNonValidValue(email)) {
                viewActor.onError(R.string.empty_email)
            } else if (!Utility.isValidEmail(email.value!!)) {
                viewActor.onError(R.string.invalid_email)
            } else {
                Log.e(TAG, "Devon updateUserProfile: when 2")
                Log.e("Message-->", "Validation Proved")
            }
        } else {
            // The else branch covers an unchanged email, or a changed email with the same phone
            // and code. A phone or code change is routed to the server only when the email is
            // unchanged.
            if (countryCode.value != countryCodeOld.value || phoneNumber.value != phoneNumberOld.value) {
                Log.e(TAG, "Devon country: " + countryCode.value)
                Log.e(TAG, "Devon country old: " + countryCodeOld.value)
                Log.e(TAG, "Devon phone: " + phoneNumber.value)
                Log.e(TAG, "Devon phone new: " + phoneNumberOld.value)
                Log.e(TAG, "Devon updateUserProfile: Came till here for country code value")
                // updatingNumber sets apiHitType to 1 and starts an asynchronous request, and the
                // write below runs straight away. The result is two Firestore writes and two
                // reloads, one now and one after the server replies.
                updatingNumber(phoneNumber.value?.trim() ?: "", countryCode.value?.trim() ?: "")
            } else {
                // When only the email changed, apiHitType is not touched here and keeps the value
                // from the previous flow; no email request is made from this method.
                if (email.value == emailOld.value) {
                    apiHitType = 4
                }
            }
        }


        // Reached on every path above. Null names become "" before they are added to mapData with
        // both addresses.
        loading.value = true
        mapData["userFirstName"] = firstName.value?:""
        mapData["userLastName"] = lastName.value?:""
        mapData["billingAddress"] = address
        mapData["shippingAddress"] = shippingAddress1
        updateUserModelFields(mapData, false)
    }

    /**
     * apiHitType is set to 2 before validation, so invalid input still changes it. Validation runs
     * on the untrimmed argument, and only the request value is trimmed.
     */
    fun updatingEmail(email: String) {
        apiHitType = 2
        if (email.isEmpty()) {
            viewActor.onError(R.string.empty_email)
        } else if (!Utility.isValidEmail(email))
            viewActor.onError(R.string.invalid_email)
        else {
            val emailPhoneVerifyRequest = EmailPhoneVerifyRequest()
            emailPhoneVerifyRequest.id = prefManager.userId
            emailPhoneVerifyRequest.user_email = email.trim()
            loading.value = true
            hitUpdateEmailPhoneApi(emailPhoneVerifyRequest)
        }

    }

    /**
     * Validation looks at the phoneNumber LiveData through hasNonValidValue, not at the phone
     * argument; the argument and countryCode are what the request carries.
     */
    fun updatingNumber(phone: String, countryCode: String) {
        apiHitType = 1
        if (hasNonValidValue(phoneNumber)) {
            viewActor.onError(R.string.empty_phone)
        } else {
            val emailPhoneVerifyRequest = EmailPhoneVerifyRequest()
            emailPhoneVerifyRequest.id = prefManager.userId
            emailPhoneVerifyRequest.user_mobile = phone
            emailPhoneVerifyRequest.country_code = countryCode
            loading.value = true
            hitUpdateEmailPhoneApi(emailPhoneVerifyRequest)
        }

    }

    /**
     * userRole != 3 also holds when currentvAppModel is null (null != 3), so those users go to
     * updateUserFields. On success, loading is left true and turned off by the reload that
     * follows.
     */
    fun updateUserModelFields(map: HashMap<String, Any?>, hasAPIHit: Boolean) {
        if (prefManager.currentvAppModel?.userRole != 3) {
            Log.e("=====> 1-2", "UPDATEUSERFIELDS")

            // The reload on success reads the apiHitType field as it stands when this callback
            // arrives.
            firebaseRepo.updateUserFields(prefManager.userId, map, object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    prefManager.profileUpdate = false
                    message.value = "Updated"
                    loadCurrentDataInPrefs(apiHitType)
                }

                override fun onError(errorMessages: String) {
                    message.value = errorMessages
                    loading.value = false
                }
            }
            )
        } else {
            // Reads contactData from the PrefManager singleton rather than the injected
            // prefManager. When it is null, nothing is written, no callback runs, and loading
            // keeps its current value.
            if (PrefManager.getInstance().contactData != null) {
                firebaseRepo.updateCrmUserFields(
                    PrefManager.getInstance().contactData!!.contactId,
                    map, object : FirebaseNetworkCallBack {
                        override fun onSuccess(response: Any?) {
                            Log.e(TAG, "onSuccess: updateUserModelFields ")
                            loading.value = false;
                            message.value = "Updated"
                            prefManager.profileUpdate = false
                            // The role-3 path refreshes through getUserProfileData on success and
                            // on error, so doAfterUpdate is not called here.
                            getUserProfileData()
                        }

                        override fun onError(errorMessages: String) {
                            Log.e(TAG, "onError: updateUserModelFields ")
                            message.value = errorMessages
                            loading.value = false
                            getUserProfileData()

                        }
                    })
            }
            Log.e("=====> 3", "UPDATEUSERFIELDS")
        }
    }

    /**
     * The reload refreshes the UI LiveData and patches contactData to match, then hands apiHitType
     * to doAfterUpdate, which opens the phone or email verification it asks for.
     */
    fun loadCurrentDataInPrefs(apiHitType: Int) {
        // The callback rebuilds all display LiveData from the fetched UserModel; on error, nothing
        // here is changed except loading and message.
        firebaseRepo.getUserData(true,
            prefManager.userId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    userData.value = response as UserModel?
                    phoneNumber.value = userData.value?.userMobile
                    fullName.value = (userData.value?.fullName())
                    firstName.value = userData.value?.userFirstName
                    lastName.value = userData.value?.userLastName
                    userPic.value = userData.value?.userImage

                    //  Billing Address
                    if (userData.value!!.billingAddress != null) {
                        // The branches test fewer empty fields each time, starting with all five;
                        // only "" counts as empty, and a null field fails == "" and is joined as
                        // the text "null". Example: all fields "" except country "Canada" takes
                        // the second branch and gives "   Canada" (three spaces).
                        if (userData.value?.billingAddress?.userAddress == "" && userData.value?.billingAddress?.userCity == "" && userData.value?.billingAddress?.userCountry == "" && userData.value?.billingAddress?.userState == "" && userData.value?.billingAddress?.userZipCode == "") {
                            myBillingAddres.value = "Add billing address"

                        } else if (userData.value?.billingAddress?.userAddress == "" && userData.value?.billingAddress?.userCity == "" && userData.value?.billingAddress?.userState == "" && userData?.value?.billingAddress?.userZipCode == "") {
                            myBillingAddres.value =
                                "" + userData.value?.billingAddress?.userAddress + "" +
                                        userData.value?.billingAddress?.userCity + " " +
                                        userData.value?.billingAddress?.userState + " " +
                                        userData.value?.billingAddress?.userZipCode + " " +
                                        userData.value?.billingAddress?.userCountry
                        } else if (userData.value?.billingAddress?.userAddress == "" && userData.value?.billingAddress?.userCity == "" && userData.value?.billingAddress?.userZipCode == "") {
                            // This branch and the next two build the same string. Example:
                            // address, city and zip "", state "ON", country "Canada" gives " ON
                            // \nCanada".
                            myBillingAddres.value =
                                userData.value?.billingAddress?.userAddress + "" +
                                        userData.value?.billingAddress?.userCity + " " +
                                        userData.value?.billingAddress?.userState + " " +
                                        userData.value?.billingAddress?.userZipCode + "\n" +
                                        userData.value?.billingAddress?.userCountry
                        } else if (userData.value?.billingAddress?.userAddress == "" && userData.value?.billingAddress?.userCity == "") {
                            myBillingAddres.value =
                                userData.value?.billingAddress?.userAddress + "" +
                                        userData.value?.billingAddress?.userCity + " " +
                                        userData.value?.billingAddress?.userState + " " +
                                        userData.value?.billingAddress?.userZipCode + "\n" +
                                        userData.value?.billingAddress?.userCountry
                        } else if (userData.value?.billingAddress?.userAddress == "") {
                            myBillingAddres.value =
                                userData.value?.billingAddress?.userAddress + "" +
                                        userData.value?.billingAddress?.userCity + " " +
                                        userData.value?.billingAddress?.userState + " " +
                                        userData.value?.billingAddress?.userZipCode + "\n" +
                                        userData.value?.billingAddress?.userCountry
                        } else {
                            // Example: "1 Main St", "Toronto", "ON", "", "Canada" gives "1 Main
                            // St\nTorontoONCanada", because this form uses no separators after the
                            // first line.
                            if (userData.value?.billingAddress?.userZipCode == "") {
                                myBillingAddres.value =
                                    userData.value?.billingAddress?.userAddress + "\n" +
                                            userData.value?.billingAddress?.userCity + "" +
                                            userData.value?.billingAddress?.userState + "" +
                                            userData.value?.billingAddress?.userZipCode + "" +
                                            userData.value?.billingAddress?.userCountry
                            } else {
                                // Example: "1 Main St", "Toronto", "ON", "M5V", "Canada" gives "1
                                // Main St\nToronto ON M5V\nCanada".
                                myBillingAddres.value =
                                    userData.value?.billingAddress?.userAddress + "\n" +
                                            userData.value?.billingAddress?.userCity + " " +
                                            userData.value?.billingAddress?.userState + " " +
                                            userData.value?.billingAddress?.userZipCode + "\n" +
                                            userData.value?.billingAddress?.userCountry
                            }

                        }
                    } else {
                        myBillingAddres.value = "Add billing address"
                    }

                    // Shipping skips the empty-field checks that billing uses, so empty parts
                    // leave bare spaces and newlines in the text.
                    if (userData.value!!.shippingAddress == null) {
                        myShippingAddres.value = "Add billing address"

                    } else {
                        myShippingAddres.value =
                            userData.value?.shippingAddress?.userAddress + "\n" +
                                    userData.value?.shippingAddress?.userCity + " " +
                                    userData.value?.shippingAddress?.userState + " " +
                                    userData.value?.shippingAddress?.userZipCode + "\n" +
                                    userData.value?.shippingAddress?.userCountry
                    }

                    // An unverified account shows the pending newUserEmail, if any. If
                    // userEmailVerified is null, the !! throws.
                    if (userData.value != null && !userData.value?.userEmailVerified!! && !userData.value?.newUserEmail.isNullOrEmpty()) {
                        email.value = userData.value?.newUserEmail
                        // Each patch runs only when contactData already holds a model; it is never
                        // created here.
                        if (contactData.value != null)
                            contactData.value?.userEmail = userData.value?.newUserEmail
                    } else {
                        email.value = userData.value?.userEmail
                        if (contactData.value != null)
                            contactData.value?.userEmail = userData.value?.userEmail
                    }

                    /*--------------------------------------------------------------
                    * Update Contact Data
                    --------------------------------------------------------------*/


                    if (contactData.value != null)
                        // toString() on a null name gives the text "null", so a missing
                        // userFirstName is stored as "null" rather than left null.
                        contactData.value?.userFirstName = userData.value?.userFirstName.toString()
                    if (contactData.value != null)
                        contactData.value?.userLastName = userData.value?.userLastName.toString()

                    if (contactData.value != null)
                        contactData.value?.phoneNumber = userData.value?.userMobile.toString()

                    if (contactData.value != null)
                        contactData.value?.userImage = userData.value?.userImage.toString()

                    // Address fields are copied only into an Address that contactData already
                    // holds; a null billingAddress or shippingAddress there stays null.
                    if (contactData.value?.billingAddress != null)
                        contactData.value?.billingAddress?.userAddress =
                            userData.value?.billingAddress?.userAddress

                    if (contactData.value?.billingAddress != null)
                        contactData.value?.billingAddress?.userCity =
                            userData.value?.billingAddress?.userCity

                    if (contactData.value?.billingAddress != null)
                        contactData.value?.billingAddress?.userState =
                            userData.value?.billingAddress?.userState

                    if (contactData.value?.billingAddress != null)
                        contactData.value?.billingAddress?.userZipCode =
                            userData.value?.billingAddress?.userZipCode

                    if (contactData.value?.billingAddress != null)
                        contactData.value?.billingAddress?.userCountry =
                            userData.value?.billingAddress?.userCountry

                    if (contactData.value?.shippingAddress != null)
                        contactData.value?.shippingAddress?.userAddress =
                            userData.value?.shippingAddress?.userAddress

                    if (contactData.value?.shippingAddress != null)
                        contactData.value?.shippingAddress?.userCity =
                            userData.value?.shippingAddress?.userCity

                    if (contactData.value?.shippingAddress != null)
                        contactData.value?.shippingAddress?.userState =
                            userData.value?.shippingAddress?.userState

                    if (contactData.value?.shippingAddress != null)
                        contactData.value?.shippingAddress?.userZipCode =
                            userData.value?.shippingAddress?.userZipCode

                    if (contactData.value?.shippingAddress != null)
                        contactData.value?.shippingAddress?.userCountry =
                            userData.value?.shippingAddress?.userCountry

                    // loading is turned off before the callback so the screen is idle when
                    // doAfterUpdate opens its verification step; the parameter passed in, not the
                    // field, is handed on.
                    loading.value = false
                    viewActor.doAfterUpdate(apiHitType)

                }

                // On error, doAfterUpdate is not called, so no verification step opens.
                override fun onError(errorMessages: String) {
                    loading.value = false
                    message.value = errorMessages
                }

            })
    }

    /**
     * Sends the phone and/or email change to the server, then writes the verification fields from
     * the response into mapData, picking them by the current apiHitType. The Firestore write
     * follows only when success is true, and it carries whatever else mapData already holds. So
     * apiHitType must be set before this is called, and it must not change while the request is
     * in flight.
     */
    private fun hitUpdateEmailPhoneApi(emailPhoneVerifyRequest: EmailPhoneVerifyRequest) {
        Log.e("NNN", "<===>")
        Log.e(TAG, "hitUpdateEmailPhoneApi: ")
        // The request runs on the IO scheduler and results return on the main thread, which the
        // .value writes in the callbacks need. addDisposable keeps the subscription so it can be
        // disposed with the ViewModel.
        addDisposable(
            apiCallMethods.updatePhoneEmail(emailPhoneVerifyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A response with success false only turns loading off: no message is
                        // shown and nothing is written.
                        if (!it.success) {
                            loading.value = false
                            return@subscribe
                        }
                        // Any other apiHitType, such as 0 or 4, adds no verification fields, but
                        // mapData is still written below.
                        when (apiHitType) {
                            1 -> {
                                Log.e(TAG, "hitUpdateEmailPhoneApi: 1 ")
                                mapData["verification_code"] = it.verification_code
                                mapData["user_mobile_verified"] = it.user_mobile_verified
                            }

                            2 -> {
                                Log.e(TAG, "hitUpdateEmailPhoneApi: 2 ")
                                mapData["user_email_verified"] = it.user_email_verified
                            }

                            3 -> {
                                mapData["verification_code"] = it.verification_code
                                mapData["user_email_verified"] = it.user_email_verified
                                mapData["user_mobile_verified"] = it.user_mobile_verified
                            }
                        }
                        // This write leads to loadCurrentDataInPrefs and then doAfterUpdate with
                        // the apiHitType in force at that moment.
                        updateUserModelFields(mapData,true)
                    },
                    {
                        message.value = it.message
                        // postValue queues the change instead of setting it at once, unlike the
                        // other loading writes in this class.
                        loading.postValue(false)
                    }
                ))
    }

    /**
     * This and the next two handlers only forward the tap to viewActor.
     */
    fun onTapToSelectPhoto() {
        viewActor.openImagePicker()
    }

    fun pickCountryCode() {
        viewActor.openCountryCodePicker()
    }

    fun onLockCLick() {
        viewActor.resetPasscode()
    }

    /**
     * Role-3 counterpart of loadCurrentDataInPrefs. It writes the same LiveData and contactData
     * patches, but never calls doAfterUpdate, and its onError does nothing, so loading stays as it
     * was on failure.
     */
    fun getCRMUserData() {
        firebaseRepo.getUserLiveData(prefManager.userId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                userData.value = response as UserModel?
                phoneNumber.value = "${userData.value?.countryCode} ${userData.value?.userMobile}"
                // When fullName() is blank, the screen shows userName instead.
                if (userData.value?.fullName().toString().trim().isNotEmpty()) {
                    fullName.value = (userData.value?.fullName())
                } else
                    fullName.value = (userData.value?.userName)

                // A null userFirstName becomes "null" through toString(), which is not empty, so
                // null names still pass and are copied; only a blank string keeps the old
                // firstName and lastName.
                if (userData.value?.userFirstName.toString().trim().isNotEmpty()) {
                    firstName.value = userData.value?.userFirstName
                    lastName.value = userData.value?.userLastName
                }
                userPic.value = userData.value?.userImage

                //  Billing Address
                if (userData.value!!.billingAddress != null) {
                    // Same formatting cascade as in loadCurrentDataInPrefs; a change to one must
                    // be made to both to keep the two screens consistent.
                    if (userData.value?.billingAddress?.userAddress == "" && userData.value?.billingAddress?.userCity == "" && userData.value?.billingAddress?.userCountry == "" && userData.value?.billingAddress?.userState == "" && userData.value?.billingAddress?.userZipCode == "") {
                        myBillingAddres.value = "Add billing address"

                    } else if (userData.value?.billingAddress?.userAddress == "" && userData.value?.billingAddress?.userCity == "" && userData.value?.billingAddress?.userState == "" && userData?.value?.billingAddress?.userZipCode == "") {
                        myBillingAddres.value =
                            "" + userData.value?.billingAddress?.userAddress + "" +
                                    userData.value?.billingAddress?.userCity + " " +
                                    userData.value?.billingAddress?.userState + " " +
                                    userData.value?.billingAddress?.userZipCode + " " +
                                    userData.value?.billingAddress?.userCountry

                    } else if (userData.value?.billingAddress?.userAddress == "" && userData.value?.billingAddress?.userCity == "" && userData.value?.billingAddress?.userZipCode == "") {
                        myBillingAddres.value =
                            userData.value?.billingAddress?.userAddress + "" +
                                    userData.value?.billingAddress?.userCity + " " +
                                    userData.value?.billingAddress?.userState + " " +
                                    userData.value?.billingAddress?.userZipCode + "\n" +
                                    userData.value?.billingAddress?.userCountry
                    } else if (userData.value?.billingAddress?.userAddress == "" && userData.value?.billingAddress?.userCity == "") {
                        myBillingAddres.value =
                            userData.value?.billingAddress?.userAddress + "" +
                                    userData.value?.billingAddress?.userCity + " " +
                                    userData.value?.billingAddress?.userState + " " +
                                    userData.value?.billingAddress?.userZipCode + "\n" +
                                    userData.value?.billingAddress?.userCountry
                    } else if (userData.value?.billingAddress?.userAddress == "") {
                        myBillingAddres.value =
                            userData.value?.billingAddress?.userAddress + "" +
                                    userData.value?.billingAddress?.userCity + " " +
                                    userData.value?.billingAddress?.userState + " " +
                                    userData.value?.billingAddress?.userZipCode + "\n" +
                                    userData.value?.billingAddress?.userCountry
                    } else {
                        if (userData.value?.billingAddress?.userZipCode == "") {
                            myBillingAddres.value =
                                userData.value?.billingAddress?.userAddress + "\n" +
                                        userData.value?.billingAddress?.userCity + "" +
                                        userData.value?.billingAddress?.userState + "" +
                                        userData.value?.billingAddress?.userZipCode + "" +
                                        userData.value?.billingAddress?.userCountry
                        } else {
                            myBillingAddres.value =
                                userData.value?.billingAddress?.userAddress + "\n" +
                                        userData.value?.billingAddress?.userCity + " " +
                                        userData.value?.billingAddress?.userState + " " +
                                        userData.value?.billingAddress?.userZipCode + "\n" +
                                        userData.value?.billingAddress?.userCountry
                        }
                    }
                } else {
                    myBillingAddres.value = "Add billing address"
                }

                if (userData.value!!.shippingAddress == null) {
                    myShippingAddres.value = "Add billing address"
                } else {
                    myShippingAddres.value =
                        userData.value?.shippingAddress?.userAddress + "\n" +
                                userData.value?.shippingAddress?.userCity + " " +
                                userData.value?.shippingAddress?.userState + " " +
                                userData.value?.shippingAddress?.userZipCode + "\n" +
                                userData.value?.shippingAddress?.userCountry
                }

                // userEmailVerified!! throws when that field is null.
                if (userData.value != null && !userData.value?.userEmailVerified!!) {
                    // As in loadCurrentDataInPrefs, an unverified account with an empty
                    // newUserEmail falls back to the stored userEmail.
                    if (!userData.value?.newUserEmail.isNullOrEmpty()) {
                        if (contactData.value != null)
                            contactData.value?.userEmail = userData.value?.newUserEmail
                        email.value = userData.value?.newUserEmail
                    } else {
                        if (contactData.value != null)
                            contactData.value?.userEmail = userData.value?.userEmail
                        email.value = userData.value?.userEmail
                    }
                } else {
                    if (contactData.value != null)
                        contactData.value?.userEmail = userData.value?.userEmail
                    email.value = userData.value?.userEmail
                }

                /*--------------------------------------------------------------
              * Update Contact Data
              --------------------------------------------------------------*/

                if (contactData.value != null)
                    // Same in-place contactData patches as in loadCurrentDataInPrefs, with the
                    // same "null" text for missing names and the same rule of copying only into
                    // Address objects that already exist.
                    contactData.value?.userFirstName = userData.value?.userFirstName.toString()
                if (contactData.value != null)
                    contactData.value?.userLastName = userData.value?.userLastName.toString()

                if (contactData.value != null)
                    contactData.value?.phoneNumber = userData.value?.userMobile.toString()

                if (contactData.value != null)
                    contactData.value?.userImage = userData.value?.userImage.toString()

                if (contactData.value?.billingAddress != null)
                    contactData.value?.billingAddress?.userAddress =
                        userData.value?.billingAddress?.userAddress

                if (contactData.value?.billingAddress != null)
                    contactData.value?.billingAddress?.userCity =
                        userData.value?.billingAddress?.userCity

                if (contactData.value?.billingAddress != null)
                    contactData.value?.billingAddress?.userState =
                        userData.value?.billingAddress?.userState

                if (contactData.value?.billingAddress != null)
                    contactData.value?.billingAddress?.userZipCode =
                        userData.value?.billingAddress?.userZipCode

                if (contactData.value?.billingAddress != null)
                    contactData.value?.billingAddress?.userCountry =
                        userData.value?.billingAddress?.userCountry

                if (contactData.value?.shippingAddress != null)
                    contactData.value?.shippingAddress?.userAddress =
                        userData.value?.shippingAddress?.userAddress

                if (contactData.value?.shippingAddress != null)
                    contactData.value?.shippingAddress?.userCity =
                        userData.value?.shippingAddress?.userCity

                if (contactData.value?.shippingAddress != null)
                    contactData.value?.shippingAddress?.userState =
                        userData.value?.shippingAddress?.userState

                if (contactData.value?.shippingAddress != null)
                    contactData.value?.shippingAddress?.userZipCode =
                        userData.value?.shippingAddress?.userZipCode

                if (contactData.value?.shippingAddress != null)
                    contactData.value?.shippingAddress?.userCountry =
                        userData.value?.shippingAddress?.userCountry
                // Reached only on success; the empty onError below leaves loading and message
                // unchanged.
                loading.value = false
            }

            override fun onError(errorMessages: String) {
            }

        })

    }

    /**
     * Clears profileUpdate first. Roles 1 and 2 reload with apiHitType 0, which reaches
     * doAfterUpdate(0); any other role, including a null currentvAppModel, goes to getCRMUserData.
     */
    fun getUserProfileData() {

        prefManager.profileUpdate = false
        if (prefManager.currentvAppModel?.userRole == 1 || prefManager.currentvAppModel?.userRole == 2) {
            this.loadCurrentDataInPrefs(0)
        } else {
            this.getCRMUserData()
        }
    }

    /**
     * The outcome is published only through deleteAccountLivedata; the error text is not passed to
     * message.
     */
    fun deleteAccount() {
        loading.value = true
        firebaseRepo.callDeleteAccount(
            prefManager.userId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    loading.value = false
                    deleteAccount_.value = true
                    Log.e(TAG, "onSuccess: called")

                }

                override fun onError(errorMessages: String) {
                    loading.value = false
                    deleteAccount_.value = false
                }
            }
        )
    }

    /**
     * Only delegates to the repository; no LiveData or mapData in this ViewModel is cleared.
     */
    fun signoutUser() {
        firebaseRepo.signout()
    }
}

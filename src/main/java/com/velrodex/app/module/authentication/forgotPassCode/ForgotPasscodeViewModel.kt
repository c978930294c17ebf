/*
 * Backs the forgot-passcode screen. The view fills the identifier, country code and id type
 * LiveData, and submitEmail checks them and sends a reset request over the API, taking the reply
 * on the main thread. onLoginClick signs into Firebase with a passcode and stores the returned id
 * in prefManager.tempId. getCurrentUser then loads that user and picks the next screen. The shared
 * loading flag is set before each remote call and cleared in each of its callbacks.
 */
package com.velrodex.app.module.authentication.forgotPassCode

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.model.request.server.ForgotPasswordRequest
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.server.ForgotPasswordResponse
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.getDigitsFromFormattedNumber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ForgotPasscodeViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager,
    private val apiCallMethods: APICallMethods
) :
    BaseViewModel<ForgotPasscodeViewActor>(firebaseRepo, prefManager) {
    val emailLiveData = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()
    val idType = MutableLiveData<String>()
    val mSystemStatusResponse = MutableLiveData<SystemStatus>()

    fun onChangeLanguageClick() {
        viewActor.navigateToChangeLanguageScreen()
    }

    /**
     * Failures are ignored, so observers keep whatever status they last received.
     */
    fun checkForAppStatus() {
        firebaseRepo.checkAppStatus(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                mSystemStatusResponse.value = response as SystemStatus
            }

            override fun onError(errorMessages: String) {}
        })
    }

    fun submitEmail() {
        when {
            // Checks run in order, so if both fields are empty only the empty_phone error is
            // shown.
            emailLiveData.value == null || emailLiveData.value!!.isEmpty() -> viewActor.onError(R.string.empty_phone)
            countryCode.value == null || countryCode.value!!.isEmpty() -> viewActor.onError(R.string.empty_country_code)
            else -> {
                loading.value = true
                val request = ForgotPasswordRequest()
                // A stored code such as "91" is sent as "+91", so countryCode must hold the digits
                // without a plus sign.
                request.country_code = "+${countryCode.value}"
                request.id = emailLiveData.value ?: ""
                request.id_type = idType.value ?: ""

                val disposable = apiCallMethods.forgotPassword(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        loading.value = false
                        // A reply whose success is false or null shows the error label and does
                        // not navigate.
                        if (it.success == true) {
                            message.postValue("Passcode sent  to your cell number")
                            viewActor.navigateToRecoveryCode()
                        } else viewActor.showErrorLabel()

                    }, Consumer {
                        loading.postValue(false)
                        viewActor.onApiError(it)

                    })
                addDisposable(disposable)
            }
        }
    }


    /**
     * The identifier is reduced to its digits first, so a formatted number like "+1 (555) 010" is
     * sent as "1555010".
     */
    fun onLoginClick(password: String) {
        loading.value = true
        // The account password is the passcode followed by a fixed suffix
        firebaseRepo.loginUser(emailLiveData.value.toString().getDigitsFromFormattedNumber(),
            "${password}99", object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    // tempId must be written before getCurrentUser runs, because that method reads
                    // the user id from prefManager.tempId.
                    prefManager.tempId = response as String
                    getCurrentUser(false)
                }

                override fun onError(errorMessages: String) {
                    loading.value = false
                    message.postValue(errorMessages)

                }

            })
    }

    /**
     * The only caller passes false, and the flag is forwarded unchanged to getUserData.
     */
    private fun getCurrentUser(isSaveUserData: Boolean) {
        firebaseRepo.getUserData(
            isSaveUserData,
            prefManager.tempId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    response as UserModel
                    loading.value = false
                    // Only an explicit true goes to passcode creation. False or null goes to the
                    // congrats screen.
                    if (response.resetPassword == true) {
                        viewActor.navigateToPassCodeCreationScreen()
                    } else {
                        viewActor.navigateToCongratsScreen()
                    }
                }

                override fun onError(errorMessages: String) {
                    loading.value = false
                    message.value = errorMessages
                }

            })


    }

    fun onRegisterClick() {
        viewActor.openSignupFlow()
    }

    fun pickCountryCode() {
        viewActor.pickCountryCode()
    }
}

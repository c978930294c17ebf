/*
 * Runs the recovery-email step of authentication. checkUserEmailExists looks the email up through
 * AuthRepository and routes to passcode login, password login or sign-up. updatingEmail2 validates
 * an email and sends it to the recovery-email API, with or without a vApp id. Outcomes reach the
 * screen through one-shot PublishRelay streams and a loading LiveData. Rx calls run on the io
 * scheduler, deliver on the ui scheduler, and are collected in the CompositeDisposable that
 * onCleared clears.
 */
package com.velrodex.app.module.authentication.recovery_email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.FirebaseFirestore
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.server.RecoveryEmailRequest
import com.velrodex.app.data.model.request.server.RecoveryEmailRequestWithoutVapp
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository
import com.velrodex.app.util.Utility

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * The injected CompositeDisposable collects every Rx subscription made here, and onCleared clears
 * it.
 */
class RecoveryEmailViewModel @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val prefManager: PrefManager,
    private val apiCallMethods: APICallMethods,
    private val authRepository: AuthRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : ViewModel() {

    /**
     * Starts false. It turns true once validation passes in updatingEmail2, and turns false again
     * on each completion of the update calls and on a Firestore failure.
     */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Relays keep no last value, so an event emitted while nothing subscribes is dropped. Each
     * relay carries the data the next screen needs.
     */
    private val _goToSignUp = PublishRelay.create<String>()
    val goToSignUp: Observable<String> = _goToSignUp

    private val _goToCreatePasscode = PublishRelay.create<Unit>()
    val goToCreatePasscode: Observable<Unit> = _goToCreatePasscode

    /**
     * Carries two keys, message and userMobileWithCountryCode, for the passcode-login screen.
     */
    private val _goToPassCode = PublishRelay.create<HashMap<String, String>>()
    val goToPassCode: Observable<HashMap<String, String>> = _goToPassCode

    private val _goToLoginPassword = PublishRelay.create<String>()
    val goToLoginPassword: Observable<String> = _goToLoginPassword

    private val _errorRelay = PublishRelay.create<String>()
    val errorRelay: Observable<String> = _errorRelay

    /**
     * Reads flags from the repository's result map. Passcode login wins, then password login, and
     * sign-up is the fallback. Example: loginWithPasscode=false and loginWithPassword=true emit
     * the email on goToLoginPassword.
     */
    fun checkUserEmailExists(userEmail: String) {
        authRepository.checkUserHasM2CRMPassword(userEmail)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    _errorRelay.accept("An error occurred while looking for user")
                },
                onSuccess = {
                    val loginWithPasscode = it["loginWithPasscode"] as Boolean
                    if (loginWithPasscode) {
                        val userMobileWithCountryCode = it["userMobileWithCountryCode"] as String
                        val hashMap = hashMapOf<String, String>()
                        hashMap["message"] =
                            "An account already exists with this email.\nDo you want to login instead?"
                        hashMap["userMobileWithCountryCode"] = userMobileWithCountryCode
                        _goToPassCode.accept(hashMap)
                    } else {
                        // This flag is read only when passcode login is off, and it must be a
                        // Boolean in the map for the cast to succeed.
                        val loginWithPassword = it["loginWithPassword"] as Boolean
                        if (loginWithPassword) { // ask for login with password
                            _goToLoginPassword.accept(userEmail)
                        } else {
                            _goToSignUp.accept(userEmail)
                        }
                    }
                }
            ).addTo(disposable)
    }

    /**
     * Checks for an empty value first, then the email format, and reports the first failure on
     * errorRelay without setting loading. A stored dynamic vApp id is used directly. Otherwise,
     * the user's virtualApps subcollection under tempId decides which request to send.
     */
    fun updatingEmail2(email: String){
        if (email.isEmpty()) {
            _errorRelay.accept("Please enter email")
        } else if (!Utility.isValidEmail(email)) {
            _errorRelay.accept("Please enter a valid email")
        } else {
            _loading.value = true

            if (prefManager.dynamicVappId != "") {
                val request = RecoveryEmailRequest()
                request.id = prefManager.tempId
                // Only the email that is sent gets trimmed; the checks above ran on the raw input.
                request.user_email = email.trim()
                request.vAppId = prefManager.dynamicVappId
                hitUpdateEmailPhoneApi(request)
            } else {
                firestore
                    .collection("users")
                    .document(prefManager.tempId)
                    .collection("virtualApps")
                    .get()
                    .addOnSuccessListener {

                        // Use the first non-AGORA app where the user has role 3, otherwise update without a vApp
                        val vApps = it.toObjects(VirtualAppModel::class.java)
                        // Both conditions must hold on the same app to take the vApp path.
                        if (vApps.any { vap -> vap.vAppId != "AGORA" && vap.userRole == 3 }) {
                            // The any() check means this loop always finds a match, so one request
                            // goes out for the first non-AGORA app with userRole 3. Example: for
                            // [AGORA/3, X/1, Y/3], Y is sent.
                            for (item in vApps.indices) {
                                if (vApps[item].vAppId == "AGORA") continue

                                if (vApps[item].userRole == 3) {
                                    val request = RecoveryEmailRequest()
                                    request.id = prefManager.tempId
                                    request.user_email = email.trim()
                                    request.vAppId = vApps[item].vAppId.toString()
                                    hitUpdateEmailPhoneApi(request)
                                    break
                                }
                            }
                        } else {
                            // Used when no non-AGORA app has role 3. The request
                            // carries only the id and the trimmed email.
                            val request1 = RecoveryEmailRequestWithoutVapp()
                            request1.id = prefManager.tempId
                            request1.user_email = email.trim()
                            hitUpdateEmailPhoneApiWithoutVapp(request1)
                        }

                    }
                    .addOnFailureListener {
                        // On the Firestore path, loading is cleared here only on failure; after a
                        // successful read, the API callbacks clear it.
                        _loading.value = false
                        _errorRelay.accept(it.message ?: "An error occurred while looking for user")

                    }
            }
        }
    }


    /**
     * On success, emits goToCreatePasscode. An unsuccessful response is reported as the email
     * already being in use. Both outcomes clear loading.
     */
    private fun hitUpdateEmailPhoneApi(emailPhoneVerifyRequest: RecoveryEmailRequest) {
        apiCallMethods.recoveryEmail(emailPhoneVerifyRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    if (response.success) {
                        _loading.value = false
                        _goToCreatePasscode.accept(Unit)
                    } else {
                        _loading.value = false
                        _errorRelay.accept("This email is already in use with another account. Please use a different email.")
                    }
                },
                { error ->
                    _loading.value = false
                    error.message?.let { _errorRelay.accept(it) }
                }
            ).addTo(disposable)
    }
    /**
     * Same handling as hitUpdateEmailPhoneApi, but for the request without a vApp id.
     */
    private fun hitUpdateEmailPhoneApiWithoutVapp(emailPhoneVerifyRequest: RecoveryEmailRequestWithoutVapp) {
        apiCallMethods.recoveryEmailWithoutVapp(emailPhoneVerifyRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    if (response.success) {
                        _loading.value = false
                        _goToCreatePasscode.accept(Unit)
                    } else {
                        _loading.value = false
                        _errorRelay.accept("This email is already in use with another account. Please use a different email.")
                    }
                },
                { error ->
                    _loading.value = false
                    error.message?.let { _errorRelay.accept(it) }
                }
            ).addTo(disposable)
    }

    /**
     * Disposes pending Rx subscriptions so their callbacks stop after the ViewModel is cleared.
     * The Firestore listeners are not held in this disposable.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}

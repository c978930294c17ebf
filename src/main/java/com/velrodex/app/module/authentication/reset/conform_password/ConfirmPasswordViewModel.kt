/*
 * Finishes setting a new passcode, either after a reset or first login, or when changing it from
 * the profile. Each public entry point sets loading, updates the password through firebaseRepo,
 * then updates the user record. Nested callbacks make each step start only after the previous one
 * succeeds. The reset and change paths then post the passcode to the auth service, while the
 * first-login path skips that post. Any failure clears loading and puts the error text in message,
 * and success ends on the congrats screen or back at the profile.
 */
package com.velrodex.app.module.authentication.reset.conform_password

import android.util.Log

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.remote.api.AuthenticationService
import com.velrodex.app.data.remote.api.model.request.StorePassCodeBody
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

/**
 * The passcode post goes to the AuthenticationService bound under "auth_service_2", and
 * firebaseRepo and prefManager are shared with BaseViewModel.
 */
class ConfirmPasswordViewModel @Inject constructor(
    val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager,
    @Named("auth_service_2")
    private val authenticationService: AuthenticationService
) : BaseViewModel<ConfirmPasswordViewActor>(firebaseRepo, prefManager) {
    /**
     * Makes no network call; the caller's match result alone picks between the congrats screen and
     * returning to reset password.
     */
    fun gotoCongratsScreen(ismatched: Boolean) {
        if (ismatched)
            viewActor.gotoCongratsScreen()
        else
            viewActor.goBacktoResetPassword()
    }

    /**
     * resetPassword picks which user flag is set to false. Only the reset branch reaches
     * storePasscode, and it passes emailId there, not phoneEmail.
     */
    fun changeUserPassword(
        newPassCode: String,
        resetPassword: Boolean,
        oldPassCode: String,
        phoneEmail: String,
        emailId: String
    ) {
        loading.value = true
        firebaseRepo.updatePassWord(oldPassCode, newPassCode, phoneEmail, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                if (resetPassword) {
                    firebaseRepo.updateUser("resetPassword", false, newPassCode, object : FirebaseNetworkCallBack {
                        override fun onSuccess(response: Any?) {
                            storePasscode(emailId, newPassCode, false)
                        }

                        override fun onError(errorMessages: String) {
                            loading.value = false
                            message.value = errorMessages
                        }
                    })
                } else {
                    firebaseRepo.updateUser("isFirstLogin", false, newPassCode, object : FirebaseNetworkCallBack {
                        override fun onSuccess(response: Any?) {
                            // Loading is cleared here while the user fetch is still pending, and
                            // getCurrentUser clears it again when that fetch returns.
                            getCurrentUser(true)
                            loading.value = false
                        }

                        override fun onError(errorMessages: String) {
                            loading.value = false
                            message.value = errorMessages
                        }
                    })
                }


            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.value = errorMessages
            }
        })
    }

    /**
     * The request runs on the io scheduler and results are observed on the main thread, so
     * viewActor, loading and message are touched there. backToProfile picks the ending: true
     * returns to the profile, false reloads the user and then shows congrats.
     */
    private fun storePasscode(phoneEmail: String, newPassCode: String, backToProfile: Boolean) {
        val body = StorePassCodeBody(phoneEmail, newPassCode)
        val disposable = authenticationService.storePasscode(Utility.getStaticvAppId(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.e("TAG", "storePasscode: response" + it.success)
                if (backToProfile) {
                    viewActor.goBackToProfile()
                    loading.value = false
                } else {
                    getCurrentUser(true)
                    loading.value = false
                }

            }, {
                loading.value = false
                message.value = it.message
            })
        // The subscription is registered through addDisposable rather than kept in a field.
        addDisposable(disposable)
    }

    /**
     * Profile path: password update, then updateUserPasscode, then storePasscode with
     * backToProfile true. No user flag is changed and no user reload happens.
     */
    fun changePassword(newPasscode: String, oldPassCode: String, phoneEmail: String, emailId: String) {
        loading.value = true
        firebaseRepo.updatePassWord(oldPassCode, newPasscode, phoneEmail, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                firebaseRepo.updateUserPasscode(newPasscode, object : FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {
                        storePasscode(emailId, newPasscode, true)
                    }

                    override fun onError(errorMessages: String) {
                        loading.value = false
                        message.value = errorMessages
                    }
                })
            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.value = errorMessages
            }
        })
    }

    /**
     * The user is looked up by prefManager.getTempId(), and isSaveUserData is passed straight
     * through.
     */
    private fun getCurrentUser(isSaveUserData: Boolean) {
        firebaseRepo.getUserData(isSaveUserData, prefManager.getTempId(), object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {

                // The cast throws if the response is not a UserModel. The value is not read
                // afterwards, and success always goes to the congrats screen.
                val userData = response as UserModel
                loading.value = false
                viewActor.gotoCongratsScreen()
            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.value = errorMessages
            }
        })
    }
}

/*
 * Looks up an email through the auth repository and turns the returned map into one of four
 * one-shot events: go to password login, go to the four-digit passcode, go to sign-up, or show an
 * error message. The lookup runs on the io scheduler, and its result is handled on the ui
 * scheduler. The subscription joins the injected composite, which onCleared clears. Each event is
 * pushed through a PublishRelay exposed as an Observable, so only observers subscribed at that
 * moment receive it and nothing is replayed.
 */
package com.velrodex.app.module.authentication.login.email

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class LoginEmailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable,
) : ViewModel() {

    private val _goToLoginPassword = PublishRelay.create<String>()
    val goToLoginPassword: Observable<String> = _goToLoginPassword

    private val _goToFourDigitPasscode = PublishRelay.create<String>()
    val goToFourDigitPasscode: Observable<String> = _goToFourDigitPasscode

    private val _goToSignUpFragment = PublishRelay.create<String>()
    val goToSignUpFragment: Observable<String> = _goToSignUpFragment

    private val _errorRelay = PublishRelay.create<String>()
    val errorRelay: Observable<String> = _errorRelay

    fun checkUserEmailExists(userEmail: String) {
        authRepository.checkUserHasM2CRMPassword(userEmail)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onSuccess = {
                    if (it["loginWithPassword"]!! as Boolean) {
                        _goToLoginPassword.accept(userEmail)
                    } else if (it["loginWithPasscode"]!! as Boolean) {
                        // The passcode screen gets the stored mobile number with country code from
                        // the map, not the email.
                        _goToFourDigitPasscode.accept(it["userMobileWithCountryCode"] as String)
                    } else {
                        // The flags are read in order: password, passcode, deletedAccount,
                        // goToSignUp. For example, a map with both login flags false and
                        // deletedAccount true emits the error and returns before goToSignUp is
                        // read.
                        if (it["deletedAccount"] != null && it["deletedAccount"]!! as Boolean) {
                            _errorRelay.accept("Account does not exist")
                            return@subscribeBy
                        }
                        // If goToSignUp is not a Boolean or userId is not a String, the cast
                        // throws here. The exception is caught and reported with the same
                        // not-found message.
                        try {
                            if (it["goToSignUp"] != null && it["goToSignUp"] as Boolean) {
                                _goToSignUpFragment.accept(it["userId"] as String)
                            } else {
                                _errorRelay.accept("User email not found.")
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            _errorRelay.accept("User email not found.")
                        }
                    }
                },
                onError = {
                    _errorRelay.accept("An error occurred while looking for user")
                }
            ).addTo(disposable)
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

}

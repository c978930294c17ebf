/*
 * Checks a typed password for a given email against the auth repository and reports the outcome on
 * two relays: a match emits the returned issue string on goToSignup, and a mismatch or failure
 * emits a message on errorRelay. The repository call runs on the io scheduler, its result is
 * delivered on the ui scheduler, and each subscription joins the injected CompositeDisposable,
 * which is cleared with the view model.
 */
package com.velrodex.app.module.authentication.login.password

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class LoginPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable,
) : ViewModel() {
    private val _goToSignup = PublishRelay.create<String>()
    /**
     * Exposed only as Observable so observers cannot push values; a PublishRelay gives subscribers
     * only values emitted after they subscribe.
     */
    val goToSignup: Observable<String> get() = _goToSignup

    private val _errorRelay = PublishRelay.create<String>()
    val errorRelay: Observable<String> get() = _errorRelay

    fun checkPasswordMatches(userEmail: String, password: String) {
        // An empty password is rejected here, so no repository call is made for it.
        if (password.isEmpty()) {
            _errorRelay.accept("Missing password")
            return
        }

        authRepository.m2CRMPasswordMatches(userEmail, password)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _errorRelay.accept("An error occurred while authenticating") },
                onSuccess = { (isMatch, issue) ->
                    if (isMatch) {
                        _goToSignup.accept(issue)
                    } else {
                        _errorRelay.accept("Incorrect password")
                    }
                },
            ).addTo(disposable)
    }

    override fun onCleared() {
        // clear() disposes pending calls but, unlike dispose(), leaves the container usable.
        disposable.clear()
        super.onCleared()
    }
}

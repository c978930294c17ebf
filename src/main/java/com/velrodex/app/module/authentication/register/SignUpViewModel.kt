/*
 * Drives the phone sign-up screen. onRegisterClick validates the country code and number, then
 * takes one of three paths: resending the last passcode for a user already known by id, checking
 * the number is unregistered and fetching a virtual app id before creating the user, or resolving
 * a stored deep link to an optional email before creating the user. Every request subscribes on
 * the io scheduler, delivers on the ui scheduler and is added to the shared CompositeDisposable
 * that onCleared clears. Results reach the view through three relays (errors and two navigation
 * events) and the loading LiveData, which keeps its last value.
 */
package com.velrodex.app.module.authentication.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.remote.api.AuthenticationService
import com.velrodex.app.data.remote.api.model.request.CreateUserBody
import com.velrodex.app.data.remote.api.model.request.ResendLastPasscodeBody
import com.velrodex.app.data.remote.firestore.v2.auth.AuthRepository
import com.velrodex.app.data.remote.firestore.v2.deeplinks.DeepLinkRepository
import com.velrodex.app.data.remote.firestore.v2.users.UserRepository
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppFirestoreRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named

class SignUpViewModel @Inject constructor(
    private val prefManager: PrefManager,
    @Named("auth_service_2") private val authService: AuthenticationService,
    private val authRepository: AuthRepository,
    private val vAppRepository: VAppFirestoreRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposables: CompositeDisposable,
    private val deepLinkRepository: DeepLinkRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * The two Empty cases come from local validation and Unknown from any failed request. ApiError
     * text is shown as-is, including the success notice from resendLastPasscode.
     */
    sealed class ErrorMessage {
        object EmptyCountryCode: ErrorMessage()
        object EmptyPhoneNumber: ErrorMessage()
        object Unknown: ErrorMessage()
        data class ApiError(val message: String): ErrorMessage()
    }

    /**
     * A PublishRelay never terminates, so a failed request cannot end the stream. Events emitted
     * while nothing is subscribed are dropped.
     */
    private val _errorMessage = PublishRelay.create<ErrorMessage>()
    val errorMessage: Observable<ErrorMessage> = _errorMessage

    /**
     * Set true only in createUser and resendLastPasscode, and set back to false in both of their
     * callbacks.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _moveToOtp = PublishRelay.create<Unit>()
    val moveToOtp: Observable<Unit> = _moveToOtp

    private val _moveToLoginPasscode = PublishRelay.create<Unit>()
    val moveToLoginPasscode: Observable<Unit> = _moveToLoginPasscode

    fun onRegisterClick(
        countryCode: String?,
        userMobile: String?,
        userEmail: String?,
        userId: String?,
        isLrnProAddPhone: Boolean
    ) {
        // The checks run in order, so a missing country code is reported even when the number is
        // also missing. Each click emits at most one validation error.
        if (countryCode.isNullOrEmpty()) {
            _errorMessage.accept(ErrorMessage.EmptyCountryCode)
        }
        else if (userMobile.isNullOrEmpty()) {
            _errorMessage.accept(ErrorMessage.EmptyPhoneNumber)
        }
        else if (isLrnProAddPhone) {
            // This path skips the existence check because the number is being added to a user
            // already identified by userId.
            resendLastPasscode(
                userId = userId!!,
                countryCode = countryCode,
                userMobile = userMobile
            )
        }
        else if (prefManager.dynamicLinkData.isEmpty()){
            // With no stored dynamic link, the number must be unregistered before a user is
            // created. The caller's userEmail is passed on only in this branch.
            checkUserMobileExists(
                countryCode = countryCode,
                userMobile = userMobile,
                userEmail = userEmail
            )
        }
        else {
            // Keeps the text after the last slash, so "a/b/abc" gives "abc".
            val deepLinkId = prefManager.dynamicLinkData.substringAfterLast("/")

            deepLinkRepository.getDeepLink(deepLinkId)
                .flatMap {
                    // component type 7 links to a user; that user's email is used for sign-up
                    if (it.componentType == 7) {
                        // If "user/" does not occur, substringAfter returns the whole deeplink
                        // string.
                        userRepository.getUserEmail(it.deeplink.substringAfter("user/"))
                    } else {
                        // An empty string means "no email", and onSuccess then calls createUser
                        // without one.
                        Single.just("")
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                    onError = {
                        _loading.value = false
                        _errorMessage.accept(ErrorMessage.Unknown)
                    },
                    onSuccess = {
                        if (it.isNotEmpty()) {
                            // No vAppId is passed here, so a successful create from a deep link
                            // always emits moveToOtp.
                            createUser(countryCode, userMobile, it)
                        } else {
                            createUser(countryCode, userMobile)
                        }
                    }
                )
                .addTo(disposables)

        }
    }

    private fun checkUserMobileExists(countryCode: String, userMobile: String, userEmail: String?) {
        authRepository.checkUserMobileExists(userMobile)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _errorMessage.accept(ErrorMessage.Unknown) },
                onSuccess = {
                    if (it) {
                        // True means the number is taken, so no user is created.
                        _errorMessage.accept(ErrorMessage.ApiError("This phone number is already registered"))
                    } else {
                        getVirtualAppId(countryCode, userMobile, userEmail)
                    }
                }
            )
            .addTo(disposables)
    }

    private fun getVirtualAppId(countryCode: String, userMobile: String, userEmail: String?) {
        vAppRepository.getLrnProVAppId()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { _errorMessage.accept(ErrorMessage.Unknown) },
                onSuccess = { createUser(countryCode, userMobile, userEmail, it) }
            )
            .addTo(disposables)
    }

    private fun createUser(countryCode: String, number: String, userEmail: String? = null, vAppId: String? = null) {
        // A stored dynamicVappId wins over the fetched vAppId. If neither is present, an empty
        // list is sent.
        val vAppIds = if (prefManager.dynamicVappId.isNotEmpty()) {
            listOf(prefManager.dynamicVappId)
        } else if (vAppId != null) listOf(vAppId)
            else emptyList()

        val body = CreateUserBody(
            3,
            true,
            countryCode,
            number,
            userEmail,
            vAppIds
        )

        // Set before the request starts and cleared in both the error and success callbacks.
        _loading.value = true

        authService.createUser(body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    _loading.value = false
                    _errorMessage.accept(ErrorMessage.Unknown)
                },
                onSuccess = {
                    _loading.value = false
                    prefManager.deepTempId = it.user_id ?: ""
                    if (it.success) {
                        // The screen is chosen by whether a vAppId argument was passed, not by the
                        // vAppIds list. Only getVirtualAppId passes one, so the check-mobile path
                        // leads to the login passcode screen and the deep-link path leads to OTP.
                        if (vAppId != null) {
                            _moveToLoginPasscode.accept(Unit)
                        } else {
                            _moveToOtp.accept(Unit)
                        }
                    } else {
                        // This one server message is replaced with instructions. Other messages
                        // are shown unchanged, and a null message falls back to "Please try
                        // again".
                        when (it.message) {
                            "User already exists in firestore!" -> {
                                _errorMessage.accept(ErrorMessage.ApiError("Please go-to login and login via your otp as your temporary passcode"))
                            }
                            else -> _errorMessage.accept(ErrorMessage.ApiError(it.message ?: "Please try again"))
                        }
                    }
                }
            )
            .addTo(disposables)
    }

    private fun resendLastPasscode(userId: String, countryCode: String, userMobile: String) {
        val body = ResendLastPasscodeBody(
            userId,
            countryCode,
            userMobile
        )

        _loading.value = true

        authService.resendLastPasscode(body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = {
                    _loading.value = false
                    _errorMessage.accept(ErrorMessage.Unknown)
                },
                onSuccess = {
                    _loading.value = false
                    if (it.success) {
                        // The success notice goes out on the error channel before the OTP
                        // navigation event.
                        _errorMessage.accept(ErrorMessage.ApiError(it.message ?: "SMS successfully sent"))
                        _moveToOtp.accept(Unit)
                    } else {
                        // If both message and err are null, the text reads "Error code: null".
                        _errorMessage.accept(ErrorMessage.ApiError(it.message ?: "Error code: ${it.err?.code}"))
                    }
                }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposes every pending subscription so its callbacks no longer update this ViewModel's
        // state.
        disposables.clear()
        super.onCleared()
    }
}

/*
 * Runs the OTP confirmation step of sign-in and reports each outcome as a one-shot navigation or
 * error event that the screen subscribes to. onCheckOtpClick signs in through the Firebase
 * repository and stores the returned user id. A later login then signals the recover-email screen.
 * A first login looks up a virtual-app id, calls migrate-login and then signals the
 * passcode-change screen. The Rx steps run on the io scheduler, deliver on the ui scheduler and
 * are added to the injected CompositeDisposable, while the client-list and user-data helpers fill
 * PrefManager before emitting the home or app-selection event.
 */
package com.velrodex.app.module.authentication.otp_conform

import android.content.Context
import android.os.Handler
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.application.Velrodex
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.data.remote.api.AuthenticationService
import com.velrodex.app.data.remote.api.model.request.MigrateLoginBody
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.data.remote.firestore.v2.vapp.VAppFirestoreRepository
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named

/**
 * Depends on two AuthenticationService instances: only the one qualified as auth_service_2 is
 * called here, for the migrate step.
 */
class OtpConfirmViewModelV2 @Inject constructor(
    private val firebaseRepo : FireBaseRepository, private val prefManager : PrefManager,
    private val authService: AuthenticationService,
    @Named("auth_service_2") private val authService2 : AuthenticationService,
    private val vAppRepository: VAppFirestoreRepository,
    private val schedulerProvider: SchedulerProvider,
    private val disposables: CompositeDisposable,
    private val context: Context) : ViewModel()  {

    /**
     * Each event is a PublishRelay exposed only as an Observable, so views can listen but not
     * emit; relays keep no value, so an event fired while nothing is subscribed is lost.
     */
    private val _moveToRecoverEmail : PublishRelay<Unit> = PublishRelay.create()
    val moveToRecoverEmail : Observable<Unit> = _moveToRecoverEmail

    private val _moveToLoginPasscodeChange : PublishRelay<Unit> = PublishRelay.create()
    val moveToLoginPasscodeChange : Observable<Unit> = _moveToLoginPasscodeChange

    private val _moveToChangeLanguage : PublishRelay<Unit> = PublishRelay.create()
    val moveToChangeLanguage : Observable<Unit> = _moveToChangeLanguage

    private val _moveToHome : PublishRelay<Unit> = PublishRelay.create()
    val moveToHome : Observable<Unit> = _moveToHome

    private val _moveToSelectVApp : PublishRelay<Unit> = PublishRelay.create()
    val moveToSelectVApp : Observable<Unit> = _moveToSelectVApp

    /**
     * Carries either the repository's message or a fixed text built in this class.
     */
    private val _errorMessage : PublishRelay<String> = PublishRelay.create()
    val errorMessage : Observable<String> = _errorMessage

    /**
     * The entry point of the screen; it emits exactly one navigation or error event per outcome,
     * except the first-login path, which waits on two more network calls.
     */
    fun onCheckOtpClick(password: String, phoneNumber: String, userEmail: String, isFirstLogin: Boolean) {
        // First login signs in with the e-mail, later logins with the phone number
        var email = userEmail
        if(!isFirstLogin) {
            email = phoneNumber
        }
        // The credential sent is the entered password with "99" appended, not the raw input.
        firebaseRepo.loginUser(email, "${password}99", object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val currentUser = response as String
                // Both tempId and userId get the same id, which later calls read back from
                // PrefManager.
                prefManager.tempId = currentUser
                prefManager.userId = currentUser
                if(isFirstLogin){
                    // Treats the first two characters as the country code: "919876543210" becomes
                    // "+91" and "9876543210".
                    getVirtualAppId(currentUser, "+${phoneNumber.substring(0,2)}", phoneNumber.substring(2))
                }
                else {
                    _moveToRecoverEmail.accept(Unit)
                }
            }
            override fun onError(errorMessages: String) {
                // The Handler posts on the current thread's looper, so LOGIN_ERROR_MESSAGE changes
                // about 300 ms after the relay has already fired.
                Handler().postDelayed({ Constants.LOGIN_ERROR_MESSAGE.value = errorMessages }, 300)
                _errorMessage.accept(errorMessages)
            }
        })
    }

    /**
     * Any failure of the id lookup is reported with the same fixed migration message, and the
     * repository error is dropped.
     */
    private fun getVirtualAppId(userId: String, countryCode:String, userMobile: String) {

        vAppRepository.getLrnProVAppId()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                        onError = { _errorMessage.accept("Error migrating the user to phone login")},
                        onSuccess = { response ->
                            migrateLogin(userId, countryCode, userMobile, response)
                        }
                )
                .addTo(disposables)
    }

    private fun migrateLogin(userId: String, countryCode: String, mobileNumber: String, VAppId: String) {

        // The virtual-app id goes in as a path or call argument, with the user id and split phone
        // number in the request body.
        authService2.migrateLogin(VAppId, MigrateLoginBody(userId, countryCode, mobileNumber))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy(
                        onError = { _errorMessage.accept("Error migrating the user to phone login")},
                        onSuccess = { response ->
                            if(response.success) {
                                _moveToLoginPasscodeChange.accept(Unit)
                            } else {
                                // A failed response with no err object yields the text "Error
                                // code: null".
                                _errorMessage.accept("Error code: ${response.err?.code}")
                            }
                        }
                )
                .addTo(disposables)
    }

    /**
     * Picks the client automatically only when exactly one exists; an empty list or several
     * clients go to app selection, and a response that is not an ArrayList emits nothing.
     */
    private fun getClientModelList() {
        firebaseRepo.getClientList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                var clientmodeldata = response as? ArrayList<ClientModel>
                if (clientmodeldata != null) {
                    if (clientmodeldata.size == 1) {
                        prefManager.goToPassCode = false
                        // The theme colour is both saved and applied to the running app at once.
                        prefManager.themeColor = clientmodeldata[0].titleBarColor
                        Velrodex.setAppthemeColor(clientmodeldata[0].titleBarColor)
                        prefManager.currentclientdata = clientmodeldata[0]
                        prefManager.selectedVappId = clientmodeldata[0].id
                        prefManager.selectedVappName = clientmodeldata[0].name.toString()
                        // When appSettings is null, the playback preferences keep whatever values
                        // they already held.
                        clientmodeldata[0].appSettings?.let {
                            prefManager.autoNextLesson = it.autoNextLesson
                            prefManager.autoPlay = it.autoPlay
                            prefManager.playbackSpeed = it.playbackSpeed
                        }
                        getCurrentUserAndMoveToHome()
                    } else {
                        _moveToSelectVApp.accept(Unit)
                    }
                }
            }

            override fun onError(errorMessages: String) {
                _errorMessage.accept(errorMessages)
            }
        })
    }

    private fun getCurrentUserAndMoveToHome() {
        // Runs two nested calls in order, user data then associated apps, because the second
        // result is merged into the first.
        firebaseRepo.getUserData(false,prefManager.userId, object :
                FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                var userdata = response as UserModel
                firebaseRepo.getAssociatedAppData(false,PrefManager.getInstance().userId, object : FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {

                            // The associated apps are appended to the list already in the user
                            // model, not swapping it out.
                            userdata.virtualAppIds.addAll( response as ArrayList<VirtualAppModel>)
                        prefManager.currentUserData = userdata
                        val seletedvAppId= prefManager.selectedVappId
                        // Every entry whose vAppId matches overwrites the stored model, so the
                        // last match wins; with no match, home is still emitted.
                        userdata.virtualAppIds.forEach { vApp ->
                            if(vApp.vAppId == seletedvAppId) {
                                prefManager.currentvAppModel =vApp
                                vApp.appSettings?.let {
                                    prefManager.autoNextLesson = it.autoNextLesson
                                    prefManager.autoPlay = it.autoPlay
                                    prefManager.playbackSpeed = it.playbackSpeed
                                }
                            }
                        }
                        _moveToHome.accept(Unit)
                    }

                    override fun onError(errorMessages: String) {
                        _errorMessage.accept(errorMessages)
                    }
                }
                )
            }

            override fun onError(errorMessages: String) {
                _errorMessage.accept(errorMessages)
            }
        })
    }

    /**
     * Needs no network call; it only forwards the click as an event.
     */
    fun onChangeLanguageClick() {
        _moveToChangeLanguage.accept(Unit)
    }
}

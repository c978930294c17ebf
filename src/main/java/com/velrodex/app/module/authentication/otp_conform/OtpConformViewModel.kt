/*
 * Sends a phone number and password to the Firebase repository's login. On success, it stores the
 * returned document id as a temporary id and has the view actor open the recovery email screen. On
 * failure, the error text reaches the UI two ways: it is posted to the inherited message LiveData
 * right away, and it is written to Constants.LOGIN_ERROR_MESSAGE 300 ms later.
 */
package com.velrodex.app.module.authentication.otp_conform

import android.os.Handler

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.Constants
import com.velrodex.app.util.FirebaseNetworkCallBack

class OtpConformViewModel constructor(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager
) : BaseViewModel<OtpConformViewActor>(firebaseRepo, prefManager) {

    fun onCheckOtpClick(password: String, phoneNumber: String) {
        this.firebaseRepo.loginUser(phoneNumber, password+"99", object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // loginUser must hand back the document id as a String here, since the cast throws
                // for any other payload type.
                val docId:String = response as String
                sharedPreference.setTempId(docId)
                this@OtpConformViewModel.viewActor.openRecoverEmailScreen()
            }

            override fun onError(errorMessages: String) {
                // The shared error value changes 300 ms after onErrorMessage has already been
                // called, so anything the actor triggers sees the new text only after that delay.
                Handler().postDelayed({
                    Constants.LOGIN_ERROR_MESSAGE.value = errorMessages
                }, 300)
                this@OtpConformViewModel.viewActor.onErrorMessage()
                // postValue can be called from a background callback thread; the LiveData update
                // reaches observers on a later main-thread pass.
                this@OtpConformViewModel.message.postValue(errorMessages)
            }
        })
    }

    private fun getCurrentUser(uid : String) {
        this.firebaseRepo.getUserData(false,uid,object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                val userResponse = response as UserModel
                this@OtpConformViewModel.viewActor.openRecoverEmailScreen()
            }
            override fun onError(errorMessages: String) {
                this@OtpConformViewModel.message.setValue(errorMessages)
            }
        })
    }

    fun onChangeLanguageClick() {
        super.viewActor.navigateToChangeLanguageScreen()
    }
}

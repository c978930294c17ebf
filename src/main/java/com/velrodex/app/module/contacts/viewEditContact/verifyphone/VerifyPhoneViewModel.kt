/*
 * Drives the phone-verification screen: it signs in with a phone number, asks the server to store
 * a new mobile and country code, and checks an SMS code before saving the verified number. Results
 * reach the screen through the loading and message values and calls on viewActor. hitEmailApi
 * passes the server's verification fields to updateUserModelFields. checkVerificationCodeInDb
 * chains three repository calls, and each one starts only from the previous call's success
 * callback.
 */
package com.velrodex.app.module.contacts.viewEditContact.verifyphone

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.server.EmailPhoneVerifyRequest
import com.velrodex.app.data.model.response.server.EmailPhoneVerifyResponse
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class VerifyPhoneViewModel(val firebaseRepo: FireBaseRepository,
                           private val prefManager: PrefManager,
                           private val apiCallMethods: APICallMethods):BaseViewModel<VerifyPhoneViewActor>(
    firebaseRepo,
    prefManager){


    //LOGIN WITH PHONE
    fun onLoginClick(password: String,phoneNumber: String) {
        // Loading is raised before the call, and each callback clears it.
        loading.value = true
        firebaseRepo.loginUser(phoneNumber, "${password}99", object : FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                loading.value = false
                // The response is passed to the view untyped and unchanged.
                viewActor.navigateFurther(response)
            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.postValue(errorMessages)
            }
        })
    }

    fun onClickBackProfileButton(){
        viewActor.goBackToProfile()
    }

    fun onResendCodeClick(){
        viewActor.onResend()
    }



    fun hitEmailApi(newMobile: String, newCountryCode: String) {

        // The request carries the stored user id plus the new number and country code; nothing is
        // saved locally here.
        val emailPhoneVerifyRequest= EmailPhoneVerifyRequest()
        emailPhoneVerifyRequest.id = prefManager.userId
        emailPhoneVerifyRequest.user_mobile = newMobile
        emailPhoneVerifyRequest.country_code = newCountryCode

        loading.value =true
        // With subscribeOn io and observeOn mainThread, the request runs in the background and
        // both consumers run on the main thread. The disposable is then handed to addDisposable.
        val disposable = apiCallMethods.updatePhoneEmail(emailPhoneVerifyRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Consumer<EmailPhoneVerifyResponse>{
                override fun accept(response: EmailPhoneVerifyResponse) {
                    loading.postValue(false)
                    // When success is false, only loading is cleared and no message is shown.
                    if(response.success) {
                        // These snake_case keys are written for prefManager.userId through
                        // updateUserFields. They are not the camelCase keys that
                        // checkVerificationCodeInDb uses.
                        val map: HashMap<String, Any?> = HashMap()
                        map["verification_code"]= response.verification_code
                        map["user_mobile_verified"] = response.user_mobile_verified
                        updateUserModelFields(map, true)
                    }
                }

            },object:Consumer<Throwable>{
                override fun accept(e: Throwable) {
                    message.value = e.message
                    loading.postValue(false)
                }
            })
        addDisposable(disposable)

    }

    fun checkVerificationCodeInDb(smsCode: String, newPhone: String, newCountryCode: String) {

        loading.value = true
        firebaseRepo.checkData(smsCode, object : FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                // This runs only after checkData accepts smsCode. The new number is then written
                // with the verified flag already set to true.
                val map: HashMap<String, Any> = HashMap()
                map["userMobileVerified"] = true
                map["countryCode"] = newCountryCode
                map["userMobile"] = newPhone
                firebaseRepo.updateUser(map,object:FirebaseNetworkCallBack{
                    override fun onSuccess(response: Any?) {
                        // Loading clears and the success message shows before the auth email
                        // update. Navigation back happens only if that later update succeeds.
                        loading.value = false
                        message.value = "Phone Number Verified"

                        // For example, "+44" and "7700900123" give "447700900123" followed by the
                        // fixed domain. The replace call strips every '+'.
                        val userEmail = "$newCountryCode$newPhone@learner-accounts.example".replace("+","")
                            firebaseRepo.updateAuthEmail(userEmail,object:FirebaseNetworkCallBack{
                                override fun onSuccess(response: Any?) {
                                    viewActor.goBackToProfile()

                                }

                                override fun onError(errorMessages: String) {
                                    loading.value = false
                                    // At this point updateUser has already stored the new number
                                    // and verified flag.
                                    message.value = "Verification Failed"

                                }

                            })

                    }

                    override fun onError(errorMessages: String) {
                        loading.value = false
                        message.value = "Verification Failed"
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
     * The success callback does nothing, so the caller's loading state stays as it was. Only an
     * error changes message and loading.
     */
    private fun updateUserModelFields(map: HashMap<String, Any?>, hasAPIHit: Boolean) {
        firebaseRepo.updateUserFields(prefManager.userId,map,object:FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
            }

            override fun onError(errorMessages: String) {
                message.value=errorMessages
                loading.value =false
            }
        })
    }

    /**
     * This does the same as onClickBackProfileButton.
     */
    fun onBackToProfileClick() {
        viewActor.goBackToProfile()
    }





}

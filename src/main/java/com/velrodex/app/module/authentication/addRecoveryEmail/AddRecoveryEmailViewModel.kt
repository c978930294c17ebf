/*
 * Checks a recovery email typed by the user and sends it to the server with the stored user id,
 * plus the stored dynamic app id when one is set. The API call runs on an IO thread and its result
 * is handled on the main thread. Results reach the screen through the loading and message LiveData
 * and through view actor calls. It also writes field maps to Firestore, either to a CRM contact
 * record or to a user record depending on the stored role. It loads the client list into
 * mListResponse, and a successful email update checks that list.
 */
package com.velrodex.app.module.authentication.addRecoveryEmail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.request.server.RecoveryEmailRequest
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.remote.aws.APICallMethods
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddRecoveryEmailViewModel(
    private val firebaseRepo: FireBaseRepository,
    private val prefManager: PrefManager,
    private val apiCallMethods: APICallMethods,
) : BaseViewModel<AddRecoveryEmailViewActor>(firebaseRepo, prefManager) {

    var apiHitType: Int = 0
    var TAG = "AddRecoveryEmailViewModel"

    val mapData: HashMap<String, Any> = HashMap()
    var mListResponse: MutableLiveData<List<ClientModel>> = MutableLiveData()

    fun onClickAddRecoveryEmail() {
        viewActor.navigateToChooseApp()
    }

    /**
     * The checks run in order, so an empty string reports the empty-email error rather than the
     * invalid one. Validation sees the untrimmed text, while the request carries the trimmed text.
     */
    fun updatingEmail3(email: String) {
        Log.e(TAG, "updatingEmail: first ")
        apiHitType = 2
        when {
            email.isEmpty() -> {
                viewActor.onError(R.string.empty_email)
            }
            !Utility.isValidEmail(email) -> {
                viewActor.onError(R.string.invalid_email)
            }
            // The two branches build the same request. The only difference is that vAppId is
            // filled only when the stored dynamic app id is non-empty.
            prefManager.dynamicVappId != "" -> {
                val request = RecoveryEmailRequest()
                request.id = prefManager.getUserId()
                request.user_email = email.trim()
                request.vAppId = prefManager.dynamicVappId.toString()

                Log.e(TAG, "updatingEmail: user_email ${request.user_email}")
                Log.e(TAG, "updatingEmail: id ${request.id}")
                Log.e(TAG, "updatingEmail: version ${request.version}")

                // The loader turned on here is cleared only on the server-refusal and error paths
                // of hitUpdateEmailPhoneApi.
                loading.value = true
                hitUpdateEmailPhoneApi(request)
            }
            else -> {

                val request = RecoveryEmailRequest()
                request.id = prefManager.getUserId()
                request.user_email = email.trim()


                Log.e(TAG, "updatingEmail: user_email ${request.user_email}")
                Log.e(TAG, "updatingEmail: id ${request.id}")
                Log.e(TAG, "updatingEmail: version ${request.version}")

                loading.value = true
                hitUpdateEmailPhoneApi(request)
            }
        }
    }

    //hit api to update phone and email
    private fun hitUpdateEmailPhoneApi(
        emailPhoneVerifyRequest: RecoveryEmailRequest,
    ) {
        Log.e("NNN", "<===>")
        Log.e(TAG, "hitUpdateEmailPhoneApi: first ")
        // Because results are observed on the main thread, the success branch can assign LiveData
        // values directly. The error branch uses postValue for the loader instead.
        val disposable = apiCallMethods.recoveryEmail(emailPhoneVerifyRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                Log.e(TAG, "hitUpdateEmailPhoneApi: response ")
                // A response with success false is always shown as the email being used by another
                // account, and the loader is cleared. On success it navigates home without
                // clearing the loader here; the client list it waits for is fetched again when the
                // earlier fetch failed.
                if (response.success) {
                    Log.e("", "")
                    if (mListResponse.value == null) getSwitchUsersListData()
                    viewActor.moveToHomeMain()
                } else {
                    loading.value = false
                    message.value =
                        "This email is already in use with another account. Please use a different email."
                }
            }, { e ->
                message.value = e.message
                loading.postValue(false)
            })
        // Registering the subscription with the base view model's addDisposable ties it to that
        // class's disposal handling.
        addDisposable(disposable)
    }


    /**
     * When the stored role is 3, the map goes to the CRM contact whose id comes from the stored
     * contact data. If no contact data is stored, the apply block is skipped and nothing is
     * written. Any other role writes the map to the user record keyed by the stored user id.
     */
    fun updateUserModelFields(map: HashMap<String, Any>, hasAPIHit: Boolean) {
        if (prefManager.currentvAppModel?.userRole == 3) {
            PrefManager.getInstance().getContactData()?.apply {
                firebaseRepo.updateCrmUserFields(contactId, map,
                    object : FirebaseNetworkCallBack {
                        // For a contact update, success clears the loader, shows "Updated" and
                        // then navigates home.
                        override fun onSuccess(response: Any?) {
                            loading.value = false
                            message.value = "Updated"

                            viewActor.moveToHomeMain()


                        }

                        override fun onError(errorMessages: String) {
                            // The qualified this sends the error text to the view model's message
                            // LiveData from inside the anonymous callback.
                            this@AddRecoveryEmailViewModel.message.value = errorMessages
                            loading.value = false

                        }
                    })
            }
            Log.e("=====> 3", "UPDATEUSERFIELDS")
        } else {
            Log.e("=====> 1-2", "UPDATEUSERFIELDS")
            firebaseRepo.updateUserFields(prefManager.getUserId(), map,
                object : FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {
                        message.value = "Updated"

                    }

                    override fun onError(errorMessages: String) {
                        this@AddRecoveryEmailViewModel.message.value = errorMessages
                        loading.value = false

                    }
                })

        }

    }


    //fetch the client list used for switching apps

    fun getSwitchUsersListData() {
        // The success response is cast unchecked to ArrayList<ClientModel>, so a response of
        // another type throws ClassCastException. The list is read by hitUpdateEmailPhoneApi,
        // which refetches it when it is still null.
        firebaseRepo.getClientList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                mListResponse.value = response as ArrayList<ClientModel>
            }

            override fun onError(errorMessages: String) {
                message.value = errorMessages
            }
        })
    }
}

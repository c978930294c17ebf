/*
 * Backs the home screen. Drawer clicks go straight to methods on viewActor, while data loads call
 * FireBaseRepository with FirebaseNetworkCallBack objects and put the results into LiveData fields
 * or onto the openDeepLinkContent stream. Tag changes are sent through UserService Rx calls that
 * subscribe on the io scheduler and observe on the ui scheduler. Each of these subscriptions is
 * added to the injected CompositeDisposable, which onCleared clears. Several steps depend on
 * values held in prefManager (userId, currentUserData, selectedVappId, externalCrmId). One chain
 * runs in a fixed order: a successful getCurrentUserContactDetails starts getExternalCrmId and the
 * migration check, a successful check runs migrateTags, and a successful migration runs
 * updateTagMigrated.
 */
package com.velrodex.app.module.home.activity

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.velrodex.app.base.schedulers.SchedulerProvider
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.SystemStatus
import com.velrodex.app.data.model.request.AddRequiredTagsRequestModel
import com.velrodex.app.data.model.request.MigrateUserTagsRequestModel
import com.velrodex.app.data.model.request.UpdateUserTagsRequestModel
import com.velrodex.app.data.model.response.ClientModel
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.UserModel
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.data.remote.api.UserService
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack
import com.velrodex.app.util.Utility
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Named

class HomeActivityViewModel @Inject constructor(
    val mFireBaseRepo: FireBaseRepository,
    val prefManager: PrefManager,
    val userService: UserService,
    @param:Named("user_service_for_learnpro") private val userServiceForLearnPro: UserService,
    val schedulerProvider: SchedulerProvider,
    val disposable: CompositeDisposable
) : BaseViewModel<HomeActivityViewActor>(mFireBaseRepo, prefManager) {

    var TAG = "HomeActivityViewModel"
    var isPage: Boolean? = null
    /**
     * These LiveData fields are written with .value, which must happen on the main thread. Each
     * repository callback that sets one is therefore expected to run there.
     */
    val mSystemStatusResponse = MutableLiveData<SystemStatus>()
    var mListResponse: MutableLiveData<List<ClientModel>> = MutableLiveData()
    var lessonResponse = MutableLiveData<LessonsResponse>()
    var mCourseDetailResponse = MutableLiveData<CourseModel>()
    var mFetchTestDriveCourse: MutableLiveData<ArrayList<CourseModel>> = MutableLiveData()
    /**
     * The field is nullable but starts out non-null. getMenuList reaches it with !!, so it must
     * never be set to null.
     */
    var mMenuListResponse: MutableLiveData<List<MenuList>>? = MutableLiveData()
    var mUser = MutableLiveData<UserModel>()

    /**
     * Emits true when updateUserTags succeeds and false for a missing body, a non-true success
     * flag or a network error. The relay never terminates and keeps no value, so a subscriber that
     * attaches after an emission misses it.
     */
    private val _openDeeplinkContent = PublishRelay.create<Boolean>()
    val openDeepLinkContent: Observable<Boolean> = _openDeeplinkContent

    //region navigation click listeners
    fun onNavPurchasesClick() {
        // Each drawer handler here only forwards to the matching viewActor navigation method and
        // keeps no state.
        viewActor.movetoPurchases()
    }

    fun onNavLogoutClick() {
        viewActor.logoutUser()
    }

    fun onNavSwitchClick() {
    }

    fun onNavInviteUserClick() {
        viewActor.moveToInviteUser()
    }

    fun ocClickSwitchLogo() {
        viewActor.moveToSwitchScreen()
    }

    fun onNavTermConditionClick() {
        viewActor.movetoTermCond()
    }

    fun onNavPrivacyPolicyClick() {
        viewActor.moveToPrivacyPolicy()
    }

    fun onNavUploadCourseClick() {
        viewActor.moveToUploadCourse()
    }

    fun onNavToolsClick() {
        viewActor.moveToToolScreen()
    }

    fun onNavCourseClick() {
        viewActor.moveToCourseScreen()
    }

    fun onNavSendClick() {
        viewActor.moveToSendScreen()
    }

    fun onNavSettingClick() {
        viewActor.moveToSettingScreen()
    }

    fun onNavMyProfileClick() {
        viewActor.moveToMyProfileScreen()
    }

    fun onNavAppSettingsClick() {
        viewActor.moveToAppSettingsScreen()
    }

    fun onNavHomeClick() {
        viewActor.moveToHomeScreen()
    }
    //endregion

    //region Firebase backend endpoint's response listners

    fun signoutUser() {
        mFireBaseRepo.signout()
    }

    fun checkForAppStatus() {
        // Only a success updates mSystemStatusResponse. Errors are ignored, so observers keep the
        // previous status.
        mFireBaseRepo.checkAppStatus(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // Expects the repository to pass a SystemStatus. Any other value, null included,
                // throws at the cast.
                mSystemStatusResponse.value = response as SystemStatus
            }

            override fun onError(errorMessages: String) {

            }
        })
    }


    fun getSwitchUsersListData() {
        mFireBaseRepo.getClientList(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The cast checks only that the response is an ArrayList. The ClientModel element
                // type is not verified at runtime.
                mListResponse.value = response as ArrayList<ClientModel>
            }

            override fun onError(errorMessages: String) {
                // The qualified this is needed because a bare message inside the anonymous object
                // would not resolve to the BaseViewModel field.
                this@HomeActivityViewModel.message.value = errorMessages
            }
        })
    }

    //endregion
    fun getCurrentUser() {
        // Runs two fetches in sequence and publishes mUser only after both succeed. The user
        // document comes first, then its associated virtual apps are attached to the model.
        mFireBaseRepo.getUserData(
            false,
            prefManager.userId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    var model = response as UserModel
                    mFireBaseRepo.getAssociatedAppData(false, prefManager.userId, object :
                        FirebaseNetworkCallBack {
                        override fun onSuccess(response: Any?) {
                            val vAppModel = response as ArrayList<VirtualAppModel>
                            // addAll appends the fetched apps and keeps any ids already on the
                            // model. For example, one existing entry plus two fetched gives three.
                            model.virtualAppIds.addAll(vAppModel)
                            mUser.value = model
                        }

                        // If the app lookup fails, mUser is never set, even though the user record
                        // itself loaded.
                        override fun onError(errorMessages: String) {
                        }
                    })
                }

                override fun onError(errorMessages: String) {
                    // Only the exact, case-sensitive string "logout" forces a logout. Every other
                    // error is ignored.
                    if (errorMessages.equals("logout"))
                        viewActor.forceLogout()
                }
            })
    }

    /**
     * Runs the same two-step fetch as getCurrentUser and publishes to the same mUser field.
     */
    fun getCurrentUser1() {
        mFireBaseRepo.getUserData(
            false,
            prefManager.userId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    var model = response as UserModel
                    mFireBaseRepo.getAssociatedAppData(false, prefManager.userId, object :
                        FirebaseNetworkCallBack {
                        override fun onSuccess(response: Any?) {
                            val vAppModel = response as ArrayList<VirtualAppModel>
                            model.virtualAppIds.addAll(vAppModel)
                            mUser.value = model
                        }

                        override fun onError(errorMessages: String) {
                        }
                    })
                }

                override fun onError(errorMessages: String) {
                    if (errorMessages.equals("logout"))
                        viewActor.forceLogout()
                }
            })
    }

    fun getCurrentUserContactDetails() {

        mFireBaseRepo.getUserContactDetails(prefManager.userId,object : FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                // Contact details are not read here. The success only acts as a gate before the
                // CRM id lookup and the migration check, and both run only when
                // Utility.isNotVelrodex() is true.
                if (Utility.isNotVelrodex()) {
                // The CRM id lookup and the migration-flag check are started together and finish
                // independently. migrateTags does not wait for externalCrmId to be stored.
                getExternalCrmId()
                // migrateTags is called only from onSuccess. An error here is only logged, so no
                // migration runs.
                mFireBaseRepo.getUserTagMigratedValue(prefManager.userId,object : FirebaseNetworkCallBack{
                    override fun onSuccess(response: Any?) {
                        migrateTags()
                    }

                    override fun onError(errorMessages: String) {
                        Log.e(TAG, "onError: ${errorMessages}" )
                    }

                })
                }
            }

            override fun onError(errorMessages: String) {
                if (errorMessages == "logout")
                    viewActor.forceLogout()
            }
        })

    }

    //region Firebase remote database endpoint's response listners
    fun getMenuList() {
        mFireBaseRepo.getHomeMenu(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // Replaces the whole menu list on each successful load.
                mMenuListResponse!!.value = response as ArrayList<MenuList>
            }

            override fun onError(errorMessages: String) {
                // Observers of mMenuListResponse must handle a null list, since a load error posts
                // null.
                mMenuListResponse!!.value = null
                loading.value = false
            }
        })
    }

    fun getCourseDetail(courseId: String) {
        mFireBaseRepo.getCourseDetail(courseId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The nullable cast lets a null response through as a null course instead of
                // throwing.
                mCourseDetailResponse.value = response as CourseModel?
            }

            override fun onError(errorMessages: String) {

            }
        })
    }

    fun getLesson(courseId: String, topicId: String, lessonId: String) {
        mFireBaseRepo.getLessonsDetail(
            courseId,
            topicId,
            lessonId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    // The course detail is requested only after the lesson arrives. Observers
                    // therefore see lessonResponse update before mCourseDetailResponse, and a
                    // failed lesson load fetches no course.
                    lessonResponse.value = response as LessonsResponse
                    getCourseDetail(courseId)
                }

                override fun onError(errorMessages: String) {

                }
            })
    }

    fun getTestDeiveCourseList() {
        // loading is set before the request and cleared in both callbacks, so the indicator ends
        // on success and on error.
        loading.value = true
        mFireBaseRepo.fetchTestDriveCourses(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                loading.value = false
                mFetchTestDriveCourse.value = response as ArrayList<CourseModel>
            }

            override fun onError(errorMessages: String) {
                loading.value = false
                message.value = errorMessages
            }
        })
    }

    /**
     * The request's network work runs on the io scheduler and its result is handled on the ui
     * scheduler. Every outcome sends exactly one value to openDeepLinkContent.
     */
    fun updateTagsForUser(vAppId:String,userId:String,contactId:String,tagIds:List<Int>){
        val updateUserTagModel =
            UpdateUserTagsRequestModel(vAppId, contactId, true, tagIds, userId)
        val disposable = userServiceForLearnPro.updateUserTags(updateUserTagModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                if (response == null) {
                    Log.e(TAG, "Failed to update tag: no response body.")
                    _openDeeplinkContent.accept(false)
                    return@subscribe
                }

                // Comparing with == true makes a null success flag count as a failure.
                if (response.success == true) {
                    Log.d(TAG, "Tags updated successfully.")
                    // When Utility.isNotVelrodex() is true, the updated tag ids are mapped to
                    // external CRM tag names and each name is sent with its own addRequiredTag
                    // request.
                    if (Utility.isNotVelrodex()) {
                        mFireBaseRepo.getVelrodexTagIDsForExternalCrm(tagIds, object :
                            FirebaseNetworkCallBack {
                            override fun onSuccess(response: Any?) {
                                if (response != null) {
                                    // The repository's result is taken as a list of strings. An
                                    // empty list sends no requests.
                                    val tagsList = response as List<String>
                                    for (i in tagsList) {
                                        // Each request uses Utility.staticvAppId and the
                                        // externalCrmId stored in prefManager by getExternalCrmId.
                                        // If that lookup has not finished, whatever value
                                        // prefManager holds at that moment is sent.
                                        val addRequiredTagsRequestModel =
                                            AddRequiredTagsRequestModel(
                                                Utility.staticvAppId,
                                                prefManager.externalCrmId,
                                                i
                                            )
                                        // This local val hides the disposable property, which is
                                        // why the line below reaches the shared container through
                                        // the qualified this.
                                        val disposable = userService.addRequiredTag(
                                            addRequiredTagsRequestModel
                                        )
                                            .subscribeOn(schedulerProvider.io())
                                            .observeOn(schedulerProvider.ui())
                                            .subscribe({ response ->
                                                if (response == null) {
                                                    Log.e(
                                                        TAG,
                                                        "Failed to add required tag: no response body."
                                                    )
                                                    return@subscribe
                                                }

                                                if (response.success == true) {
                                                    Log.d(TAG, "Tags added successfully.")
                                                } else {
                                                    Log.e(
                                                        TAG,
                                                        "Failed to add tag: ${response.message}."
                                                    )
                                                }
                                            }, { error ->
                                                Log.e(
                                                    TAG,
                                                    "error while adding required tags: ${error.message}."
                                                )
                                            })
                                        // Each add-tag subscription joins the shared container, so
                                        // onCleared cancels any that are still running.
                                        disposable.addTo(this@HomeActivityViewModel.disposable)
                                    }

                                }
                            }

                            override fun onError(errorMessages: String) {
                                Log.e(TAG, "onError: called $errorMessages")
                            }

                        })
                    }
                    // True is emitted as soon as the main update succeeds, without waiting for the
                    // CRM tag mapping or the add-tag calls. Failures there are only logged and
                    // never reach the relay.
                    _openDeeplinkContent.accept(true)
                } else {
                    Log.e(TAG, "Failed to update tag: ${response.message}.")
                    _openDeeplinkContent.accept(false)
                }
            }, { error ->
                Log.e(TAG, "error while updating tags: ${error.message}.")
                _openDeeplinkContent.accept(false)
            })

        // this.disposable refers to the property here, because the local val above hides the bare
        // name.
        disposable.addTo(this.disposable)
    }

    fun migrateTags(){
        // Requires prefManager.currentUserData and its userEmail to be non-null. Either being null
        // throws before any request is sent.
        val migrateUserTagsRequestModel = MigrateUserTagsRequestModel(prefManager.currentUserData!!.vAppContactId,prefManager.currentUserData!!.userEmail!!)
        val disposable = userService.migrateTags(Utility.staticvAppId,migrateUserTagsRequestModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                if (response == null) {
                    Log.e(TAG, "Failed to migrate tag: no response body.")
                    return@subscribe
                }

                if (response.success == true) {
                    Log.d(TAG, "Tags migrated successfully.")
                    // The Firestore migration flag is written only after the server reports
                    // success. A failed or empty response leaves it as it was.
                    updateTagMigrated()
                } else {
                    Log.e(TAG, "Failed to migrate tag: ${response.message}.")
                }
            }, { error ->
                Log.e(TAG, "error while migrating tags: ${error.message}.")
            })

        disposable.addTo(this.disposable)
    }

    private fun updateTagMigrated() {
        // Only this one field is sent, so updateUserFields receives a partial map with just
        // tagsMigrated.
        var hashmap = HashMap<String,Any>()
        hashmap["tagsMigrated"] = true
        mFireBaseRepo.updateUserFields(prefManager.userId,hashmap,object : FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                Log.d(TAG, "onSuccess: updateTagMigrated")
            }

            override fun onError(errorMessages: String) {
                Log.e(TAG, "onError: $errorMessages" )
            }
        })
    }

    fun getExternalCrmId() {
        // Skips the lookup when vAppContactId is empty. currentUserData must be non-null, or the
        // !! throws.
        if (prefManager.currentUserData!!.vAppContactId != "") {
            mFireBaseRepo.getExternalCrmId(
                prefManager.currentUserData!!.vAppContactId,
                Utility.externalCRMName,
                object : FirebaseNetworkCallBack {
                    override fun onSuccess(response: Any?) {

                        if (response != null) {
                            // The id is the text after the first occurrence of selectedVappId plus
                            // an underscore. With selectedVappId "abc", the response "abc_123"
                            // splits into ["", "123"] and stores "123". The response "abc_1abc_2"
                            // stores "1". A response without the separator gives one piece and
                            // stores nothing.
                            var arr = (response as String).split(prefManager.selectedVappId + "_")
                            if (arr.size >= 2) {
                                var externalCrmId = arr[1]
                                prefManager.setExternalCrmId(externalCrmId)
                            }

                        }
                    }

                    override fun onError(errorMessages: String) {
                        Log.e(TAG, "onError: $errorMessages")
                    }
                })
        }

    }
    override fun onCleared() {
        // Clearing cancels all Rx subscriptions added to the container, including requests still
        // in flight, before the base class cleans up. Repository callbacks are not held in this
        // container.
        disposable.clear()
        super.onCleared()
    }

}//endregion

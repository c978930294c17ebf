/*
 * Fetches course data through FireBaseRepository and publishes the results as LiveData for the
 * course list screen. Each method starts one asynchronous request, casts the response to the
 * expected list type and stores it with setValue, which Android requires to run on the main
 * thread. Only getMyCourses switches the loading flag on and off. On error, the other two methods
 * leave their LiveData untouched.
 */
package com.velrodex.app.module.home.bottom_fragments.my_courses_list

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.CoursePref
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class MyCourseViewModel(private val firebaseRepo: FireBaseRepository, val prefManager: PrefManager) :
    BaseViewModel<MyCourseListViewActor>(firebaseRepo, prefManager) {
    var mMyCourseList: MutableLiveData<List<CourseModel>> = MutableLiveData()
    /**
     * Read once at construction, so currentUserData must already be non-null when this view model
     * is created.
     */
    val listTagIds = prefManager.currentUserData!!.myVappTagIds
    var TAG = "MyCourseViewModel"
    var mMyCoursePref = MutableLiveData<List<CoursePref>>()
    var mTopicListAvailability: MutableLiveData<Boolean> = MutableLiveData()


    fun getMyCourses() {


        loading.value = true
        firebaseRepo.getMyCourses(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                loading.value = false
                // The cast is unchecked, so the element types are only checked when items are
                // read.
                mMyCourseList.value = response as List<CourseModel>
            }

            override fun onError(errorMessages: String) {
                loading.value = false
            }
        })
    }

    fun getMyCoursesProgress() {


        firebaseRepo.getCoursePref(object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {

                mMyCoursePref.value = response as List<CoursePref>
            }

            override fun onError(errorMessages: String) {}
        })

    }

    fun getTopicAvailability(courseId: String) {

        firebaseRepo.getTopicsByCourseId(courseId, object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {

                // True when the course has at least one topic. An empty result gives false.
                mTopicListAvailability.value = (response as List<*>).size > 0

            }

            override fun onError(errorMessages: String) {}
        })
    }
}

/*
 * Loads store listings and course details through FireBaseRepository callbacks and exposes the
 * results as LiveData for the store screen. getStores raises loading for the request and lowers it
 * in either callback, while failures reach the screen through viewActor instead of the LiveData.
 */
package com.velrodex.app.module.home.bottom_fragments.store

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class StoreViewModel(private val firebaseRepo: FireBaseRepository, private val prefManager: PrefManager) :
    BaseViewModel<StoreViewActor>(firebaseRepo, prefManager) {

    val storeListingResponse = MutableLiveData<List<StoreListResponse>>()
    var mCourseDetailResponse=MutableLiveData<CourseModel>()

    fun getStores() {
        loading.value = true
        firebaseRepo.getStoreListing(
            prefManager.selectedVappId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    // The untyped response is cast to a list; a null response posts null to
                    // observers.
                    storeListingResponse.value = response as List<StoreListResponse>?
                    loading.value = false
                    Log.e("Store"," Success")
                }

                override fun onError(errorMessages: String) {
                    loading.value = false
                    Log.e("Store"," Fail")
                    // storeListingResponse is left unchanged on failure, so the empty state comes
                    // only from this call.
                    viewActor.onEmptyStoreData()
                }

            })
    }

    fun getCourseDetail(courseId: String) {
        firebaseRepo.getCourseDetail(
            courseId,
            object : FirebaseNetworkCallBack {
                override fun onSuccess(response: Any?) {
                    // Observers see null and then the new model, so they must accept a null value.
                    this@StoreViewModel.mCourseDetailResponse.value = null
                    this@StoreViewModel.mCourseDetailResponse.value= response as CourseModel?
                }

                // Errors are ignored; mCourseDetailResponse keeps its last value.
                override fun onError(errorMessages: String) {
                }
            }
        )
    }

    fun onItemClick(itemData : StoreListResponse){
        viewActor.onItemClick(itemData)
    }
}

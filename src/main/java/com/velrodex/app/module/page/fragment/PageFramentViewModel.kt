/*
 * Fetches a page's menu list through the Firebase repository and publishes it as LiveData.
 * getALLCourseListData starts the request with meuRef, and only the success callback writes
 * mCourseList, which observers then receive.
 */
package com.velrodex.app.module.page.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.data.model.response.TopicModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class PageFramentViewModel(  private val firebaseRepo: FireBaseRepository, prefManager: PrefManager) :
    BaseViewModel<PageFragmentViewActor>(firebaseRepo,prefManager) {
    var TAG :String = "PageFramentViewModel"
    /**
     * Holds no value until the first successful getPageList response arrives.
     */
    var mCourseList: MutableLiveData<ArrayList<MenuList>> = MutableLiveData()
    var mListResponse = MutableLiveData<List<TopicModel>>()
    var misDataAvailable = MutableLiveData<Boolean>()
    var isDataAvailable : Boolean = false
    fun getALLCourseListData( meuRef:String?, menuId:String) {
        firebaseRepo.getPageList(meuRef,object : FirebaseNetworkCallBack{
            override fun onSuccess(response: Any?) {
                Log.e(TAG, "onSuccess: $response")

                // Assigning value must happen on the main thread, so this depends on the
                // repository calling back there. The cast is unchecked, so a null or non-ArrayList
                // response throws here instead of reaching observers.
                mCourseList.value = response as ArrayList<MenuList>
            }
            override fun onError(errorMessages: String) {

            }

        })


    }
     /**
      * Returns the plain isDataAvailable field, not the misDataAvailable LiveData.
      */
     fun getisBoolean(): Boolean{
      return isDataAvailable
    }


}

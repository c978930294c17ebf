/*
 * Fetches a user's activity log from the Firebase repository and publishes it through
 * mLogResponse, which the fragment observes. Navigation requests are forwarded to the view actor
 * the fragment registers.
 */
package com.velrodex.app.module.recentactivities

import androidx.lifecycle.MutableLiveData
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.LogModel
import com.velrodex.app.data.remote.firestore.FireBaseRepository
import com.velrodex.app.module.base.BaseViewModel
import com.velrodex.app.util.FirebaseNetworkCallBack

class RecentActivitiesViewModel(
    val firebaseRepo: FireBaseRepository,
    val prefManager: PrefManager
) : BaseViewModel<RecentActivitiesViewActor>(firebaseRepo, prefManager) {



    /**
     * Set only by the success callback, so observers see nothing until a fetch succeeds.
     */
    var mLogResponse : MutableLiveData<ArrayList<LogModel>> =  MutableLiveData()

    fun onNotificationBellClick() {
        viewActor.navigateToNotificationListingScreen()
    }

    fun getUserActivities(user:String)
    {
        firebaseRepo.getUserActivity(user,object : FirebaseNetworkCallBack {
            override fun onSuccess(response: Any?) {
                // The untyped response is cast to ArrayList<LogModel>, and a response of another
                // type throws here.
                mLogResponse.value = response as ArrayList<LogModel>
            }

            // An error leaves mLogResponse unchanged, so no observer update follows.
            override fun onError(errorMessages: String) {
            }
        })
    }
}

/*
 * Reports a failed tag query to the callback as an error with an empty message, dropping the
 * exception.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class GetTagActualModelFailureListener (val callBack: FirebaseNetworkCallBack): OnFailureListener {
    override fun onFailure(it: Exception) {
        callBack.onError("")
    }

}

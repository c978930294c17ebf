/*
 * Reports a failed user update to the callback through onError, passing the exception's message
 * with a non-null assertion.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

        class UpdateUserFailureListener(val callBack: FirebaseNetworkCallBack): OnFailureListener {
            override fun onFailure(exception: Exception) {
                callBack.onError(exception.message!!)
            }
        }

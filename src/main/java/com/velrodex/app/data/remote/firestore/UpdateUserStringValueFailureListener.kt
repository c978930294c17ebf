/*
 * Reports any failed string-value update as the fixed text "Failed to update", dropping the
 * exception's message, and does nothing when no callback is set.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateUserStringValueFailureListener(val callBack: FirebaseNetworkCallBack?): OnFailureListener {
        override fun onFailure(exception: Exception) {
            if (callBack != null) {
                callBack.onError("Failed to update")
            }
        }
    }

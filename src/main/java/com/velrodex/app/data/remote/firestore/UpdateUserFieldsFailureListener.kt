/*
 * Passes the localized message of a failed user-fields update straight to the callback's onError
 * method.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateUserFieldsFailureListener(val callBack: FirebaseNetworkCallBack): OnFailureListener {
    override fun onFailure(exception: Exception) {
        callBack.onError(exception.localizedMessage)
    }
}

/*
 * Ignores the exception and sends the fixed text "Update" to the callback's onSuccess, the same
 * call the success listener makes.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateCrmUserFieldsFailureListener(private val callback: FirebaseNetworkCallBack) :
    OnFailureListener {

    override fun onFailure(p0: Exception) {
        callback.onSuccess("Update")
    }

}

/*
 * After a successful task, passes the fixed text "Update" to the callback's onSuccess; the Void
 * result is ignored.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateCrmUserFieldsSuccessListener(private val callback: FirebaseNetworkCallBack) :
    OnSuccessListener<Void> {

    override fun onSuccess(p0: Void?) {
        callback.onSuccess("Update")
    }
}

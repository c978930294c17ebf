/*
 * Reports a successful user-fields write to the callback as the fixed string "Updated"; the Void
 * result is ignored.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdateUserFieldsSuccessListener(val callBack: FirebaseNetworkCallBack): OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        callBack.onSuccess("Updated")
    }
}

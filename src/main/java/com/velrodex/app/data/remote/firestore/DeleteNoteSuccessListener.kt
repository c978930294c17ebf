/*
 * On a successful task, hands the callback the same fixed "deleted" string used by the article
 * variant.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnSuccessListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class DeleteNoteSuccessListener(
    private val callback: FirebaseNetworkCallBack
) : OnSuccessListener<Void> {
    override fun onSuccess(unused: Void?) {
        callback
            .onSuccess("deleted")
    }
}

/*
 * Whatever the earlier task's outcome, sets the current user's password to the pass code plus "99"
 * ("abcd" becomes "abcd99"); with no current user, no callback ever fires.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velrodex.app.util.FirebaseNetworkCallBack

class UpdatePassWordListener(
    val repository: FireBaseRepository,
    private val passCode: String,
    val callback: FirebaseNetworkCallBack
) : OnCompleteListener<Void> {
    override fun onComplete(resetTask: Task<Void>) {
        repository.fireBaseAuth.currentUser?.updatePassword(
            passCode.plus("99")
        )?.addOnCompleteListener(UpdatePassWordTaskListener(this))
    }

}

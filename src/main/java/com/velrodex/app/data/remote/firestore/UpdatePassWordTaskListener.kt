/*
 * Handles the password-change result for its outer UpdatePassWordListener, using that listener's
 * repository tag and callback: success logs and reports "Password updated!", failure logs under a
 * separate tag and reports an error.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class UpdatePassWordTaskListener(private val outer: UpdatePassWordListener) : OnCompleteListener<Void> {
    override fun onComplete(securePasswordTask: Task<Void>) {
        if (securePasswordTask.isSuccessful) {
            Log.d(outer.repository.TAG, "User password updated.")
            outer.callback.onSuccess("Password updated!")
        } else {

            Log.d("Tag1", "updatePassWord: failed")
            outer.callback.onError("Password update failed.")

        }
    }
}

/*
 * Shared singleton that logs a fixed line at error level whenever a task succeeds.
 */
package com.velrodex.app.data.remote.firestore

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

object CreateUserDatabaseSuccessLogger : OnSuccessListener<Void> {

    override fun onSuccess(unused: Void?) {
        Log.e("tag", "Sucesss")
    }

}

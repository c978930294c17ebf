/*
 * Reports a failed audio upload to the callback's onError method, passing the exception's
 * localized message through unchanged.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadAudioFailureListener(val callBack: FirebaseNetworkCallBack): OnFailureListener {
    override fun onFailure(exception: java.lang.Exception) {
        callBack.onError(exception.localizedMessage)
    }
}

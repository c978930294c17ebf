/*
 * Reports a failed audio-file upload through onError, using the localized message or an empty
 * string when the exception has none.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadAudioFileFailureListener(val callBack: FirebaseNetworkCallBack): OnFailureListener {
    override fun onFailure(exception: Exception) {
        callBack.onError(exception.localizedMessage?:"")
    }
}

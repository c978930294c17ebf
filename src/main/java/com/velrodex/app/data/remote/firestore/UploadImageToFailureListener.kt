package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadImageToFailureListener(val callBack: FirebaseNetworkCallBack): OnFailureListener {
    override fun onFailure(exception: java.lang.Exception) {
        // Forwards the localized message, which may be null.
        callBack.onError(exception.localizedMessage)
    }
}

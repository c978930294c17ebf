/*
 * Sends the localized message of a failed thumbnail upload, or of a failed URL lookup, to the
 * callback's onError method.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.util.FirebaseNetworkCallBack

class UploadThumbnailFailureListener(val callBack: FirebaseNetworkCallBack): OnFailureListener {
        override fun onFailure(exception: java.lang.Exception) {
            callBack.onError(exception.localizedMessage)
        }
    }

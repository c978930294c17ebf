/*
 * Wraps another callback so that any success delivers the stored userModel instead of the
 * response, and any error becomes an empty message.
 */
package com.velrodex.app.data.remote.firestore

import com.velrodex.app.data.model.response.ContactUser
import com.velrodex.app.util.FirebaseNetworkCallBack

class CreateTagIdsCallback(
    var callback: FirebaseNetworkCallBack,
    var userModel: ContactUser
) : FirebaseNetworkCallBack {
    override fun onSuccess(response: Any?) {
        callback.onSuccess(userModel)
    }

    override fun onError(errorMessages: String) {
        callback.onError("")
    }
}

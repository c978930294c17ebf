/*
 * Turns a failed menu query into a success with an empty MenuList list, so callers see a failure
 * the same way as a menu with no child items.
 */
package com.velrodex.app.data.remote.firestore

import com.google.android.gms.tasks.OnFailureListener
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.util.FirebaseNetworkCallBack

class InnerPageFailureListener(private val callBack: FirebaseNetworkCallBack) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callBack.onSuccess(arrayListOf<MenuList>())
    }
}

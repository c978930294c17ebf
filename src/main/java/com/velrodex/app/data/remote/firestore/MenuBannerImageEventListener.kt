/*
 * Forwards a banner document, mapped to BannerImage, to the callback each time its listener fires.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.BannerImage
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class MenuBannerImageEventListener(private val callback: FirebaseNetworkCallBack) :
    EventListener<DocumentSnapshot> {
    override fun onEvent(documentSnapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        when {
            // The error is checked first, so it wins even if a snapshot is also present; when
            // neither is set, nothing is reported.
            error != null -> callback.onError(error.toString())
            documentSnapshot != null -> callback.onSuccess(
                documentSnapshot.toObject(
                    BannerImage::class.java
                )
            )
        }
    }

}

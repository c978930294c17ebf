/*
 * Looks up one deep link in the Firestore "Links" collection by its deeplinkId and returns it as
 * an RxJava Single. The query task's success or failure listener completes the Single, and a found
 * entity is converted to a DeepLink.
 */
package com.velrodex.app.data.remote.firestore.v2.deeplinks

import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.data.model.response.v2.deeplink.DeepLinkEntity
import com.velrodex.app.data.model.response.v2.deeplink.toDeepLink
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkFirestoreRepository @Inject constructor(
    private val firestore: FirebaseFirestore
): DeepLinkRepository{
    /**
     * The query runs only when the Single is subscribed, and runs again on each subscription.
     */
    override fun getDeepLink(deepLinkId: String): Single<DeepLink> {

        return Single.create { emitter ->

            val db = firestore
                .collection("Links")
                .whereEqualTo("deeplinkId",deepLinkId)
                .limit(1)

            db.get()
                .addOnSuccessListener {
                    // No matching document is reported as an error.
                    if (it != null && !it.isEmpty) {
                        // Because of limit(1) there is at most one document, so first() takes the
                        // only match.
                        val document = it.documents.first()
                        val deepLink = document.toObject(DeepLinkEntity::class.java)!!
                        emitter.onSuccess(deepLink.toDeepLink())
                    } else emitter.onError(NoSuchElementException("No deep link $deepLinkId"))
                }
                .addOnFailureListener { exception ->
                    emitter.onError(exception)
                }
        }
    }
}

/*
 * Reads and writes the "clients" collection as RxJava types. Settings go into clients/{vAppId}
 * through a Completable, and the id lookup returns the id of the first client document through a
 * Single.
 */
package com.velrodex.app.data.remote.firestore.v2.vapp

import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.data.model.response.v2.vapp.AppSettings
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.NoSuchElementException
import javax.inject.Inject

class VAppFirestoreRepository @Inject constructor(private val firestore: FirebaseFirestore) : VAppRepository {
    override fun setAppSettings(vAppId: String, appSettings: AppSettings): Completable {
        return Completable.create { emitter ->
            firestore.collection("clients")
                .document(vAppId)
                .update(mapOf("appSettings" to appSettings))
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    /**
     * No filter or ordering is applied, so this is whichever document Firestore returns first,
     * which by default is the lowest document id.
     */
    override fun getLrnProVAppId(): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            firestore.collection("clients")
                .get()
                .addOnSuccessListener {
                    try {
                        // first() on an empty result throws NoSuchElementException, which the
                        // catch turns into onError instead of a crash in the callback.
                        val lrnProVAppId = it.first().id
                        emitter.onSuccess(lrnProVAppId)
                    } catch (e: NoSuchElementException) {
                        emitter.onError(e)
                    }
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }
}

/*
 * Wraps Firestore reads and writes on a user's document and its subcollections as RxJava types,
 * with each Firestore callback forwarding into the matching emitter. Course progress is a live
 * Observable backed by a snapshot listener that lives until the subscriber disposes. The email
 * lookup is a one-shot Single, and the settings write is a Completable. The injected Firestore
 * instance is the only shared state, and the methods need no call order.
 */
package com.velrodex.app.data.remote.firestore.v2.users

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.velrodex.app.data.model.response.v2.user.course.CoursePreferencesEntity
import com.velrodex.app.data.model.response.v2.user.course.CoursePreferencesEntityBadPercentage
import com.velrodex.app.data.model.response.v2.user.course.toCoursePreferences
import com.velrodex.app.data.model.response.v2.vapp.AppSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserFirestoreRepository @Inject constructor(private val firestore: FirebaseFirestore) : UserRepository {

    /**
     * Emits again on every change to users/{userId}/CoursePreferences/{courseId}; while that
     * document is missing nothing is emitted, so the stream stays silent rather than failing.
     */
    override fun getCourseProgress(userId: String, courseId: String): Observable<Int> {
        return Observable.create<Int> { emitter ->
            val courseSnapshotListener = firestore.collection("users")
                    .document(userId)
                    .collection("CoursePreferences")
                    .document(courseId)
                    .addSnapshotListener { snapshot: DocumentSnapshot?, e: FirebaseFirestoreException? ->
                        if (e != null) {
                            // A listener error ends the stream, and the return skips the snapshot,
                            // which is not read in that case.
                            emitter.onError(e)
                            return@addSnapshotListener
                        }
                        if (snapshot != null && snapshot.exists()) {
                            // "percentage" is not always stored as a whole number
                            val percentage = snapshot["percentage"]
                            // For example, a stored 42 arrives as Long and maps through the first
                            // class, while 42.5 arrives as Double and maps through the other; a
                            // missing field is null, not Long, so it also takes the second branch.
                            val coursePreferencesEntity = if (percentage is Long) {
                                // The non-null assertion relies on exists() having been checked
                                // above, since toObject yields null only for a missing document.
                                snapshot.toObject(CoursePreferencesEntity::class.java)!!.toCoursePreferences()
                            } else {
                                snapshot.toObject(CoursePreferencesEntityBadPercentage::class.java)!!.toCoursePreferences()
                            }
                            emitter.onNext(coursePreferencesEntity.progressPct)
                        }
                    }
            // Removing the listener on dispose stops Firestore from pushing further snapshots into
            // a finished emitter.
            emitter.setCancellable { courseSnapshotListener.remove() }
        }
    }

    override fun getUserEmail(userId: String): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            firestore.collection("users")
                    .document(userId)
                    .get()
                    .addOnSuccessListener {
                        // If the user document does not exist the Single succeeds with an empty
                        // string.
                        if (it != null && it.exists()) {
                            // A present document with no userEmail field, or a null value, also
                            // gives an empty string.
                            emitter.onSuccess(it["userEmail"] as String? ?: "")
                        } else {
                            emitter.onSuccess("")
                        }
                    }
                    .addOnFailureListener {
                        emitter.onError(it)
                    }
        }
    }

    /**
     * Writes to users/{userId}/virtualApps/{vAppId}; a Firestore update requires the document to
     * exist, so a missing one arrives as onError.
     */
    override fun setAppSettings(userId: String, vAppId: String, appSettings: AppSettings): Completable {
        return Completable.create { emitter ->
            firestore.collection("users")
                    .document(userId)
                .collection("virtualApps")
                    .document(vAppId)
                    .update(mapOf("appSettings" to appSettings))
                    .addOnSuccessListener { emitter.onComplete() }
                    .addOnFailureListener { emitter.onError(it) }
        }
    }
}

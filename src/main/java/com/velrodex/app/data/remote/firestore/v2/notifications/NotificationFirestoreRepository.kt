/*
 * Bridges Firestore callbacks to RxJava. The three stream methods wrap snapshot listeners in
 * Observables that emit the full current result on every change and unregister the listener when
 * disposed. Read, starred and inactive flags change through a read-modify-write transaction on one
 * status document, favourites are toggled by adding a document or querying and deleting matches,
 * and getNotification is a single get.
 */
package com.velrodex.app.data.remote.firestore.v2.notifications

import com.google.firebase.firestore.FirebaseFirestore
import com.velrodex.app.data.model.response.NotificationItem
import com.velrodex.app.data.model.response.UserNotificationStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Notifications live in Notifications/{vAppId}/notifications (userIds lists the recipients); the
 * user's read, starred and inactive ids in users/{userId}/Notifications/{vAppId}/notification/
 * readUnreadStatus; message favourites in users/{userId}/Favorites/{vAppId}/UserFavorites with
 * favoriteType 2.
 */
@Singleton
class NotificationFirestoreRepository @Inject constructor(
    private val firestore: FirebaseFirestore
) : NotificationRepository {

    /**
     * Shared by the status stream and updateStatus, so the lists a caller observes are the ones
     * the transaction rewrites.
     */
    private fun statusDoc(vAppId: String, userId: String) =
        firestore.collection("users").document(userId).collection("Notifications")
            .document(vAppId).collection("notification").document("readUnreadStatus")

    private fun favorites(vAppId: String, userId: String) =
        firestore.collection("users").document(userId).collection("Favorites")
            .document(vAppId).collection("UserFavorites")

    /**
     * whereArrayContains keeps notifications whose userIds list holds this user; each emission is
     * the whole matching list, with the document id copied into notificationID and any document
     * that maps to null dropped.
     */
    override fun getNotifications(vAppId: String, userId: String): Observable<List<NotificationItem>> =
        Observable.create { emitter ->
            val registration = firestore.collection("Notifications").document(vAppId)
                .collection("notifications")
                .whereArrayContains("userIds", userId)
                .addSnapshotListener { snapshot, e ->
                    if (e != null) emitter.onError(e)
                    else emitter.onNext(snapshot!!.documents.mapNotNull { doc ->
                        doc.toObject(NotificationItem::class.java)?.apply { notificationID = doc.id }
                    })
                }
            // Disposing the Observable removes the Firestore listener; an error also ends the
            // stream, after which RxJava runs this cancellable too.
            emitter.setCancellable { registration.remove() }
        }

    /**
     * The status document and each change to it; a missing document gives empty lists.
     */
    override fun getUserNotificationStatus(vAppId: String, userId: String): Observable<UserNotificationStatus> =
        Observable.create { emitter ->
            val registration = statusDoc(vAppId, userId)
                .addSnapshotListener { snapshot, e ->
                    if (e != null) emitter.onError(e)
                    else emitter.onNext(snapshot!!.toObject(UserNotificationStatus::class.java) ?: UserNotificationStatus())
                }
            emitter.setCancellable { registration.remove() }
        }

    /**
     * Emits the messageId of each favourite with favoriteType 2 on every change; documents without
     * a String messageId are skipped.
     */
    override fun getFavoriteNotifications(vAppId: String, userId: String): Observable<List<String>> =
        Observable.create { emitter ->
            val registration = favorites(vAppId, userId)
                .whereEqualTo("favoriteType", 2)
                .addSnapshotListener { snapshot, e ->
                    if (e != null) emitter.onError(e)
                    else emitter.onNext(snapshot!!.documents.mapNotNull { it.getString("messageId") })
                }
            emitter.setCancellable { registration.remove() }
        }

    /**
     * isActive is inverted because the list holds inactive ids: isActive false adds the id to
     * inActiveIds, true takes it out.
     */
    override fun updateNotificationActiveStatus(vAppId: String, userId: String, notificationId: String, isActive: Boolean) =
        updateStatus(vAppId, userId) { it.inActiveIds.setMember(notificationId, !isActive) }

    override fun updateNotificationReadStatus(vAppId: String, userId: String, notificationId: String, isRead: Boolean) =
        updateStatus(vAppId, userId) { it.readIds.setMember(notificationId, isRead) }

    override fun updateNotificationStarredStatus(vAppId: String, userId: String, notificationId: String, isStarred: Boolean) =
        updateStatus(vAppId, userId) { it.starredIds.setMember(notificationId, isStarred) }

    /**
     * Removing before adding keeps an id that appears once from being duplicated; remove drops
     * only the first occurrence, so a list holding two copies keeps one when member is false.
     */
    private fun ArrayList<String>.setMember(id: String, member: Boolean) {
        remove(id)
        if (member) add(id)
    }

    /**
     * Reads the status document, changes one list and writes the whole document back.
     */
    private fun updateStatus(vAppId: String, userId: String, change: (UserNotificationStatus) -> Unit): Completable =
        Completable.create { emitter ->
            val ref = statusDoc(vAppId, userId)
            // Firestore may rerun the transaction body when the document changes concurrently, so
            // change can run more than once; setMember gives the same result on each run.
            firestore.runTransaction { transaction ->
                val snapshot = transaction.get(ref)
                // A missing status document starts from empty lists, and the set below then
                // creates it.
                val status = snapshot.toObject(UserNotificationStatus::class.java) ?: UserNotificationStatus()
                change(status)
                // set writes the whole object, replacing all three lists at once rather than
                // merging fields.
                transaction.set(ref, status)
                null
            }
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.onError(it) }
        }

    override fun updateNotificationFavoriteStatus(vAppId: String, userId: String, notificationId: String, isFavorite: Boolean): Completable =
        Completable.create { emitter ->
            val userFavorites = favorites(vAppId, userId)
            if (isFavorite) {
                // add creates a document with a generated id each time, so marking the same
                // notification twice leaves two favourite documents.
                userFavorites.add(
                    hashMapOf<String, Any>(
                        "messageId" to notificationId,
                        "timestamp" to System.currentTimeMillis(),
                        "favoriteType" to 2
                    )
                )
                    .addOnSuccessListener { emitter.onComplete() }
                    .addOnFailureListener { emitter.onError(it) }
            } else {
                // Matches on messageId alone, so every favourite with that id is deleted whatever
                // its favoriteType; completion is signalled once the query returns, and the delete
                // calls are started without being awaited.
                userFavorites.whereEqualTo("messageId", notificationId).get()
                    .addOnSuccessListener { snapshot ->
                        snapshot.documents.forEach { it.reference.delete() }
                        emitter.onComplete()
                    }
                    .addOnFailureListener { emitter.onError(it) }
            }
        }

    override fun getNotification(vAppId: String, notificationId: String): Single<NotificationItem> =
        Single.create { emitter ->
            firestore.collection("Notifications").document(vAppId)
                .collection("notifications").document(notificationId).get()
                .addOnSuccessListener { snapshot ->
                    val item = snapshot.toObject(NotificationItem::class.java)
                    // A missing document gives NoSuchElementException instead of a null item; the
                    // document id is copied into notificationID as in the stream.
                    if (item != null) emitter.onSuccess(item.apply { notificationID = snapshot.id })
                    else emitter.onError(NoSuchElementException("Notification $notificationId not found"))
                }
                .addOnFailureListener { emitter.onError(it) }
        }
}

package com.velrodex.app.data.remote.firestore.v2.contacts

import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VAppContactFirestoreRepository @Inject constructor(private val firestore: FirebaseFirestore) : VAppContactRepository {
    override fun getUserTags(vAppId: String, userId: String): Observable<List<Int>> = Observable.create<List<Int>> { emitter ->
        val registration = firestore.collection("clients").document(vAppId).collection("contacts")
            .whereEqualTo("id", userId)
            .addSnapshotListener { snapshot, e ->
                if (e != null) emitter.onError(e)
                else if (snapshot!!.isEmpty) emitter.onNext(emptyList())
                else {
                    // Only the first matching contact is read; any other documents with the same
                    // id are ignored.
                    val document = snapshot.documents.first()
                    // Tags that are missing or not a list become an empty list, so every snapshot
                    // emits something.
                    // Firestore hands whole numbers back as Long, so each is turned into an Int.
                    val tags = (document["tagIDs"] as? List<*>)?.map { (it as Number).toInt() }
                    if (tags.isNullOrEmpty()) emitter.onNext(emptyList())
                    else emitter.onNext(tags)
                }
            }
        // Removing the listener on dispose stops Firestore pushing snapshots to a finished
        // subscriber.
        emitter.setCancellable { registration.remove() }
    }
}

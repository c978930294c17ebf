/*
 * Wraps Firestore reads and writes for articles, per-user reading progress, per-user article
 * notes, in-app purchase products and logs, and contact tags in RxJava Single, Completable and
 * Observable types. Each method builds a collection and document path, starts the Firestore task
 * inside a create block, and forwards the task's success to onSuccess, onComplete or onNext and
 * its failure to onError. Because the work runs inside create, no database call happens until the
 * returned type is subscribed. The only state the methods share is the injected FirebaseFirestore
 * instance. The notes read stays registered until its subscriber disposes it.
 */
package com.velrodex.app.data.remote.firestore.v2.articles

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.velrodex.app.data.model.response.ArticleModel
import com.velrodex.app.data.model.response.ArticlePref
import com.velrodex.app.data.model.response.IAPPurchaseLog
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.data.model.response.StoreListResponse
import com.velrodex.app.data.model.response.TagModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implements ArticleRepository on one injected FirebaseFirestore and keeps nothing between calls,
 * so every method reads or writes the database afresh.
 */
class ArticleFirestoreRepository @Inject constructor(
    internal val firestore: FirebaseFirestore
) : ArticleRepository {

    override fun getArticle(articleId: String): Single<ArticleModel> {
        // The task's success and failure callbacks are bridged to the emitter. A failure, or no
        // such article, is passed on as onError.
        return Single.create<ArticleModel> { emitter ->
            firestore.collection("Articles")
                .document(articleId)
                .get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot != null && snapshot.exists()) {
                        // toObject maps the snapshot's fields onto ArticleModel, and the cast
                        // makes its nullable result non-null for onSuccess.
                        emitter.onSuccess(snapshot.toObject(ArticleModel::class.java) as ArticleModel)
                    } else emitter.onError(NoSuchElementException("No article $articleId"))
                }
                .addOnFailureListener(emitter::onError)
        }
    }

    override fun getArticleProgress(articleId: String, userId: String): Single<Int> {
        // Progress is stored per user in the article's articlePreferences subcollection, in a
        // document whose id is the userId.
        return Single.create<Int> { emitter ->
            firestore.collection("Articles")
                .document(articleId)
                .collection("articlePreferences")
                .document(userId)
                .get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot != null) {
                        // No stored preference, or one with no percentage, reads as 0. For
                        // example, a document holding only other fields yields 0.
                        if (snapshot.exists()) emitter.onSuccess((snapshot.toObject(ArticlePref::class.java) as ArticlePref).percentage ?: 0)
                        else emitter.onSuccess(0)
                    }
                }
                .addOnFailureListener(emitter::onError)
        }
    }

    /**
     * set without merge replaces this user's whole preference document, creating it if absent, so
     * fields missing from articlePref are not kept.
     */
    override fun setArticleProgress(articleId: String, userId: String, articlePref: ArticlePref): Completable {
        return Completable.create { emitter ->
            firestore.collection("Articles")
                .document(articleId)
                .collection("articlePreferences")
                .document(userId)
                .set(articlePref)
                .addOnSuccessListener {
                    emitter.onComplete()
                }
                .addOnFailureListener { e ->
                    emitter.onError(e)
                }
        }
    }

    /**
     * Unlike the one-shot reads, this stays open, and every change to the user's notes for this
     * article emits the full current list again, not just the changed notes.
     */
    override fun getArticleUserNotes(userId: String, articleId: String): Observable<List<LessonNotesResponse>> {

        return Observable.create<List<LessonNotesResponse>> { emitter ->
            val listenerRegistration: ListenerRegistration = firestore.collection("notes")
                .document(userId).collection("Articles").document(articleId).collection("articleNotes")
                .addSnapshotListener { value, error ->
                    if(error != null) {
                        emitter.onError(error)
                        // Returning here keeps an empty list from being emitted on top of the
                        // error.
                        return@addSnapshotListener
                    }
                    val response = arrayListOf<LessonNotesResponse>()
                    // A null snapshot with no error leaves the list empty, and that empty list is
                    // still emitted.
                    value?.forEach { document ->
                        response.add(
                            document.toObject(LessonNotesResponse::class.java)
                                .also { it.noteId = document.id }
                        )
                    }
                    emitter.onNext(response)
                }
            // Disposing the subscription removes the snapshot listener, which stops further reads.
            emitter.setCancellable { listenerRegistration.remove() }
        }
    }

    override fun createUserNote(
        userId: String,
        articleId: String,
        elapsedLessonTime: Long,
        isAudioNote: Boolean,
        text: String?,
        audioFiles: List<LessonNotesResponse.AudioModel>?,
        timeStamp: Long
    ): Single<String> {
        return Single.create { emitter ->
            val documentReference = firestore.collection("notes")
                .document(userId).collection("Articles").document(articleId).collection("articleNotes")
            // The type is set to "audio" or "text" from isAudioNote, and the audio list is copied
            // into a mutable list for the model.
            val note = LessonNotesResponse(
                elapsedLessonTime = elapsedLessonTime, articleId = articleId,
                timeStamp = timeStamp, text = text,
                userId = userId, type = if (isAudioNote) "audio" else "text",
                audio_files = audioFiles?.toMutableList()
            )
            // add makes Firestore generate the document id, and that id is the Single's result, so
            // the caller can later update or delete the note.
            documentReference.add(note)
                .addOnSuccessListener { documentReference -> emitter.onSuccess(documentReference.id) }
                .addOnFailureListener { e -> emitter.onError(e) }
        }
    }

    override fun updateUserNote(
        userId: String,
        articleId: String,
        noteId: String,
        isAudioNote: Boolean,
        text: String?,
        audioFiles: List<LessonNotesResponse.AudioModel>?,
        timeStamp: Long
    ): Completable {
        // listOfNotNull only drops the null type pair, so a null text or audioFiles stays in the
        // map and update writes null into that field. The timestamp field gets the device clock at
        // the time this runs.
        return Completable.create { emitter ->
            // The type is only overwritten when the note becomes an audio note
            val updatedFields = listOfNotNull(
                "timestamp" to System.currentTimeMillis(),
                "text" to text,
                "audio_files" to audioFiles,
                if (isAudioNote) "type" to "audio" else null
            ).toMap()

            // Firestore's update fails when the note document does not exist, and that failure
            // reaches onError.
            firestore.collection("notes")
                .document(userId).collection("Articles").document(articleId).collection("articleNotes")
                .document(noteId)
                .update(updatedFields)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { e -> emitter.onError(e) }
        }
    }

    override fun deleteUserNote(userId: String, articleId: String, noteId: String): Completable {
        return Completable.create { emitter ->
            firestore.collection("notes")
                .document(userId).collection("Articles").document(articleId).collection("articleNotes")
                .document(noteId)
                .delete()
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { e -> emitter.onError(e) }
        }
    }

    /**
     * Looks up a purchase product by its iapTagId field within the client document named by
     * selectedVappId.
     */
    override fun getIapProductViaTag(linkedIapTagId: Int, selectedVappId: String): Single<StoreListResponse> {
        return Single.create { emitter ->
            firestore.collection("clients").document(selectedVappId).collection("InAppPurchases")
                .whereEqualTo("iapTagId", linkedIapTagId)
                .get()
                .addOnSuccessListener { snapshot ->
                    if (!snapshot.isEmpty) {
                        // If several products share the tag, only the first document of the query
                        // result is used.
                        emitter.onSuccess(snapshot.documents[0].toObject(StoreListResponse::class.java) as StoreListResponse)
                    }
                }
                .addOnFailureListener(emitter::onError)
        }
    }

    override fun saveInAppPurchaseLog(inAppPurchaseLog: IAPPurchaseLog): Completable {
        return Completable.create { emitter ->
            val reference = firestore.collection("PurchaseLog")
                .document(inAppPurchaseLog.vAppId)
                .collection("PurchaseLog")
                .document()
            // The generated id is copied into the log before set, so the stored document holds its
            // own id as purchaseId.
            inAppPurchaseLog.purchaseId = reference.id
            reference.set(inAppPurchaseLog)
                .addOnSuccessListener {
                    emitter.onComplete()
                }.addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    /**
     * Overwrites the contact's whole tagIDs field with userTags rather than adding to it, and the
     * update fails if the contact document does not exist.
     */
    override fun updateUserTagsForVApp(
        userTags: List<Int>,
        selectedVAppId: String,
        vAppContactId: String
    ): Completable {
        return Completable.create {emitter ->
            firestore.collection("clients").document(selectedVAppId).collection("contacts").document(vAppContactId)
                .update("tagIDs", userTags).addOnSuccessListener {
                    updateTagEventLog(userTags, selectedVAppId)
                    emitter.onComplete()
                }.addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    /**
     * Runs one tag lookup per id and combines the results. In RxJava 2, zipping an empty list of
     * sources fails with NoSuchElementException, so empty userTags gives an error.
     */
    override fun updateTagEventLog(userTags: List<Int>, selectedVAppId: String): Single<List<TagModel>> {
        // For example, userTags [3, 7] makes two queries, and the result is [tag 3, tag 7].
        val tagsSingles = userTags.map { id ->
            getTagModel(id, selectedVAppId)
        }
        // The result lists tags in the same order as userTags. It fails as a whole if any single
        // lookup fails or finds no tag.
        return Single.zip(tagsSingles) { models ->
            models.map { it as TagModel }
        }
    }

    /**
     * Matches tags on their numeric id field, not on the document id, within the client's Tags
     * collection.
     */
    private fun getTagModel(userTag: Int, selectedVAppId: String) = Single.create<TagModel> { emitter ->
        firestore.collection("clients").document(selectedVAppId).collection("Tags").whereEqualTo("id", userTag).get()
            .addOnSuccessListener {
                if (!it.isEmpty) {
                    // The document id is copied into tagDocId because it is not among the stored
                    // fields. If several tags share the id, only the first match is used.
                    emitter.onSuccess((it.documents[0].toObject(TagModel::class.java) as TagModel).apply { tagDocId = it.documents[0].id })
                } else emitter.onError(NoSuchElementException("No tag $userTag"))
            }.addOnFailureListener {
                emitter.onError(it)
            }
    }
}

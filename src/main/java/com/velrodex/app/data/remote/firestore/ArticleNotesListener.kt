/*
 * Keeps a caller-owned note list in step with a live Firestore query. Each snapshot replaces the
 * list with the mapped notes, and every note gets its document id. The same list object then goes
 * to onSuccess. A null snapshot that carries an error goes to onError.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class ArticleNotesListener(
    private val noteList: ArrayList<LessonNotesResponse>,
    private val callBack: FirebaseNetworkCallBack
) : EventListener<QuerySnapshot> {

    override fun onEvent(
        value: QuerySnapshot?,
        error: FirebaseFirestoreException?
    ) {
        // Empty results clear the list and are reported like any other snapshot.
        if (value != null) {
            // Clearing first means the list holds only the latest snapshot instead of piling up
            // entries across events.
            noteList.clear()
            val notes: MutableList<LessonNotesResponse> = value.toObjects(LessonNotesResponse::class.java)
            for (i in notes.indices) {
                // toObjects returns one object per document in the same order, so notes[i] and
                // documents[i] describe the same document.
                notes[i].noteId = value.documents[i].id
                noteList.add(notes[i])
            }
            callBack.onSuccess(noteList)
        } else if (error != null) {
            callBack.onError(error.toString())
        }
    }
}

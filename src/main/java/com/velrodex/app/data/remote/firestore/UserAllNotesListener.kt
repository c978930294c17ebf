/*
 * Mirrors a live Firestore query of all the user's notes into a list the caller owns. Each
 * snapshot empties the list and refills it with the mapped notes, and each note gets its document
 * id. The list is then passed to onSuccess. A null snapshot that has an error is passed to onError
 * as text.
 */
package com.velrodex.app.data.remote.firestore

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.util.FirebaseNetworkCallBack

internal class UserAllNotesListener(
    private val noteList: ArrayList<LessonNotesResponse>,
    private val callBack: FirebaseNetworkCallBack
) : EventListener<QuerySnapshot> {

    override fun onEvent(
        value: QuerySnapshot?,
        error: FirebaseFirestoreException?
    ) {
        // An empty snapshot clears the previous notes and reports an empty list as success.
        if (value != null) {
            // Emptying first keeps notes that were removed in later snapshots from staying in the
            // list.
            noteList.clear()
            val notes: MutableList<LessonNotesResponse> = value.toObjects(LessonNotesResponse::class.java)
            for (i in notes.indices) {
                // Matching by index works because toObjects keeps the document order.
                notes[i].noteId = value.documents[i].id
                noteList.add(notes[i])
            }
            callBack.onSuccess(noteList)
        } else if (error != null) {
            callBack.onError(error.toString())
        }
    }
}

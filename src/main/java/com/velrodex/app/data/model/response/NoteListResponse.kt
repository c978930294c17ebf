/*
 * Mutable holder for a note's duration, title, text flag and description; the empty constructor
 * keeps the defaults, and the other sets all four.
 */
package com.velrodex.app.data.model.response

class NoteListResponse {
    var note_duration: String? = ""
    var title: String? = ""
    var isText: Boolean? = true
    var description: String? = ""

    constructor()

    constructor(note_duration: String? = "", title: String? = "", isText: Boolean? = true, description: String? = "") {
        this.note_duration = note_duration
        this.title = title
        this.isText = isText
        this.description = description
    }
}

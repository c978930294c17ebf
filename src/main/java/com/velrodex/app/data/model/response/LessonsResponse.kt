/*
 * Maps a lesson document from Firestore into a Serializable object, with each stored field tied to
 * its document key by a PropertyName annotation. The derived content-type and completion flags are
 * marked Exclude, so they are not written back to Firestore.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * The field: target puts each key annotation on the backing field rather than on the getter or
 * setter.
 */
class LessonsResponse(
    @field:PropertyName("title")
    var title: String? = "",

    @field:PropertyName("active")
    var active: Boolean = false,

    @field:PropertyName("subtitle")
    var subtitle: String? = "",

    @field:PropertyName("description")
    var description: String? = "",

    @field:PropertyName("thumbnail")
    var thumbnail: String? = "",

    @field:PropertyName("contenttype")
    var contenttype: String? = "",

    @field:PropertyName("mediaUrl")
    var mediaUrl: String? = "",

    @field:PropertyName("order")
    var order: Int = 0,

    @field:PropertyName("resourceCount")
    var resourceCount: Int = 0,

    @field:PropertyName("resourceSize")
    var resourceSize: String? = "",

    @field:PropertyName("lessonId")
    var lessonId: String = "",

    @field:PropertyName("progress")
    var progress: Int? = 0,

    @field:PropertyName("protected")
    var `protected`: Boolean = false,

    @field:PropertyName("lessonMinutes")
    var lessonMinutes: Float? = 0F,

    @field:PropertyName("elapsedLessonTime")
    var elapsedLessonTime: Long? = 0L,

    var isPdfDownloading: Boolean = false,
    var isPdfDownloaded: Boolean = false


) : Serializable {

    // Used by deserializers: lessons start active with order 1
    constructor() : this("", true, "", "", "", "", "", 1)

    /**
     * Matching is exact and case-sensitive: "Video" or a null contenttype makes all three type
     * checks false.
     */
    @get:Exclude val isVideoLesson get() = contenttype == "video"
    @get:Exclude val isAudioLesson get() = contenttype == "audio"
    @get:Exclude val isPdfLesson get() = contenttype == "pdf"
    /**
     * True only at exactly 100, so null, 99 or 101 all count as not completed.
     */
    @get:Exclude val isCompleted get() = progress == 100
}

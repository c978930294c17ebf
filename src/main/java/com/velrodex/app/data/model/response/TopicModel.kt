/*
 * Holds a topic record, and builds a partial map of its text fields for writing.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude

data class TopicModel(
    var description: String? = "",
    var active: Boolean = false,
    var thumbnail: String? = "",
    var title: String? = "",
    var topicId: String? = "",
    var courseId: String? = "",
    var order: Int? = 0
) {

    @Exclude
    fun toMap(): Map<String, Any> {
        // Only description, thumbnail and title are copied; each !! throws if that field is null,
        // so all three must be set first.
        val result = HashMap<String, Any>()
        result["description"] = description!!
        result["thumbnail"] = thumbnail!!
        result["title"] = title!!
        return result
    }

    /**
     * Returns the title, or the text "null" when unset.
     */
    override fun toString(): String {
        return title.toString()
    }
}

/*
 * Holds a tag record mapped to and from Firestore; tagDocId and isAssignedThisUser are marked
 * @Exclude, so they live only in the app.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable

@IgnoreExtraProperties
data class TagModel(
    var active: Boolean? = false,
    var assigned_users_count: Int? = 0,
    var category_id: Int? = 0,
    var category_name: String = "def",
    var createdAt: Long? = 12345,
    var id: Int? = 0,
    var name: String = "def",
    var notes: String = "def",
    @Exclude var tagDocId: String = "",
    @Exclude var isAssignedThisUser: Boolean = false
) : Serializable {
    @Exclude
    fun getAssignedUserCount(): String = assigned_users_count.toString()
}

/*
 * Models one notification document mapped by Firestore and serializable through Java
 * serialization, with two computed helpers that the Firestore mapping ignores.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.Exclude
import com.velrodex.app.util.Utility
import java.io.Serializable

/**
 * Every property has a default, which gives the no-argument constructor Firestore uses to build
 * objects.
 */
data class NotificationItem(
    @get:Exclude
    var notificationID: String = "",
    var componentType: Int = 0,
    var active: Boolean = true,
    var componentId: String = "",
    var deeplink: String = "",
    var description: String = "",
    var icon: String = "",
    var read: Boolean = false,
    var starred: Boolean = false,
    var favorite: Boolean = false,
    var fromNotification: Boolean = false,
    var timestamp: Long = 0,
    var title: String = "",
    var type: Int = 0,
    var userId: String = "",
    var virtualAppId: String = ""
) : Serializable {
    /**
     * Recomputed from timestamp on each access and never stored.
     */
    @get:Exclude
    val notificationTime: String
        get() = Utility.timeStampToDate(false, timestamp, "MMM dd")

    @Exclude
    fun isEmptyNotification(): Boolean {
        // Case-sensitive substring match anywhere in the title.
        return this.title.contains("Empty Home")
    }
}

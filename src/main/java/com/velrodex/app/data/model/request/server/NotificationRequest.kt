/*
 * Request body that Gson serializes into a JSON object carrying a notification title and body, a
 * data payload, and target registration ids.
 */
package com.velrodex.app.data.model.request.server

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument instance serializes with false, empty strings and
 * empty lists; content_available has no SerializedName, so Gson uses the property name as its JSON
 * key.
 */
data class NotificationRequest(
    var content_available: Boolean = false,
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("notification")
    var notification: Notification = Notification(),
    @SerializedName("registration_ids")
    var registration_ids: List<String> = arrayListOf()
) {
    /**
     * Payload naming a component, deeplink, sender and recipient user ids; numeric fields and
     * timestamp default to 0.
     */
    data class Data(
        @SerializedName("active")
        var active: Boolean = false,
        @SerializedName("componentId")
        var componentId: String = "",
        @SerializedName("componentType")
        var componentType: Int = 0,
        @SerializedName("deeplink")
        var deeplink: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("senderId")
        var senderId: String = "",
        @SerializedName("timestamp")
        var timestamp: Long = 0L,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("userIds")
        var userIds: List<String> = arrayListOf()
    )

    /**
     * Holds only title and body, both empty by default.
     */
    data class Notification(
        @SerializedName("body")
        var body: String = "",
        @SerializedName("title")
        var title: String = ""
    )
}

/*
 * Lists the notification ids a user has made inactive, read or starred; each list starts empty,
 * and @SerializedName fixes its Gson key.
 */
package com.velrodex.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class UserNotificationStatus(
    @SerializedName("inActiveIds")
    var inActiveIds: ArrayList<String> = ArrayList(),
    @SerializedName("readIds")
    var readIds: ArrayList<String> = ArrayList(),
    @SerializedName("starredIds")
    var starredIds: ArrayList<String> = ArrayList()
)

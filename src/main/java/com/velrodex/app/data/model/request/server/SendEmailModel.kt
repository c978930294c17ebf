/*
 * Mutable email request payload keyed by user, vapp and course ids, each defaulting to empty, with
 * version 2.
 */
package com.velrodex.app.data.model.request.server

import com.google.gson.annotations.SerializedName

class SendEmailModel(
    @SerializedName("user_id")
    var user_id: String="",

    @SerializedName("version")
    var version: Int=2,

    @SerializedName("vapp_id")
    var vapp_id: String="",

    @SerializedName("course_id")
    var course_id: String=""
)

/*
 * Holds a server reply's message and status flag, with Gson keys pinned by SerializedName.
 */
package com.velrodex.app.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PageRequestResponse(
    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: Boolean = false
) : Serializable

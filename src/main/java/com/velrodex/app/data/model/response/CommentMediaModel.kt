/*
 * Serializable holder for one comment attachment's thumbnail, type and URL.
 */
package com.velrodex.app.data.model.response

import java.io.Serializable

data class CommentMediaModel(
    var thumbNail: String? = "",
    var type: String? = "",
    var url: String? = "",
) : Serializable

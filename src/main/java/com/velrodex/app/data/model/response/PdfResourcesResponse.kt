/*
 * Serializable PDF resource record; strings default to empty, protected to false.
 */
package com.velrodex.app.data.model.response

import java.io.Serializable

data class PdfResourcesResponse(
    var content : String = "",
    var id :String="",
    var mediaUrl :String="",
    var name :String="",
    var size :String="",
    var protected:Boolean = false
) : Serializable

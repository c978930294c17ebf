/*
 * Mutable display record whose counters default to -1, strings to empty and isanimate to false.
 */
package com.velrodex.app.data.model.response

data class PrivateContentResponse (

    var logo :String = "",
    var title :String = "",
    var subtitle :String = "",
    var progressStatus :Int = -1,
    var messageCount : Int = -1,
    var backgroundColor : String = "",
    var isanimate : Boolean = false

)

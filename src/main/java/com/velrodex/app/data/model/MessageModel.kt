/*
 * Mutable message entry: a title, date and description with read and star flags.
 */
package com.velrodex.app.data.model

class MessageModel(
    var read: Boolean=false,
    var title: String="",
    var date: String="",
    var star: Boolean=false,
    var desc: String=""
)

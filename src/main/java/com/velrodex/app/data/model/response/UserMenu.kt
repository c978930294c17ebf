/*
 * Plain holder for one menu entry's strings and its user id.
 */
package com.velrodex.app.data.model.response

class UserMenu(
    var image: String = "",
    var imageTitle: String = "",
    var link: String = "",
    var type: String = "",
    var userId: String = ""
)

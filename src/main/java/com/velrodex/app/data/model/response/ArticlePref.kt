/*
 * Mutable holder whose nullable fields default to empty or zero, allowing no-argument
 * construction.
 */
package com.velrodex.app.data.model.response

class ArticlePref (var articleId: String? = "",
                   var lastUpdatedAt: Long? = 0L,
                   var articleElapsedTime : Long? = 0L,
                   var percentage : Int? = 0,
                   var userId: String? = "")

/*
 * Pairs a tag name with an article ID and virtual app IDs.
 */
package com.velrodex.app.data.model.response

data class TagArticlesResponse(
    var name: String = "", // TagName
    var articleId: String = "",
    val virtualAppIds: List<String> = listOf(),
) {
    /**
     * Gives empty name, articleId and list.
     */
    constructor() : this("", "")
}

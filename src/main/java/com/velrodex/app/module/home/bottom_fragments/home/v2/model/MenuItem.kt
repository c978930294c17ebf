package com.velrodex.app.module.home.bottom_fragments.home.v2.model

/**
 * Closed set of home menu entries; a `when` over MenuItem can be exhaustive, so adding a subtype
 * forces every such `when` to handle it.
 */
sealed class MenuItem {
    /**
     * Only Course carries restrictionType and progress; Page has neither protected nor tagIds, so
     * code reading these must branch on the subtype.
     */
    data class Course(
        val id: String,
        val name: String,
        val order: Int,
        val description: String,
        val thumbnail: String,
        val protected: Boolean,
        val active: Boolean,
        val restrictionType: Int,
        val background: Boolean,
        val userId: String,
        val tagIds: List<Int>,
        val virtualAppIds: List<String>,
        val progress: Int
    ) : MenuItem()

    data class Page(
        val id: String,
        val name: String,
        val order: Int,
        val description: String,
        val thumbnail: String,
        val active: Boolean,
        val background: Boolean,
        val userId: String,
        val virtualAppIds: List<String>
    ) : MenuItem()

    /**
     * Data class equality compares every field, including list contents.
     */
    data class Article(
        val id: String,
        val name: String,
        val order: Int,
        val description: String,
        val thumbnail: String,
        val protected: Boolean,
        val active: Boolean,
        val background: Boolean,
        val userId: String,
        val tagIds: List<Int>,
        val virtualAppIds: List<String>
    ) : MenuItem()


}

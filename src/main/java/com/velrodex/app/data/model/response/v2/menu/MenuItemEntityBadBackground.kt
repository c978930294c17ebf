/*
 * Holds one menu item's fields as plain values; background is kept as a String.
 */
package com.velrodex.app.data.model.response.v2.menu

/**
 * Every parameter has a default, so Kotlin can also build this with no arguments, giving empty
 * strings and lists, false and 0.
 */
data class MenuItemEntityBadBackground(
    val id: String = "",
    val active: Boolean = false,
    val background: String = "",
    val order: Int = 0,
    val restrictionType: Int = 0,
    val tagIDs: List<Int> = emptyList(),
    val type: String = "",
    val name: String = "",
    val description: String = "",
    val thumbnail: String = "",
    val protected: Boolean = false,
    val userId: String = "",
    val virtualAppIds: List<String> = emptyList()
)

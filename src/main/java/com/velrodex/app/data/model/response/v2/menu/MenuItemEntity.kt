/*
 * Describes one menu entry whose type string picks the MenuItem subtype when it is mapped. Every
 * field has a default, so an instance can be built with no arguments.
 */
package com.velrodex.app.data.model.response.v2.menu

data class MenuItemEntity(
    val id: String = "",
    val active: Boolean = false,
    val background: Boolean = false,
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

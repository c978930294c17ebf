/*
 * Holds one menu entry as a mutable record in which every property has a default, so Kotlin also
 * generates the no-argument constructor that Firestore object mapping needs.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable

/**
 * Firestore skips stored fields without a matching property instead of warning; background and
 * order take any stored value type.
 */
@IgnoreExtraProperties
data class MenuList(
    var background: Any? = null,
    var data: String? = "",
    var description: String? = "",
    var thumbnail: String? = "",
    var name: String? = "",
    var type: String? = "",
    var id: String = "",
    var order: Any? = null,
    var userId: String? = "",
    var menuRefid: String? = null,
    var menuRef: String? = null,
    var progress: Float? = 0f,
    var active: Boolean = true,
    var virtualAppIds: List<String> = listOf(),
    var tagIDs: List<Int> = listOf(),
    var protected: Boolean = false,
    var containingComponentCount: Int = 0,
    var containingTagIds: List<Int> = listOf(),
    var image: String? = "",
    var isShouldShowProcessed: Boolean = false,
    var progressPref: Int = 0,
    var referencePath: String = ""
) : Serializable

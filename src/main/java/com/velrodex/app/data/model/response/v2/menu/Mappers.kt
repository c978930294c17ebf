/*
 * Maps menu entities to MenuItem subtypes chosen by their type string. Both entity kinds use the
 * same branching, and only the BadBackground kind differs in how background is set.
 */
package com.velrodex.app.data.model.response.v2.menu

import com.velrodex.app.module.home.bottom_fragments.home.v2.model.MenuItem

/**
 * Course gets restrictionType and a trailing 0, and Page drops protected and tagIDs. Any other
 * type, such as "video", throws IllegalArgumentException.
 */
fun MenuItemEntity.toMenuItem(): MenuItem = when (type) {
    "course" -> MenuItem.Course(id, name, order, description, thumbnail, protected, active, restrictionType, background, userId, tagIDs, virtualAppIds, 0)
    "article" -> MenuItem.Article(id, name, order, description, thumbnail, protected, active, background, userId, tagIDs, virtualAppIds)
    "page" -> MenuItem.Page(id, name, order, description, thumbnail, active, background, userId, virtualAppIds)
    else -> throw IllegalArgumentException("Invalid type: $type")
}

/**
 * This follows the same branches, but background is always passed as false and no value is read
 * from this entity.
 */
fun MenuItemEntityBadBackground.toMenuItem(): MenuItem = when (type) {
    "course" -> MenuItem.Course(id, name, order, description, thumbnail, protected, active, restrictionType, false, userId, tagIDs, virtualAppIds, 0)
    "article" -> MenuItem.Article(id, name, order, description, thumbnail, protected, active, false, userId, tagIDs, virtualAppIds)
    "page" -> MenuItem.Page(id, name, order, description, thumbnail, active, false, userId, virtualAppIds)
    else -> throw IllegalArgumentException("Invalid type: $type")
}

/*
 * Models the three kinds of home menu entries as a sealed hierarchy and reads their shared fields
 * through extension functions that switch on the concrete subtype. Each function is an exhaustive
 * when expression with no else branch, so adding a subclass stops this code from compiling until
 * every function handles it. id, name, order, description, thumbnail, background and active work
 * for any variant. protected_, tagIds and progress throw IllegalStateException for variants that
 * lack the field, so callers should check the subtype first, for example with isPage or isCourse.
 */
package com.velrodex.app.module.home.bottom_fragments.home.v2.model

sealed class MenuItem {
    /**
     * The only variant with progress and restrictionType, so it is the only case where progress()
     * returns instead of throwing.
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

    /**
     * Has no protected, tagIds or progress fields, so protected_(), tagIds() and progress() throw
     * for a Page.
     */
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
     * Carries protected and tagIds like Course but has no progress, so progress() throws for an
     * Article.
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

/**
 * Smart casting in each branch lets the same property name resolve on each subclass; the branches
 * differ only in the type they match.
 */
fun MenuItem.id(): String {
    return when (this) {
        is MenuItem.Page -> {
            id
        }

        is MenuItem.Course -> {
            id
        }

        is MenuItem.Article -> {
            id
        }
    }
}

fun MenuItem.name(): String {
    return when (this) {
        is MenuItem.Page -> {
            name
        }

        is MenuItem.Course -> {
            name
        }

        is MenuItem.Article -> {
            name
        }
    }
}

fun MenuItem.order(): Int {
    return when (this) {
        is MenuItem.Page -> {
            order
        }

        is MenuItem.Course -> {
            order
        }

        is MenuItem.Article -> {
            order
        }
    }
}

fun MenuItem.description(): String {
    return when (this) {
        is MenuItem.Page -> {
            description
        }

        is MenuItem.Course -> {
            description
        }

        is MenuItem.Article -> {
            description
        }
    }
}

fun MenuItem.thumbnail(): String {
    return when (this) {
        is MenuItem.Page -> {
            thumbnail
        }

        is MenuItem.Course -> {
            thumbnail
        }

        is MenuItem.Article -> {
            thumbnail
        }
    }
}

fun MenuItem.background(): Boolean {
    return when (this) {
        is MenuItem.Page -> {
            background
        }

        is MenuItem.Course -> {
            background
        }

        is MenuItem.Article -> {
            background
        }
    }
}

/**
 * A Page throws instead of returning a default; only Course and Article return their flag.
 */
fun MenuItem.protected_(): Boolean {
    return when (this) {
        is MenuItem.Page -> {
            throw IllegalStateException("Pages have no [protected] attribute, there's no reason to check for this")
        }

        is MenuItem.Course -> {
            protected
        }

        is MenuItem.Article -> {
            protected
        }
    }
}

/**
 * Throws for a Page; Course and Article return their list unchanged, which may be empty.
 */
fun MenuItem.tagIds(): List<Int> {
    return when (this) {
        is MenuItem.Page -> {
            throw IllegalStateException("Pages have no [tagIds] attribute, there's no reason to check for this")
        }

        is MenuItem.Course -> {
            tagIds
        }

        is MenuItem.Article -> {
            tagIds
        }
    }
}

/**
 * Returns only for a Course; both Page and Article throw, so call it only when isCourse is true.
 */
fun MenuItem.progress(): Int {
    return when (this) {
        is MenuItem.Page -> {
            throw IllegalStateException("Pages have no [progress] attribute, there's no reason to check for this")
        }

        is MenuItem.Course -> {
            progress
        }

        is MenuItem.Article -> {
            throw IllegalStateException("Pages have no [progress] attribute, there's no reason to check for this")
        }
    }
}

fun MenuItem.active(): Boolean {
    return when (this) {
        is MenuItem.Page -> {
            active
        }

        is MenuItem.Course -> {
            active
        }

        is MenuItem.Article -> {
            active
        }
    }
}


/**
 * A plain type check with no stored state, usable as a guard before calling protected_() or
 * tagIds().
 */
inline val MenuItem.isPage: Boolean get() = this is MenuItem.Page

/**
 * Guard for progress(), since Course is the only variant for which it does not throw.
 */
inline val MenuItem.isCourse: Boolean get() = this is MenuItem.Course

/*
 * Maps stored numeric article types to kinds. fromInt throws NoSuchElementException for unknown
 * values.
 */
package com.velrodex.app.module.article

enum class ArticleType(val value: Int) {
    TEXT(0),
    IMAGE(1),
    VIDEO(3),
    AUDIO(2),
    ;

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}

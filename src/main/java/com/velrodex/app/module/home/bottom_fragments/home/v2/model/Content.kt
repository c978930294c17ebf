package com.velrodex.app.module.home.bottom_fragments.home.v2.model

/**
 * Content
 *
 * A piece of content with a title, subtitle and thumbnail.
 */
data class Content(
    val id: String,
    val title: String,
    val subtitle: String,
    val thumbnailUrl: String
)

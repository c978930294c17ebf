/*
 * Carries one article record, with its publish date as a Firebase Timestamp and its app, tag and
 * menu links as lists; being Serializable, the whole object can be passed where Java serialization
 * is used.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.Timestamp

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor for
 * deserializers that need one.
 */
data class ArticleModel(
    val active: Boolean = true,
    val articleId: String? = "",
    val background: String? = "",
    val articleType: Int? = 0,
    val linkedIapTagId: Int? = 0,
    val author: String? = "",
    val updatedAt: Int? = 0,
    val order: Int? = 0,
    val description: String? = "",
    val image: String? = "",
    val mediaUrl: String? = "",
    val name: String? = "",
    val protected: Boolean = false,
    val publishDate: Timestamp? = null,
    val text: String? = "",
    val thumbnail: String? = "",
    val userId: String? = "",
    val virtualAppIds: List<String> = emptyList<String>(),
    val tagIDs: List<Int> = emptyList<Int>(),
    val linkedMenu: List<String> = emptyList<String>()
) : Serializable

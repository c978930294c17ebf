/*
 * Holds one course record as read from a Firestore document; every property has a default value,
 * so Kotlin also generates the no-argument constructor that Firestore's object mapping needs, and
 * it implements Serializable for Java serialization.
 */
package com.velrodex.app.data.model.response

import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable

/**
 * Firestore's mapping skips document fields that have no matching property here instead of logging
 * them as missing setters.
 */
@IgnoreExtraProperties
data class CourseModel(
    var active: Boolean = true,
    var courseImage: String = "",
    var createdAt: Long = 0,
    var description: String = "",
    var linkedMenu: List<String> = listOf(),
    var name: String = "",
    var defaultImage: String = "",
    var topicCount: Int = 0,
    var commentType: Int = 0,
    var totalTrainingHours: Int = 0,
    var published: Boolean = false,
    var showOrderNumber: Boolean = true,
    var tags: List<Any> = listOf(),
    var thumbnail: String = "",
    var updatedAt: Long = 0,
    var userId: String = "",
    var lessonCount: Int = 0,
    var courseVideosCount: Int = 0,
    var virtualAppIds: List<String> = listOf(),
    var tagIDs: List<Int> = emptyList(),
    var protected: Boolean = false,
    var dripping: Boolean = false,
    var id: String = "",
    var progressPref: Int = 0
) : Serializable

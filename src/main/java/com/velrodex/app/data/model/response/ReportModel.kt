/*
 * Serializable report record; createdAt and reason default to zero, strings to empty.
 */
package com.velrodex.app.data.model.response

import java.io.Serializable

data class ReportModel(var commentID: String = "", var createdAt: Long = 0, var reason: Int = 0, var user_id:  String = "") : Serializable

/*
 * Immutable error detail in which both code and message may be null.
 */
package com.velrodex.app.data.model.response

data class ApiErrorModel(
    val code: Int?,
    val message: String?
)

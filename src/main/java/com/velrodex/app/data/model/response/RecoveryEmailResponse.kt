/*
 * Read-only result record; flags default to false and strings to empty.
 */
package com.velrodex.app.data.model.response

data class RecoveryEmailResponse (
    val success : Boolean = false,
    val email_sent : Boolean = false,
    val updatedAt : String = "",
    val userEmail : String = "",
    val userEmailVerified : Boolean = false,
        )

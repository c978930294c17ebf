/*
 * Recovery request body like the login one, plus a vAppId defaulting to empty.
 */
package com.velrodex.app.data.model.request.server

data class RecoveryEmailRequest(
    var id: String = "",
    var id_type: String = "email",
    var user_email :String = "",
    var version: Int = 2,
    var vAppId: String = ""
)

/*
 * Mutable recovery request fields; id_type defaults to email, version to 2.
 */
package com.velrodex.app.data.model.request.server

class RecoveryEmailRequestWithoutVapp(
    var id: String = "",
    var id_type: String = "email",
    var user_email: String = "",
    var version: Int = 2
)

/*
 * Request body pairing an email with a passcode, both required non-null strings.
 */
package com.velrodex.app.data.remote.api.model.request

data class StorePassCodeBody(val email: String, val passcode: String)

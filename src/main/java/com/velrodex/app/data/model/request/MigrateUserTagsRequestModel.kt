/*
 * Immutable pair of a contact identifier and an email, both required.
 */
package com.velrodex.app.data.model.request

data class MigrateUserTagsRequestModel(val contactId: String, val email: String)

/*
 * Immutable holder of three non-null string identifiers, all required at construction.
 */
package com.velrodex.app.data.model.request

data class AddRequiredTagsRequestModel(
    val vAppId: String,
    val extCRMContactId: String,
    val extCRMTagId: String
)

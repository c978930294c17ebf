/*
 * Pairs a contact's integer tag ids with an isAdd flag.
 */
package com.velrodex.app.data.model.request

data class UpdateUserTagsRequestModel(
    val vAppId: String,
    val contactId: String,
    val isAdd: Boolean,
    val tags: List<Int>,
    val userId: String
)

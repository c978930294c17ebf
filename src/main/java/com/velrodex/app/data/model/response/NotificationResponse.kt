/*
 * Models a multicast push-send reply: success and failure counts plus one message id per result.
 */
package com.velrodex.app.data.model.response

data class NotificationResponse(
    val canonical_ids: Int = 0,
    val failure: Int = 0,
    val multicast_id: Long = 0L,
    val results: List<Result> = emptyList(),
    val success: Int = 0
) {
    data class Result(
        val message_id: String = ""
    )
}

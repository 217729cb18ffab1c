/*
 * Request body pairing feedback content with an email string, both required.
 */
package com.melrivan.network.entity.req

data class FeedbackReq(
    val content: String,
    val email: String
)

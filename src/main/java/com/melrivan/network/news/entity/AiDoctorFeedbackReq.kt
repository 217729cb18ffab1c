/*
 * Request body that carries only the feedback text as one string.
 */
package com.melrivan.network.news.entity

data class AiDoctorFeedbackReq(val content: String)

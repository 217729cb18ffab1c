/*
 * Holds one answer string with its context string and a Long timestamp.
 */
package com.melrivan.network.news.entity

data class AiDoctorAnswerResp(val answer: String,
                              val context: String,
                              val timestamp: Long)

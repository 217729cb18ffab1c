/*
 * Question request with the asked text, an optional context string and a type.
 */
package com.melrivan.network.news.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes askContent under the JSON key ask_content; type defaults to zero.
 */
data class AiDoctorQuestionReq(@SerializedName("ask_content")
                               val askContent: String,
                               val context: String?,
                               val type: Int = 0)

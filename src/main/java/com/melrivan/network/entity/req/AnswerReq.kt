package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * 问答问卷
 */
data class AnswerReq(
    @SerializedName("question")
    val question: String
)

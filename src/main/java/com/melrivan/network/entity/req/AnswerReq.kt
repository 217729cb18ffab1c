package com.melrivan.network.entity.req

import ta.b_2

/**
 * 问答问卷
 */
data class AnswerReq(
    @b_2("question")
    val question: String
)

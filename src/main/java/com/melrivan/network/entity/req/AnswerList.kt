package com.melrivan.network.entity.req

import ta.b_2

data class AnswerList(
    @b_2("module_id")
    val moduleId: Int,
    val list: List<Answer>
)

/*
 * Request body that groups Answer entries under one module identifier.
 */
package com.melrivan.network.entity.req

import com.google.gson.annotations.SerializedName

data class AnswerList(
    @SerializedName("module_id")
    val moduleId: Int,
    val list: List<Answer>
)

/*
 * Request body holding a single answer as two integers, id and idx.
 */
package com.melrivan.network.entity.req

data class Answer(
    val id: Int,
    val idx: Int
)

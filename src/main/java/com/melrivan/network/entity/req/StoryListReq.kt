/*
 * Request body holding one integer story list type, which is zero when not given.
 */
package com.melrivan.network.entity.req

data class StoryListReq(
    val type: Int = 0,
)

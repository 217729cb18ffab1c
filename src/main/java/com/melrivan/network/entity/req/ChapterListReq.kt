/*
 * Request body naming a story; story_id falls back to 0 when omitted.
 */
package com.melrivan.network.entity.req

data class ChapterListReq(
    val story_id: Int = 0
)

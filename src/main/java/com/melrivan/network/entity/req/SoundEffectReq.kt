package com.melrivan.network.entity.req

/**
 * 音效分类请求
 */
data class SoundEffectReq(
    val category_id: Int
)

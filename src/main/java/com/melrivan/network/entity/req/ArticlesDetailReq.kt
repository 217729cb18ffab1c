/*
 * Request body carrying a single integer id for an article detail lookup.
 */
package com.melrivan.network.entity.req

data class ArticlesDetailReq(
    val id: Int
)

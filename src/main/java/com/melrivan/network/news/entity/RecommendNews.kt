/*
 * Request body fields for fetching recommended news by category.
 */
package com.melrivan.network.news.entity

data class RecommendNews(
    val type: Int,
    val token: String?,
    val top_category_id: Int? = null,
    val category_id: Int? = null

)

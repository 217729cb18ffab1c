/*
 * Request body fields for searching news by keyword within a category.
 */
package com.melrivan.network.news.entity

data class SearchNewsInfo(
    val top_category_id: Int?,
    val key_word: String?,
    val token: String?,
)

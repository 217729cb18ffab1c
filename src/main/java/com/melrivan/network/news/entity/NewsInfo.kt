/*
 * Identifies one news item by its Long news_id.
 */
package com.melrivan.network.news.entity

data class NewsInfo(val news_id: Long)

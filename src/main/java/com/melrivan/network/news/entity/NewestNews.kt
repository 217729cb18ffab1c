/*
 * Holds a single nullable token string and nothing else.
 */
package com.melrivan.network.news.entity

data class NewestNews(val token: String?)

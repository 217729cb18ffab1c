/*
 * Pairs an integer list type with a nullable token string.
 */
package com.melrivan.network.news.entity

data class NewsInfoList(val type: Int, val token: String?)

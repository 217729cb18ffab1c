/*
 * Pairs a commenter's display name with a photo string.
 */
package com.melrivan.network.news.entity

data class CommentUser(val name: String, val photo: String)

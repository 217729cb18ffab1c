/*
 * Room row tying a news ID to one source and its publish time; keying on both columns allows one
 * row per news-source pair.
 */
package com.melrivan.db.entity

import androidx.room.Entity

import strings.StringDecoder

import com.melrivan.model.NewsShowSource

@Entity(tableName = "NewsSourceEntity", primaryKeys = ["newsId", "source"])
data class NewsSourceEntity(
    var newsId: Long = 0, //新闻ID
    var source: Int = NewsShowSource.Health.id, //新闻来源
    var publishTime: Long = 0,//新闻发布时间，时间戳
) {
    /**
     * Joins decoded labels with each field value and closes with ')'.
     */
    override fun toString(): String {
        return StringBuilder("").apply {
            append(StringDecoder.decode("", ""))
            append(newsId)
            append(StringDecoder.decode("", ""))
            append(source)
            append(StringDecoder.decode("", ""))
            append(publishTime)
        }.append(')').toString()
    }
}

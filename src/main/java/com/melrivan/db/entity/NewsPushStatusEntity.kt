package com.melrivan.db.entity

import androidx.room.Entity
import com.melrivan.model.NewsShowSource
import ta.b_2

/**
 * Record the push status of each news item
 */
@Entity(
    primaryKeys = ["newsId", "type"],
    tableName = "NewsPushStatusEntity"
)
data class NewsPushStatusEntity(

    //news id
    @b_2("newsId")
    var newsId: Long = 0,

    @b_2("type")
    var type: Int = NewsShowSource.Health.getId(),

    //publish time
    @b_2("publishTime")
    var publishTime: Long = 0L,

    //is push   0-未推送   1-已推送
    @b_2("isShowed")
    var isShowed: Int = 0,
)

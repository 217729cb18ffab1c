package com.melrivan.db.entity

import androidx.room.Entity
import com.melrivan.model.NewsShowSource
import com.google.gson.annotations.SerializedName

/**
 * Record the push status of each news item
 */
@Entity(
    primaryKeys = ["newsId", "type"],
    tableName = "NewsPushStatusEntity"
)
data class NewsPushStatusEntity(

    //news id
    @SerializedName("newsId")
    var newsId: Long = 0,

    @SerializedName("type")
    var type: Int = NewsShowSource.Health.id,

    //publish time
    @SerializedName("publishTime")
    var publishTime: Long = 0L,

    //is push   0-未推送   1-已推送
    @SerializedName("isShowed")
    var isShowed: Int = 0,
)

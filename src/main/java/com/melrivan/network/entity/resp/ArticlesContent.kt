/*
 * Holds an article's body text and converts it into an ArticlesContentEntity for the db layer.
 */
package com.melrivan.network.entity.resp

import com.melrivan.db.entity.ArticlesContentEntity

import com.google.gson.annotations.SerializedName

data class ArticlesContent(
    @SerializedName("id") var id:Int,
    @SerializedName("type") var type:Int,
    @SerializedName("content") var content:String,
    @SerializedName("update_time") var updateTime:Int
){
    /**
     * Copies id, type and updateTime unchanged; only content is adjusted.
     */
    fun convert():ArticlesContentEntity{
        return ArticlesContentEntity(
            id =  this.id,
            type =  this.type,
            // deserialized content may still be null
            content =  this.content ?: "",
            updateTime =  this.updateTime
        )
    }
}

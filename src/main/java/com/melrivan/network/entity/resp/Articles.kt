/*
 * Holds one article parsed from JSON, and convert turns it into an ArticlesEntity with the same
 * field values.
 */
package com.melrivan.network.entity.resp

import com.melrivan.db.entity.ArticlesEntity

import com.google.gson.annotations.SerializedName

data class Articles(
    @SerializedName("id") var id:Int,
    @SerializedName("type") var type:Int,
    @SerializedName("img_url") var imgUrl:String,
    @SerializedName("bg_rgb") var bgColor:String,
    @SerializedName("title") var title:String,
    @SerializedName("content") var content:String,
    @SerializedName("order_num") var orderNum:Int,
    @SerializedName("update_time") var updateTime:Int
){
    fun convert():ArticlesEntity{
        // Every field is copied one to one.
        return ArticlesEntity(
            id = this.id,
            type =  this.type,
            imgUrl =  this.imgUrl,
            bgColor =  this.bgColor,
            title =  this.title,
            content =  this.content,
            orderNum =  this.orderNum,
            updateTime =  this.updateTime,
            0
        )
    }
}

package com.melrivan.network.entity.resp

import com.melrivan.db.entity.ArticlesContentEntity

import ta.b_2

data class ArticlesContent(
    @b_2("id") var id:Int,
    @b_2("type") var type:Int,
    @b_2("content") var content:String,
    @b_2("update_time") var updateTime:Int
){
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

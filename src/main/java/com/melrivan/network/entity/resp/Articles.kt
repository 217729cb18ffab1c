package com.melrivan.network.entity.resp

import com.melrivan.db.entity.ArticlesEntity

import ta.b_2

data class Articles(
    @b_2("id") var id:Int,
    @b_2("type") var type:Int,
    @b_2("img_url") var imgUrl:String,
    @b_2("bg_rgb") var bgColor:String,
    @b_2("title") var title:String,
    @b_2("content") var content:String,
    @b_2("order_num") var orderNum:Int,
    @b_2("update_time") var updateTime:Int
){
    fun convert():ArticlesEntity{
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

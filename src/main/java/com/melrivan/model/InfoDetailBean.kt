/*
 * Models one row of a multi-type detail list for the adapter library: each constructor fixes the
 * row's DataType and fills only the fields that kind uses, and itemType is that DataType's
 * ordinal, so reordering DataType constants changes row view types.
 */
package com.melrivan.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrivan.db.entity.NewsEntity

class InfoDetailBean<T>(val type: DataType) : MultiItemEntity {

    constructor(link: String, title: String) : this(DataType.Data_Link) {
        this.link = link
        this.title = title
    }

    constructor(placeID: String, type: DataType) : this(type) {
        this.placeID = placeID
    }

    constructor(info: T, type: DataType) : this(type) {
        this.info = info
    }

    constructor(newsInfo: NewsEntity, type: DataType, position: Int) : this(type) {
        this.newsEntity = newsInfo
    }

    constructor(url: String) : this(DataType.Data_Image) {
        imageUrl = url
    }

    constructor(info: T, splitContent: String) : this(DataType.Data) {
        this.info = info
        this.splitContent = splitContent
    }

    /**
     * Property initializers run before each secondary constructor body, so values those bodies
     * assign replace these empty defaults.
     */
    var info: T? = null
    var link = ""
    var title = ""
    var imageUrl = ""
    var isVideoReady = false
    var splitContent = ""
    var placeID = ""

    /**
     * 新闻详情页实体
     */
    var newsEntity: NewsEntity? = null

    override val itemType: Int get() {
        return type.ordinal
    }
}

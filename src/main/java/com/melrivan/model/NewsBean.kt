/*
 * Models one news-list row holding a news entity, an ad position, or only a DataType, whose
 * ordinal becomes the adapter item type.
 */
package com.melrivan.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrivan.db.entity.NewsEntity

class NewsBean : MultiItemEntity {

    val type: DataType

    constructor(type: DataType) {
        this.type = type
    }

    constructor(adPosition: Int, type: DataType) : this(type) {
        this.adPosition = adPosition
    }

    constructor(news: NewsEntity, type: DataType) : this(type) {
        this.news = news
    }

    /**
     * A bare Int builds an AD16 ad row at that position.
     */
    constructor(adPosition: Int) : this(DataType.AD16) {
        this.adPosition = adPosition
    }

    var news: NewsEntity? = null
    var adPosition = 0

    override val itemType: Int get() {
        return type.ordinal
    }
}

/*
 * Item model for a multi-type adapter: the DataType ordinal is the view type, and each secondary
 * constructor fixes the type and fills one payload.
 */
package com.melrivan.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.NewsEntity

class ScienceBean(val type: DataType) : MultiItemEntity {
    /**
     * Reordering DataType entries changes these view-type numbers.
     */
    override val itemType: Int get() {
        return type.ordinal
    }

    var articles: ArticlesEntity? = null
    var newsEntity: NewsEntity? = null
    /**
     * Stays -1 unless one of the constructors taking an ad position sets it.
     */
    var adPosition = -1

    constructor(adPosition: Int, type: DataType) : this(type) {
        this.adPosition = adPosition
    }

    constructor(newsEntity: NewsEntity, type: DataType) : this(type) {
        this.newsEntity = newsEntity
    }

    constructor(articles: ArticlesEntity) : this(DataType.Data) {
        this.articles = articles
    }

    constructor(adPosition: Int) : this(DataType.AD6) {
        this.adPosition = adPosition
    }

}

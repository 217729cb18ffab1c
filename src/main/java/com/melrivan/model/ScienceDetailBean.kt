/*
 * Item model for a multi-type adapter whose view type is the DataType ordinal; secondary
 * constructors choose AD3 for an ad placement, Data for text content, and Head for an article.
 */
package com.melrivan.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ads.base.model.NativeViewType
import com.melrivan.db.entity.ArticlesEntity

class ScienceDetailBean(val type: DataType) : MultiItemEntity {
    override val itemType: Int get() {
        return type.ordinal
    }

    var articles: ArticlesEntity? = null
    var placeID: String = ""
    var content: String = ""
    /**
     * Stays Native3 unless the placement constructor passes another view type.
     */
    var nativeType: NativeViewType = NativeViewType.Native3

    constructor(placeID: String, nativeType: NativeViewType) : this(DataType.AD3) {
        this.placeID = placeID
        this.nativeType = nativeType
    }

    constructor(content: String) : this(DataType.Data) {
        this.content = content
    }

    constructor(articles: ArticlesEntity) : this(DataType.Head) {
        this.articles = articles
    }
}

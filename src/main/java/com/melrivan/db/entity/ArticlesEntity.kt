/*
 * Room stores each ArticlesEntity as one row of the ArticlesEntity table, keyed by id. A cached
 * bitmap is kept alongside the row but outside its stored columns. Equality and hashing use only
 * the ten constructor fields, so two rows that match on every column compare equal whatever bitmap
 * each holds.
 */
package com.melrivan.db.entity

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.lang.ref.WeakReference

@Entity(tableName = "ArticlesEntity")
data class ArticlesEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,
    var imgUrl: String,
    var bgColor: String,
    var title: String,
    var content: String?,
    var orderNum: Int,
    var updateTime: Int, // 更新时间
    var isRead: Int, // 是否已读

    var isPushed: Int = 0,
) {
    /**
     * Room and Java serialization both skip this field. The weak reference lets the bitmap be
     * collected, so get() may return null at any time.
     */
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null

    /**
     * Folds the fields in declaration order as result = 31 * result + field, with a null content
     * adding 0. equals below checks the same fields, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + orderNum
        result = 31 * result + updateTime
        result = 31 * result + isRead
        result = 31 * result + isPushed
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticlesEntity) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (imgUrl != other.imgUrl) return false
        if (bgColor != other.bgColor) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (orderNum != other.orderNum) return false
        if (updateTime != other.updateTime) return false
        if (isRead != other.isRead) return false
        if (isPushed != other.isPushed) return false
        return true
    }

}

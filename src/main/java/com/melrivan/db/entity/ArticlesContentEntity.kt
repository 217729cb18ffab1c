/*
 * Room entity for an article's body, keyed by id, with equals and hashCode covering all four
 * fields.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ArticlesContentEntity")
data class ArticlesContentEntity(
    @PrimaryKey
    var id: Int, var type: Int, var content: String, var updateTime: Int
) {
    /**
     * For id 1 and type 2, the running value is 1*31+2 = 33. It is then multiplied by 31 before
     * content's hash and updateTime are added.
     */
    override fun hashCode(): Int {
        var i = id;
        i = i * 31 + type
        i = i * 31 + content.hashCode()
        i = i * 31 + updateTime
        return i
    }

    /**
     * Uses an is check, so any ArticlesContentEntity with the same four field values is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticlesContentEntity)
            return false

        return             id == other.id
                    && type == other.type
                    && content == other.content
                    && updateTime == other.updateTime
    }
}

/*
 * Stores one FAQ entry as a Room row keyed by id. The SerializedName annotations map the JSON keys
 * update_time and order_num onto the Kotlin fields when Gson is used. The explicit equals and
 * hashCode both use all five fields, so they stay consistent with each other.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "AiDoctorFaqEntity")
data class AiDoctorFaqEntity(
    @PrimaryKey
    val id: Int = 0,
    val type: Int = 0,
    val content: String,
    @SerializedName("update_time")
    val updateTime: Long,
    @SerializedName("order_num")
    val orderNum: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so objects of any other type are never equal.
        if (javaClass != other?.javaClass) return false

        other as AiDoctorFaqEntity

        if (id != other.id) return false
        if (type != other.type) return false
        if (content != other.content) return false
        if (updateTime != other.updateTime) return false
        if (orderNum != other.orderNum) return false

        return true
    }

    /**
     * Folds the fields in with the usual 31 multiplier, using the same fields as equals; Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type
        result = 31 * result + content.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + orderNum
        return result
    }
}

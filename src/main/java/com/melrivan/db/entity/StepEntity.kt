package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * currentDayStartTime 当天开始刻的毫秒值   yyyy-MM-dd 00:00:00
 */
@Entity(tableName = "StepEntity")
data class StepEntity(
    @PrimaryKey
    var date: String,
    var step: Int,
    var currentDayStartTime: Long
) {
}

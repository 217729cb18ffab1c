package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ClockEntity")
data class ClockEntity(
    var type: ClockType, // 打卡类型
    var dealTime: Long, // 打卡时间
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)

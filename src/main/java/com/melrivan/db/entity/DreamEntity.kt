package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DreamEntity")
data class DreamEntity(
    @PrimaryKey val dreamId: Long = 0,
    val dreamDetail: String,
    val updateTime: Long,
)

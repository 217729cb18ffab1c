/*
 * Room row storing a cup count and day-start timestamp, with one row per date string key.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "DrinkWaterEntity"
)
data class DrinkWaterEntity(
    @PrimaryKey
    var date: String,
    var cups: Int,
    var currentDayStartTime: Long,
)

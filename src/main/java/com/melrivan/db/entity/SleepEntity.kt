/*
 * Room row for one sleep span with its flags; id 0 lets Room generate the key, and isLiked and
 * isShort have an SQL default of 0.
 */
package com.melrivan.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SleepEntity(
    var startTime: Long,
    var endTime: Long,
    var isEmptyEvent: Boolean,
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    @ColumnInfo(defaultValue = "0") var isLiked: Boolean = false,
    @ColumnInfo(defaultValue = "0") var isShort: Boolean = false
)

/*
 * Room table of start and end time spans within one sleep, linked to a SleepEntity row.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a SleepEntity deletes its spans too.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = SleepEntity::class,
        parentColumns = ["id"],
        childColumns = ["sleepId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["sleepId"])]
)
/**
 * An id of 0 lets Room generate one on insert.
 */
data class SleepUnDetectEntity(
    val sleepId: Long,
    var startTime: Long,
    var endTime: Long = 0,
    var isUnDetect: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)

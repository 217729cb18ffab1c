/*
 * Stores sleep classification readings from the Play Services location API, one row per event,
 * each tied to a SleepEntity row through sleepId.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import strings.StringDecoder

import com.google.android.gms.location.SleepClassifyEvent

//此处需要增加一个外键，指向SleepEntity
@Entity(
    indices = [
        Index("sleepId"),
    ],
    foreignKeys = [
        ForeignKey(
            entity = SleepEntity::class,
            parentColumns = ["id"],
            childColumns = ["sleepId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The foreign key keeps sleepId pointing at an existing SleepEntity id and deletes these rows when
 * that parent row is deleted; the index on sleepId supports that check and lookups by sleepId.
 */
data class SleepClassifyEventEntity(
    val sleepId: Long,
    var confidence: Int,
    var light: Int,
    var timestamp: Long,
    var motion: Int,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) {
    companion object {
        /**
         * Copies one event's timestamp, confidence, motion and light under the given sleepId; id
         * stays 0 so Room generates it on insert.
         */
        fun from(sleepId: Long, event: SleepClassifyEvent): SleepClassifyEventEntity {
            return SleepClassifyEventEntity(
                sleepId = sleepId,
                timestamp = event.timestampMillis,
                confidence = event.confidence,
                motion = event.motion,
                light = event.light,
            )
        }
    }


    /**
     * Joins decoded labels with each field value and closes with ')'.
     */
    override fun toString(): String {
        return StringBuilder("").apply {
            append(StringDecoder.decode("", ""))
            append(sleepId)
            append(StringDecoder.decode("", ""))
            append(confidence)
            append(StringDecoder.decode("", ""))
            append(light)
            append(StringDecoder.decode("", ""))
            append(timestamp)
            append(StringDecoder.decode("", ""))
            append(motion)
            append(StringDecoder.decode("", ""))
            append(id)

        }.append(')').toString()
    }
}

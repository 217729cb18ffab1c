/*
 * Room row recording a mark state and time for a treatment and a target time. The foreign key
 * deletes marks when their TreatmentEntity row is deleted, and treatmentId is indexed.
 * getCurRealState gives the stored state only on the same day as markTime.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.common.DateFormatter

@Entity(
    foreignKeys = [ForeignKey(
        entity = TreatmentEntity::class,
        parentColumns = ["id"],
        childColumns = ["treatmentId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["treatmentId"])]
)
data class MarkEntity(
    /**
     * TreatmentEntity/id
     */
    var treatmentId: Long,

    var targetTimeId: Long,

    /**
     * 标记时间
     */
    var markTime: Long,
    /**
     * 打卡状态
     */
    var state : MarkState,

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) {

    /**
     * 获取实时标记状态  不是同一天时返回null
     */
    fun getCurRealState(currentTimeMillis : Long? = null): MarkState? {
        // A null argument uses the current system time, so a mark made yesterday yields null.
        return (currentTimeMillis?:System.currentTimeMillis()).let {
            if (DateFormatter.isSameDay(it, markTime)) state else null
        }
    }

}

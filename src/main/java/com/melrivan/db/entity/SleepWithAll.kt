/*
 * Room loads a sleep row together with every SleepClassifyEventEntity whose sleepId matches its
 * id.
 */
package com.melrivan.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SleepWithAll(
    @Embedded var sleepEntity: SleepEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "sleepId"
    )
    var sleepClassifyEventList: List<SleepClassifyEventEntity>

)

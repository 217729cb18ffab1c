/*
 * Room table of dose times per treatment. It uses the same cascading treatmentId foreign key and
 * index as the medication table, so its rows are deleted along with their treatment.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 用药时间
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = TreatmentEntity::class,
        parentColumns = ["id"],
        childColumns = ["treatmentId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(
        value = ["treatmentId"]
    )]
)
/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
data class MedicationTimeEntity(
    var treatmentId: Long,
    var time: Long,
    var isOn: Boolean,
    @PrimaryKey(
        autoGenerate = true
    ) val id: Long = 0
)

/*
 * Room table of medicines, each row linked to a treatment. The cascading foreign key deletes these
 * rows when their TreatmentEntity row is deleted, and the treatmentId index serves that link.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 吃药信息表
 * treatmentId 关联诊疗表
 * name 药品名称
 * once 6.0
 * unit 袋
 * id 主键id
 * 比如 益元散6.0袋/次=once/unit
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
 * Leaving id at 0 lets Room generate the key on insert.
 */
data class MedicationInfoEntity(
    var treatmentId: Long,
    var name: String,
    var all: Float,
    var once: Float,
    var unit: String,
    @PrimaryKey(
        autoGenerate = true
    ) val id: Long = 0
)

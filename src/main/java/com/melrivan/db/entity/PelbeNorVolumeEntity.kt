/*
 * Room table of volume samples, each tied to a PelbeNorFileEntity row by soundFileId.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * With no onDelete, deleting a referenced file row fails, and a null soundFileId skips the check.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = PelbeNorFileEntity::class,
        parentColumns = ["id"],
        childColumns = ["soundFileId"],
    )],
    indices = [Index(value = ["soundFileId"])]
)
data class PelbeNorVolumeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var soundFileId: Long? = null,
    var volume: Int,
    var time: Long
)

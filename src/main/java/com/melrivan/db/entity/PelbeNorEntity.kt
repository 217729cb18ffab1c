/*
 * Room row tying a sound record to a sleepId; a null id is generated on insert.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PelbeNorEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var sleepId: Long,
    var startTime: Long,
    var endTime: Long? = null,
)

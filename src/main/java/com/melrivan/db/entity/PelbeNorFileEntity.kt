/*
 * Defines a Room table of recorded files, each tied to a soundId, with a score and status flags.
 */
package com.melrivan.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The ColumnInfo defaults set SQL column defaults, and Room stores the Booleans as integers 0 or
 * 1.
 */
@Entity
data class PelbeNorFileEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var soundId: Long,
    var filePath: String? = null,
    var createTime: Long,
    @ColumnInfo(defaultValue = "0.0")
    var snoreScore: Float = 0f,
    @ColumnInfo(defaultValue = "0")
    var isUpload: Boolean = false,
    /**标识文件真实类型*/
    @ColumnInfo(defaultValue = "1")
    var snoreType: Int = 1,
    /**数据检测*/
    @ColumnInfo(defaultValue = "1")
    var isDetect: Boolean = true,
    @ColumnInfo(defaultValue = "0")
    var isCollect: Boolean = false
)

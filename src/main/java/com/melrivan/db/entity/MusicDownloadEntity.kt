package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 音乐资源：本地数据
 */
@Entity
data class MusicDownloadEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var musicId: Int,
    var musicCategoryId: Int,
)

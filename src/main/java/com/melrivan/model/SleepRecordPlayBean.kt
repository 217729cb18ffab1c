/*
 * Holds the playback state of one recorded audio clip, pairing its time span and Uri with a
 * PelbeNorFileEntity and a list of PelbeNorVolumeEntity. The position and playing flag are mutable
 * so they can change while the bean is kept.
 */
package com.melrivan.model

import android.net.Uri
import com.melrivan.db.entity.PelbeNorFileEntity
import com.melrivan.db.entity.PelbeNorVolumeEntity

data class SleepRecordPlayBean(
    val startTime: Long,
    val endTime: Long,
    var currentPlayMsec: Int,
    var uri: Uri,
    var isPlaying: Boolean = false,
    val fileEntity: PelbeNorFileEntity,
    val volumes: List<PelbeNorVolumeEntity>
) {
    val audioTotalTimeMill: Long
        get() {
            // The length is derived from the timestamps: start 1000 and end 61000 give 60000. It
            // is not clamped, so swapped times give a negative value.
            return endTime - startTime
        }

}

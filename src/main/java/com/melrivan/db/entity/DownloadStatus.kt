/*
 * Int download states. @IntDef lets lint flag other ints wherever the annotation is applied.
 */
package com.melrivan.db.entity

import androidx.annotation.IntDef

/**
 * 下载状态
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    DownloadStatus.UN_DOWNLOAD,
    DownloadStatus.SUCCESS,
    DownloadStatus.DOWNLOADING,
    DownloadStatus.FAILED,
)
annotation class DownloadStatus {
    companion object {
        const val UN_DOWNLOAD = -1 // 未下载

        const val SUCCESS = 0 // 成功

        /**
         * The values do not follow progress order: DOWNLOADING is 2.
         */
        const val DOWNLOADING = 2 // 下载中

        const val FAILED = 1 // 失败
    }
}

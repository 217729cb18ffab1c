package com.melrivan.player

import android.graphics.Bitmap
import app.observe.ContinuationListener
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.b_2
import executors.CallbackExecutors
import kotlinx.coroutines.suspendCancellableCoroutine
import schedule.ScheduleBase

class CoverArtLoader(
    private val service: PlayerService,
    private val schedule: ScheduleBase<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>
) {
    suspend fun load() {
        val url = schedule.targetLabel
        val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            val request = b_2.c(service)
                .f(service)
                .f()
                .G(url)
            request.i(
                SizeUtils.dp2px(74f),
                SizeUtils.dp2px(74f)
            )
            request.D(ContinuationListener(cont), null, request, CallbackExecutors.direct)
        }
        if (bitmap != null) {
            service.cover = bitmap
            service.updateNotification(service.subtitle)
        }
    }
}

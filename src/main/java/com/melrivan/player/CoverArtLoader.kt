/*
 * Fetches the cover image for the scheduled track and shows it in the player's notification. load
 * suspends the calling coroutine until Glide's callback delivers a result. It then hands any
 * bitmap to PlayerService and refreshes the notification with the subtitle it already has.
 */
package com.melrivan.player

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import schedule.ScheduleBase

class CoverArtLoader(
    private val service: PlayerService,
    private val schedule: ScheduleBase<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>
) {
    suspend fun load() {
        val url = schedule.targetLabel
        // Glide decodes to a 74dp square target. Resuming only while the continuation is active
        // stops a late callback from resuming after cancellation, or resuming a second time.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            Glide.with(service)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>(SizeUtils.dp2px(74f), SizeUtils.dp2px(74f)) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (cont.isActive) cont.resume(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (cont.isActive) cont.resume(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        // A failed load yields null and leaves the old cover and notification as they were.
        if (bitmap != null) {
            service.cover = bitmap
            service.updateNotification(service.subtitle)
        }
    }
}

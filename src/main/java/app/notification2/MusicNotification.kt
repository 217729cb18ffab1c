/*
 * Renders the playback notification for the current Item with its cover, optional sleep text and
 * previous, play and next buttons. Every layout goes through bindViews, which reads
 * PlaybackController to pick the play icon. Each button fires an app-scoped broadcast built by
 * createPendingIntent. Nothing is carried in extras and no target activity is given.
 */
package app.notification2

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.player.PlaybackController
import app.model.Item
import strings.StringDecoder

class MusicNotification(
    val context: Context,
    val player: Item<*>?,
    val cover: Bitmap?,
    val sleepText: String?,
) : BaseNotification(context) {
    // Mutable on Android 12+ so the broadcast can be updated in place
    val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

    override fun createCompactView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_music_64)
        bindViews(rv)
        return rv
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createContentView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_music_normal)
        bindViews(rv)
        return rv
    }

    override fun createHeadsUpView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_music_head)
        bindViews(rv)
        return rv
    }

    override fun createBigView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_music_normal_31)
        bindViews(rv)
        return rv
    }

    fun createPendingIntent(requestCode: Int, action: String): PendingIntent {
        // setPackage limits delivery of the broadcast to receivers inside this app's own package.
        val intent = Intent(action).setPackage(context.packageName)
        return PendingIntent.getBroadcast(context, requestCode, intent, pendingFlags)
    }

    fun bindViews(rv: RemoteViews) {
        rv.setImageViewBitmap(R.id.iv_cover, cover)
        if (sleepText != null) {
            rv.setTextViewText(R.id.tv_sleep, sleepText)
        }
        // When sleepText is null the text is left untouched and the view is hidden, so stale text
        // from the layout never shows.
        rv.setViewVisibility(R.id.tv_sleep, if (sleepText != null) View.VISIBLE else View.GONE)
        // A null player puts null into the title.
        rv.setTextViewText(R.id.tv_title, player?.kind)

        val pc = PlaybackController
        // The icon reflects the playing state at build time, so the notification has to be rebuilt
        // after play or pause to change it.
        rv.setImageViewResource(R.id.iv_play, if (pc.isPlaying()) R.drawable.svg_notify_suspend else R.drawable.svg_notify_icon_play)

        // The fixed request codes 0, 1 and 2 give each button its own PendingIntent, and with
        // FLAG_UPDATE_CURRENT a rebuild updates those same three instead of adding more.
        rv.setOnClickPendingIntent(R.id.iv_previous, createPendingIntent(0, StringDecoder.decode("", "")))
        if (pc.isPlaying()) {
            rv.setOnClickPendingIntent(R.id.iv_play, createPendingIntent(1, StringDecoder.decode("", "")))
        } else {
            rv.setOnClickPendingIntent(R.id.iv_play, createPendingIntent(1, StringDecoder.decode("", "")))
        }
        rv.setOnClickPendingIntent(R.id.iv_next, createPendingIntent(2, StringDecoder.decode("", "")))
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }
}

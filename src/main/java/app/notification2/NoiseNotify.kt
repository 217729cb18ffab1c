/*
 * Builds the notification for the noise player. All four view variants are filled by bindControls
 * from the optional title and the current state of NoisePlayManager. The play button shows pause
 * or play depending on whether playback is running when the view is built. Tapping it sends a
 * broadcast restricted to this app's package. The extras are empty, and getTargetActivity returns
 * null.
 */
package app.notification2

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import noise.NoisePlayManager
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R

class NoiseNotify(private val context: Context, private val title: String?) : BaseNotification(context) {

    /**
     * From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added there.
     * FLAG_UPDATE_CURRENT makes a matching existing intent take the new extras instead of keeping
     * the old ones.
     */
    private val pendingFlags: Int = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
    override fun getTargetActivity(): Class<out Activity>? = null

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_noise_64).apply {
            bindControls(this)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_noise_head).apply {
            bindControls(this)
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_noise_normal).apply {
            bindControls(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_noise_normal_31).apply {
            bindControls(this)
        }
    }

    private fun bindControls(remoteViews: RemoteViews) {
        // With a null or empty title, the sound name is the headline and the category is the
        // subtitle. With a title, that title is the headline and the sound name moves down to the
        // subtitle line.
        if (title.isNullOrEmpty()) {
            remoteViews.setTextViewText(R.id.tv_title, NoisePlayManager.getSoundName())
            remoteViews.setTextViewText(R.id.tv_type, NoisePlayManager.getCategoryName())
        } else {
            remoteViews.setTextViewText(R.id.tv_title, title)
            remoteViews.setTextViewText(R.id.tv_type, NoisePlayManager.getSoundName())
        }

        // isPlaying is read only when the view is built, so the icon reflects playback state as of
        // the last rebuild.
        remoteViews.setImageViewResource(R.id.iv_play, if (NoisePlayManager.isPlaying()) R.drawable.ic_notify_pause else R.drawable.ic_notify_play)
        remoteViews.setOnClickPendingIntent(R.id.iv_play, if (NoisePlayManager.isPlaying()) createPendingIntent(1, StringDecoder.decode("", "")) else createPendingIntent(1, StringDecoder.decode("", "")))
    }

    private fun createPendingIntent(requestCode: Int, action: String): PendingIntent {
        // The broadcast uses request code 1 and sets this app's package on the intent, so only
        // receivers in this app can match the action.
        return PendingIntent.getBroadcast(context, 1, Intent(action).setPackage(context.packageName),
            pendingFlags
        )
    }


}

/*
 * Builds the dream notification views: each of the four layouts gets the dream's title and, when
 * its cover bitmap is still available, a rounded copy sized for that layout. createExtras carries
 * the dream id as a string, and getTargetActivity returns null.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import display.DisplayUtils
import app.util.BitmapUtils
import app.notification.BaseNotification
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.network.entity.resp.Dream

class DreamRemoteViews(val context: Context, val dream: Dream) :
    BaseNotification(context) {

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_dream_normal).apply {
            // Width, height and radius are in dp. The content layout takes the largest size (65 by
            // 65, radius 12), the big layout 48 by 48, and compact and heads-up 38 by 38.
            bindDream(this, 65, 65, 12)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_dream_normal_31).apply {
            bindDream(this, 48, 48, 10)
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_dream_64).apply {
            bindDream(this, 38, 38, 8)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_dream_head).apply {
            bindDream(this, 38, 38, 8)
        }
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            putString(StringDecoder.decode("", ""), dream.id.toString())
        }
    }

    /**
     * w, h and r are converted from dp to pixels, and r is passed for both corner radii. If
     * coverBmp, its get() or createRoundedBitmap yields null, the image view keeps what the layout
     * sets.
     */
    fun bindDream(views: RemoteViews, w: Int, h: Int, r: Int) {
        views.setTextViewText(R.id.tv_name, dream.title)
        dream.coverBmp?.get()?.let {
            BitmapUtils.createRoundedBitmap(
                it,
                DisplayUtils.dpToPx(context, w),
                DisplayUtils.dpToPx(context, h),
                DisplayUtils.dpToPx(context, r),
                DisplayUtils.dpToPx(context, r)
            )
        }?.also {
            views.setImageViewBitmap(R.id.iv_cover, it)
        }
    }
}

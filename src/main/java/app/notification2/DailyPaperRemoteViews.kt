/*
 * Builds the daily paper notification views, using two binders across the four layouts:
 * bindCoverAndTip fills the content and big layouts with a cover image and action text, and
 * bindDate fills the compact and heads-up layouts with the month and day. Both binders read shared
 * state from PaperState, so each view shows the cover bitmap and style held there when its create
 * method is called. createExtras stores the style ordinal under a key from StringDecoder, and
 * getTargetActivity names DailyPaperPushActivity.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.common.TimeUtils
import app.data.PaperState
import app.notification.BaseNotification
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.notification.item.DailyPaperPushActivity

class DailyPaperRemoteViews(val context: Context) : BaseNotification(context) {

    override fun getTargetActivity(): Class<out Activity>? {
        return DailyPaperPushActivity::class.java
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_normal).apply {
            bindCoverAndTip(this)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.notify_daily_paper_normal_sdk_31
        ).apply {
            bindCoverAndTip(this)
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_64).apply {
            bindDate(this)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_daily_paper_head).apply {
            bindDate(this)
        }
    }

    override fun createExtras(): Bundle {
        val bundle = Bundle()
        // A null style falls back to DEFAULT, so this key always holds an ordinal; for example, an
        // unset style stores DEFAULT.ordinal.
        bundle.putInt(
            StringDecoder.decode("", ""),
            (PaperState.style ?: PaperState.PaperStyle.DEFAULT).ordinal
        )
        return bundle
    }

    fun bindCoverAndTip(views: RemoteViews) {
        // The cover's get() may return null, and a missing or cleared cover takes the placeholder
        // branch below.
        val bmp = PaperState.coverBmp?.get()
        if (bmp == null) {
            // Only the night bits of uiMode are compared, so the night placeholder is used only
            // for UI_MODE_NIGHT_YES and any other value uses the day image.
            val res = when (context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_YES -> R.mipmap.daily_push_empty_night
                else -> R.mipmap.daily_push_empty_day
            }
            views.setImageViewResource(R.id.iv_daily, res)
            views.setViewVisibility(R.id.tv_no_data_tip, View.VISIBLE)
            views.setTextViewText(R.id.tv_watch, context.getString(R.string.blood_pressure_AddNow))
        } else {
            views.setImageViewBitmap(R.id.iv_daily, bmp)
            // The style ordinal picks the button text. Ordinal 0 also shows the no-data tip, while
            // 1 to 3 leave its visibility as the layout sets it, and any higher ordinal throws.
            val tip = when ((PaperState.style ?: PaperState.PaperStyle.DEFAULT).ordinal) {
                0 -> {
                    views.setViewVisibility(R.id.tv_no_data_tip, View.VISIBLE)
                    context.getString(R.string.blood_pressure_AddNow)
                }
                1 -> context.getString(R.string.blood_pressure_BPReport)
                2 -> context.getString(R.string.blood_pressure_HRReport)
                3 -> context.getString(R.string.blood_pressure_BSReport)
                else -> throw NoWhenBranchMatchedException()
            }
            views.setTextViewText(R.id.tv_watch, tip)
        }
    }

    fun bindDate(views: RemoteViews) {
        // The current time is formatted with a decoded pattern and split on a decoded separator.
        // Destructuring reads the first two parts, so a result with fewer than two parts throws
        // IndexOutOfBoundsException.
        val (month, day) = TimeUtils.formatTime(System.currentTimeMillis(), StringDecoder.decode("", ""))
            .let { it.split(StringDecoder.decode("", "")) }
        views.setTextViewText(R.id.tv_month, month)
        views.setTextViewText(R.id.tv_day, day)
    }
}

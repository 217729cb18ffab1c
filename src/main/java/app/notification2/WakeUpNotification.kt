/*
 * Builds the wake-up alarm notification. Each of the four layouts shows the ic_get_up drawable as
 * a rounded bitmap sized for that layout. The extras carry the ordinal of the WAKE_UP alarm mode.
 * The target activity is FullClockAlarmActivity only while the full clock alarm setting is on, and
 * null otherwise.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity
import strings.StringDecoder
import display.DisplayUtils
import settings.AppSettings
import app.util.BitmapUtils

class WakeUpNotification(private val context: Context) : BaseNotification(context) {

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_wakeup_64).apply {
            // Width is the screen width minus 16 dp and height is 64 dp, both in pixels; the 10 dp
            // radius is converted inside bindIcon.
            bindIcon(
                this,
                DisplayUtils.screenWidth(context) - DisplayUtils.dpToPx(context, 16),
                DisplayUtils.dpToPx(context, 64),
                10
            )
        }
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // Stores the enum ordinal, so reordering AlarmMode changes the int that readers of
            // this extra receive.
            putInt(StringDecoder.decode("", ""), SleepClockSettingActivity.AlarmMode.WAKE_UP.ordinal)
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        // The setting is read on every call, so toggling it changes the target of the next
        // notification built.
        return if (AppSettings.fullClockAlarmEnabled) {
            FullClockAlarmActivity::class.java
        } else {
            null
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_wakeup_normal).apply {
            // Same width as the compact view, but 128 dp tall with a 16 dp corner radius.
            bindIcon(
                this,
                DisplayUtils.screenWidth(context) - DisplayUtils.dpToPx(context, 16),
                DisplayUtils.dpToPx(context, 128),
                16
            )
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_wakeup_head).apply {
            // The heads-up and big layouts subtract 60 dp from the screen width instead of 16 dp.
            bindIcon(
                this,
                DisplayUtils.screenWidth(context) - DisplayUtils.dpToPx(context, 60),
                DisplayUtils.dpToPx(context, 48),
                10
            )
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_wakeup_normal_31).apply {
            bindIcon(
                this,
                DisplayUtils.screenWidth(context) - DisplayUtils.dpToPx(context, 60),
                DisplayUtils.dpToPx(context, 128),
                16
            )
        }
    }

    /**
     * 绑定图标
     * @param width Int 控件宽度
     * @param height Int 控件高度 px
     * @param radius Int 圆角
     */
    private fun bindIcon(remoteViews: RemoteViews, width: Int, height: Int, radius: Int) {
        // If the drawable is missing, or the bitmap conversion or rounding yields null, iv_bg is
        // left as the layout defines it.
        val drawable = context.getDrawable(R.drawable.ic_get_up)
        val icon = drawable?.let { BitmapUtils.drawableToBitmap(it) }
        // Only the corner radius is converted here; width and height arrive already in pixels from
        // the callers.
        icon?.let { it ->
            BitmapUtils.createRoundedBitmap(
                it,
                width,
                height,
                DisplayUtils.dpToPx(context, radius),
                DisplayUtils.dpToPx(context, radius)
            )?.let { drawable ->
                remoteViews.setImageViewBitmap(R.id.iv_bg, drawable)
            }
        }
    }
}

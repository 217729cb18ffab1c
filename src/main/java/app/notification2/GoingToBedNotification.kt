/*
 * Builds the four RemoteViews layouts for a going-to-bed sleep prompt. Each layout is given only a
 * rounded background image; no text or icons are set here. createExtras tags the notification with
 * the GOING_TO_BED alarm mode, and getTargetActivity returns the full-screen clock alarm activity
 * only when that setting is on.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import display.DisplayUtils
import strings.StringDecoder
import settings.AppSettings
import app.util.BitmapUtils
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.activity.alarm.FullClockAlarmActivity
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity

/**
 * 提示睡眠
 */
class GoingToBedNotification(
    val context: Context
) : BaseNotification(context) {
    override fun createCompactView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.notify_goingtobed_64).apply {
            // The compact view is the screen width minus 16 dp, 64 dp tall, with 10 dp corners.
            setBackgroundBitmap(
                this,
                DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,16),
                DisplayUtils.dpToPx(context,64),
                10
            )
        }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // The enum's ordinal is stored rather than its name, so reordering the AlarmMode
            // entries changes the int that any reader of this extra receives.
            putInt(
                StringDecoder.decode("", ""),
                SleepClockSettingActivity.AlarmMode.GOING_TO_BED.ordinal
            )
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        // The setting is read on every call, so toggling it affects only notifications built
        // afterwards; when it is off, the result is null.
        return if (AppSettings.fullClockAlarmEnabled) {
            FullClockAlarmActivity::class.java
        } else {
            null
        }
    }

    override fun createContentView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.notify_goingtobed_normal).apply {
            setBackgroundBitmap(
                this,
                DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,16),
                DisplayUtils.dpToPx(context,128),
                16
            )
        }

    override fun createHeadsUpView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.notify_goingtobed_head).apply {
            // Unlike FortuneNotification's heads-up view, this one does get a background: the
            // screen width minus 60 dp, 48 dp tall.
            setBackgroundBitmap(
                this,
                DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,60),
                DisplayUtils.dpToPx(context,48),
                10
            )
        }

    override fun createBigView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.notify_goingtobed_normal_31).apply {
            setBackgroundBitmap(
                this,
                DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context,60),
                DisplayUtils.dpToPx(context,128),
                16
            )
        }

    /**
     * Works the same way as FortuneNotification.setBackgroundBitmap but uses the not_entered
     * drawable; if the drawable or the crop is null, iv_bg is left unset.
     */
    fun setBackgroundBitmap(rv: RemoteViews, width: Int, height: Int, radius: Int) {
        val originalBitmap = context.getDrawable(R.drawable.not_entered)?.let { BitmapUtils.drawableToBitmap(it) }
        originalBitmap?.let {
            val croppedBitmap = BitmapUtils.createRoundedBitmap(
                it, width,
                height, DisplayUtils.dpToPx(context, radius), DisplayUtils.dpToPx(context,radius)
            )
            croppedBitmap?.let { _croppedBitmap -> rv.setImageViewBitmap(R.id.iv_bg, _croppedBitmap) }
        }
    }
}

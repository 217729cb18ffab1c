/*
 * Builds a sleep-report notification that shows a score and a duration over a rounded background
 * image. Each view builder inflates its layout, works out a pixel size and a dp corner size for
 * that slot, and hands them to fillReport, which binds the two texts and the background. Extras
 * are empty, and the tap target depends on a settings flag.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import settings.AppSettings
import app.util.BitmapUtils
import display.DisplayUtils
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.activity.alarm.BelreDexPushActivity

/**
 * pro is shown as plain decimal text and duration exactly as passed; neither is checked or
 * formatted.
 */
class BelreDexNotification (
    @JvmField val context: Context,
    @JvmField val pro : Int,
    @JvmField val duration : String
) : BaseNotification(context){

    override fun createCompactView(): RemoteViews {
        val smallView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_64
        )
        // Width is the screen width less 16 dp; if dpToPx gives 48 for 16 dp on a 1080-px-wide
        // screen, the background is 1032 px wide.
        val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16)
        val height =  DisplayUtils.dpToPx(context, 64)
        val corner = 10
        fillReport(smallView, width, height, corner)
        return smallView
    }

    override fun getTargetActivity(): Class<out Activity>? {
        // The flag is read each time this is called, not at construction, so toggling it changes
        // the target of notifications built later.
        if (!AppSettings.belreDexPushEnabled){
            return null
        }
        return BelreDexPushActivity::class.java
    }

    override fun createContentView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_normal
        )
        val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16)
        val height =  DisplayUtils.dpToPx(context, 140)
        val corner = 16
        fillReport(normalView, width, height, corner)
        return normalView
    }

    override fun createHeadsUpView(): RemoteViews {
        val headView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_head
        )
        // Heads-up and big views subtract 60 dp instead of 16, giving them narrower backgrounds
        // than the compact and content views.
        val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60)
        val height =  DisplayUtils.dpToPx(context, 48)
        val corner = 10
        fillReport(headView, width, height, corner)
        return headView
    }

    override fun createBigView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_sleep_report_normal_31
        )
        val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60)
        val height =  DisplayUtils.dpToPx(context, 140)
        val corner = 16
        fillReport(normalView, width, height, corner)
        return normalView
    }

    fun fillReport(contentView : RemoteViews, width: Int, height: Int, corner: Int){
        contentView.setTextViewText(
            R.id.tv_pro,
            pro.toString()
        )
        contentView.setTextViewText(
            R.id.tv_duration,
            duration
        )
        // Width and height arrive in pixels, but corner arrives in dp and is converted here, with
        // the same value passed for both corner arguments; if the drawable cannot be loaded, the
        // chain yields null.
        val bitmap = context.getDrawable(R.drawable.ic_get_up)?.let {
            BitmapUtils.drawableToBitmap(it)
        }?.let {
            BitmapUtils.createRoundedBitmap(
                it,
                width,
                height,
                DisplayUtils.dpToPx(context, corner),
                DisplayUtils.dpToPx(context, corner)
            )
        }
        // With no bitmap, iv_bg keeps whatever its layout defines.
        if (bitmap != null){
            contentView.setImageViewBitmap(
                R.id.iv_bg,
                bitmap
            )
        }
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }
}

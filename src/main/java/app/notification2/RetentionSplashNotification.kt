/*
 * Builds a notification whose only runtime content is a rounded background image drawn from a
 * fixed drawable. Each view builder inflates its own layout, picks a pixel size and a dp corner
 * size for that slot, and passes them to loadBackground. That method turns the drawable into a
 * bitmap, shapes it and puts it into iv_bg. No text is bound, extras are empty and no target
 * activity is given.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import app.util.BitmapUtils
import display.DisplayUtils
import com.appsky.melrivan.sleeptracker.R

class RetentionSplashNotification (@JvmField val context: Context): BaseNotification(context){


    override fun createCompactView(): RemoteViews {
        val smallView = RemoteViews(
            context.packageName,
            R.layout.notify_retention_splash_64
        )
        // Compact and content views use the screen width less 16 dp, while heads-up and big views
        // subtract 60 dp. Heights are 64, 128, 48 and 128 dp for compact, content, heads-up and
        // big respectively.
        val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16)
        val height =  DisplayUtils.dpToPx(context, 64)
        val corner = 10
        loadBackground(smallView, width, height, corner)
        return smallView
    }

    override fun createContentView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_retention_splash_normal
        )
        val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16)
        val height =  DisplayUtils.dpToPx(context, 128)
        val corner = 16
        loadBackground(normalView, width, height, corner)
        return normalView
    }

    override fun createHeadsUpView(): RemoteViews {
        val headView = RemoteViews(
            context.packageName,
            R.layout.notify_retention_splash_head
        )
        val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60)
        val height =  DisplayUtils.dpToPx(context, 48)
        val corner = 10
        loadBackground(headView, width, height, corner)
        return headView
    }

    override fun createBigView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_retention_splash_normal_31
        )
        val width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60)
        val height =  DisplayUtils.dpToPx(context, 128)
        val corner = 16
        loadBackground(normalView, width, height, corner)
        return normalView
    }

    /**
     * corner is in dp and converted before use, while width and height must already be pixels; the
     * same corner value fills both radius arguments of createRoundedBitmap.
     */
    fun loadBackground(contentView : RemoteViews, width: Int, height: Int, corner: Int){
        val bitmap = context.getDrawable(R.drawable.not_entered)?.let {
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
        // If the drawable cannot be loaded, nothing is set and iv_bg stays as its layout defines
        // it.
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

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }
}

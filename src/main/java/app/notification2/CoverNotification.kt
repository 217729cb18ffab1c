/*
 * Builds a notification showing a cover bitmap with a title and a description. The extra string
 * travels in the extras under a single key. Compact and heads-up layouts size the cover to 38x38
 * dp with 8 dp corners, while the content and big layouts use 65x65 dp with 12 dp corners.
 * bindViews first sets the raw bitmap, then swaps in a resized and rounded copy when one can be
 * made.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import strings.StringDecoder
import display.DisplayUtils
import app.util.BitmapUtils

class CoverNotification(
    private val context: Context, private val cover: Bitmap,
    private val title: String,
    private val desc: String,
    private val extra: String
) : BaseNotification(context) {

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common2_64).apply {
            bindViews(this, 38, 38, 8)
        }
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            putString(StringDecoder.decode("", ""), extra)
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common2_normal).apply {
            bindViews(this, 65, 65, 12)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common2_head).apply {
            bindViews(this, 38, 38, 8)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common2_normal_31).apply {
            bindViews(this, 65, 65, 12)
        }
    }

    /**
     * width, height and radius are in dp and are converted to pixels before rounding. The same
     * radius is used for both corner arguments.
     */
    private fun bindViews(remoteViews: RemoteViews, width: Int, height: Int, radius: Int) {
        remoteViews.apply {
            // Setting the unscaled bitmap first leaves a visible cover if the rounded copy cannot
            // be produced.
            setImageViewBitmap(R.id.iv_cover, cover)
            setTextViewText(R.id.tv_name, title)
            setTextViewText(R.id.tv_desc, desc)

            cover?.let {cs->
                val resizeAndRound = BitmapUtils.createRoundedBitmap(
                    cs,
                    DisplayUtils.dpToPx(context, width),
                    DisplayUtils.dpToPx(context, height),
                    DisplayUtils.dpToPx(context, radius),
                    DisplayUtils.dpToPx(context, radius)
                )
                // The cover is replaced only when createRoundedBitmap returns a bitmap.
                resizeAndRound?.let {
                    setImageViewBitmap(R.id.iv_cover, it)
                }
            }

        }
    }

    override fun getTargetActivity(): Class<out Activity>? = null
}

/*
 * Builds a notification for a sleep article that shows its title and, when available, its image
 * passed through createRoundedBitmap. Each view builder inflates its layout and passes fillArticle
 * a radius, edge, width and height in pixels, converted with SizeUtils.dp2px. The content view
 * spans the full screen width, and the big view the screen width less 60 dp. Extras carry only the
 * article id as a string, and no target activity is given.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.notification.BaseNotification
import app.util.BitmapUtils
import display.DisplayUtils
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.SizeUtils
import com.melrivan.network.entity.resp.SleepArticles

class SleepArticleNotification (
    @JvmField val context: Context,
    @JvmField val sleepArticles: SleepArticles
): BaseNotification(context){

    override fun createCompactView(): RemoteViews {
        val smallView = RemoteViews(
            context.packageName,
            R.layout.notify_info_small
        )
        // The compact view gets a 94 by 64 dp image, with radius and edge both 0.
        fillArticle(
            smallView,
            0,
            0,
            SizeUtils.dp2px(94f),
            SizeUtils.dp2px(64f)
        )
        return smallView
    }

    override fun createExtras(): Bundle {
        val extras = Bundle()
        extras.putString(StringDecoder.decode("", ""), sleepArticles.id.toString())
        return extras
    }

    override fun createContentView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_info_normal
        )
        fillArticle(
            normalView,
            SizeUtils.dp2px(12f),
            0,
            DisplayUtils.getScreenWidth(context),
            SizeUtils.dp2px(180f)
        )
        return normalView
    }

    override fun createHeadsUpView(): RemoteViews {
        val headView = RemoteViews(
            context.packageName,
            R.layout.notify_info_head
        )
        // Heads-up is the only slot with a nonzero edge, 6 dp, matching its 6 dp radius, on a 76
        // by 48 dp image.
        fillArticle(
            headView,
            SizeUtils.dp2px(6f),
            SizeUtils.dp2px(6f),
            SizeUtils.dp2px(76f),
            SizeUtils.dp2px(48f)
        )
        return headView
    }

    override fun createBigView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_info_normal_31
        )
        fillArticle(
            normalView,
            SizeUtils.dp2px(12f),
            0,
            DisplayUtils.getScreenWidth(context) - SizeUtils.dp2px(60f),
            SizeUtils.dp2px(180f)
        )
        return normalView
    }

    fun fillArticle(
        contentView: RemoteViews,
        radius: Int,
        edge: Int,
        width: Int,
        height: Int
    ){
        contentView.setTextViewText(
            R.id.tv_title,
            sleepArticles.title
        )
        // No background is set here; if the bitmap is missing or recycled, only the title changes
        // and iv_image keeps its layout default.
        val bitmap = sleepArticles.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled){
            contentView.setImageViewBitmap(
                R.id.iv_image,
                BitmapUtils.createRoundedBitmap(bitmap, width, height, radius, edge)
            )
        }
    }
    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }
}

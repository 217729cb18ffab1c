/*
 * Shows a news item as a notification and opens NewsPushActivity with the whole entity serialised
 * to JSON in extras. bindContent writes the title and, when a usable bitmap is at hand, the image.
 * The content and big views also show a media icon, but only when the item has media. The big view
 * reuses the normal layout with the icon row hidden.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.logging.dpToPx
import app.logging.getScreenWidth
import app.notification.BaseNotification
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.entity.NewsEntity
import com.melrivan.notification.item.NewsPushActivity
import strings.StringDecoder

class NewsNotification(
    val context: Context,
    val news: NewsEntity,
) : BaseNotification(context) {
    override fun createCompactView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_news_64)
        bindContent(rv, 0, 0,0 )
        return rv
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // The full entity goes through Gson, so every field it serialises reaches the target
            // activity, not just the title shown here.
            putString(StringDecoder.decode("", ""), GsonUtils.getGson().toJson(news))
        }
    }

    override fun createContentView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_news_normal)
        bindContent(rv, 0, 0,0 )
        rv.setViewVisibility(R.id.iv_media, if (news.isHasMedia()) View.VISIBLE else View.GONE)
        rv.setImageViewResource(R.id.iv_media, news.getMediaIconRes())
        return rv
    }

    override fun createHeadsUpView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_news_head)
        bindContent(rv, dpToPx(context, 7), dpToPx(context, 80),dpToPx(context, 48) )
        return rv
    }

    override fun createBigView(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_news_normal)
        bindContent(rv, dpToPx(context, 14), getScreenWidth(context) - dpToPx(context, 50),dpToPx(context, 176) )
        // The expanded view reuses the collapsed layout and differs from it only by hiding
        // ll_icon.
        rv.setViewVisibility(R.id.ll_icon, View.GONE)
        rv.setViewVisibility(R.id.iv_media, if (news.isHasMedia()) View.VISIBLE else View.GONE)
        rv.setImageViewResource(R.id.iv_media, news.getMediaIconRes())
        return rv
    }

    fun bindContent(rv: RemoteViews, marginBottom: Int, imgW: Int, imgH: Int) {
        rv.setTextViewText(R.id.tv_title, news.title)

        // imageBmp may be null or its get() may return null; in either case the image view keeps
        // its layout default.
        val bitmap: Bitmap? = news.imageBmp?.get()
        // A recycled bitmap cannot be drawn or parcelled, so it is skipped instead of being handed
        // to RemoteViews.
        if (bitmap != null && !bitmap.isRecycled) {
            rv.setImageViewBitmap(R.id.iv_image, bitmap)
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return NewsPushActivity::class.java
    }
}

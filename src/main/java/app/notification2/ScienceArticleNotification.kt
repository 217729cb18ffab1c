/*
 * Builds a notification for one article, showing its title, its cached image and a background
 * colored either from the article or from a tint supplied by ActivityRouter. Each view builder
 * inflates its layout and calls fillArticle with a radius, width and height in pixels; the compact
 * view passes all zeros. The whole article is serialized to JSON in the extras, and taps target
 * SciencePushActivity.
 */
package app.notification2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.logging.dpToPx
import app.logging.getScreenWidth
import app.notification.BaseNotification
import app.pressure.ActivityRouter
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.notification.item.SciencePushActivity

class ScienceArticleNotification(
    @JvmField val context: Context,
    @JvmField val article: ArticlesEntity
)  : BaseNotification(context){
    override fun createCompactView(): RemoteViews {
        val smallView = RemoteViews(
            context.packageName,
            R.layout.notify_science_64
        )
        fillArticle(
            smallView,
            0,
            0,
            0
        )
        return smallView
    }

    /**
     * Stores the article as the JSON string GsonUtils produces, under a key returned by
     * StringDecoder.
     */
    override fun createExtras(): Bundle {
        val extras = Bundle()
        val articleJson = GsonUtils.toJson(article)
        extras.putString(
            StringDecoder.decode("", ""),
            articleJson
        )
        return extras
    }

    override fun createContentView(): RemoteViews {
        val normalView = RemoteViews(
            context.packageName,
            R.layout.notify_science_normal
        )
        fillArticle(
            normalView,
            dpToPx(
                context,
                14
            ),
            getScreenWidth(context) - dpToPx(
                context,
                50
            ),
            dpToPx(
                context,
                175
            )
        )
        return normalView
    }

    override fun createHeadsUpView(): RemoteViews {
        val headView = RemoteViews(
            context.packageName,
            R.layout.notify_science_head
        )
        // Heads-up uses a fixed 80 by 48 dp background with a 7 dp radius. Content and big views
        // span the screen width less 50 dp and are 175 dp tall, with a 14 dp radius.
        fillArticle(
            headView,
            dpToPx(
                context,
                7
            ),
            dpToPx(
                context,
                80
            ),
            dpToPx(
                context,
                48
            )
        )
        return headView
    }

    override fun createBigView(): RemoteViews {
        val normal31View = RemoteViews(
            context.packageName,
            R.layout.notify_science_normal_31
        )
        fillArticle(
            normal31View,
            dpToPx(
                context,
                14
            ),
            getScreenWidth(context) - dpToPx(
                context,
                50
            ),
            dpToPx(
                context,
                175
            )
        )
        return normal31View
    }

    fun fillArticle(
        contentView: RemoteViews,
        radius: Int,
        width: Int,
        height: Int
    ){
        contentView.setTextViewText(
            R.id.tv_title,
            article.title
        )
        // The image is set only while the reference still holds a bitmap that has not been
        // recycled; otherwise iv_image keeps its layout default.
        val bitmap = article.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled){
            contentView.setImageViewBitmap(
                R.id.iv_image,
                bitmap
            )
        }
        // Only a zero radius with no router tint takes this branch. It calls a setter named by
        // StringDecoder on iv_bg with the parsed article color, so no bitmap is built. Because the
        // compact view passes zeros, it takes this path whenever ActivityRouter has no tint.
        if (radius == 0 && ActivityRouter.instance.getTintColor() == null){
            contentView.setInt(
                R.id.iv_bg,
                StringDecoder.decode("", ""),
                android.graphics.Color.parseColor(article.bgColor)
            )
        }else{
            // Otherwise a rounded rectangle of the given radius is tinted with the router color if
            // present, else with bgColor, then rasterized to width by height pixels. bgColor must
            // be a string that Color.parseColor accepts, or it throws.
            val shapeAppearanceModel = ShapeAppearanceModel
                .builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(radius.toFloat())
                .build()
            val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            shapeDrawable.setTint(ActivityRouter.instance.getTintColor() ?: android.graphics.Color.parseColor(article.bgColor))

            contentView.setImageViewBitmap(
                R.id.iv_bg,
                shapeDrawable.toBitmap(width, height)
            )
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return SciencePushActivity::class.java
    }
}

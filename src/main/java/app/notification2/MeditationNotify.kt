/*
 * Builds the notification for one meditation item. Each of the four view variants is inflated from
 * its own layout, and bindViews fills it with the item's name, its introduction and a rounded
 * cover bitmap sized for that variant. The extras carry only the item id, and getTargetActivity
 * returns null.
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
import com.melrivan.network.entity.resp.MeditationEntity

class MeditationNotify(private val context: Context, private val entity: MeditationEntity) : BaseNotification(context) {

    override fun getTargetActivity(): Class<out Activity>? = null

    override fun createExtras(): Bundle {
        val extras = Bundle()
        // The extras hold only the item id, converted to a string and stored under a decoded key.
        extras.putString(StringDecoder.decode("", ""), entity.id.toString())
        return extras
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_meditation_64).apply {
            // The compact and heads-up views use a 38 by 38 dp cover with an 8 dp corner value.
            // The content view uses 65 dp with 12, and the big view uses 48 dp with 10.
            bindViews( this,38, 38,8 )
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_meditation_head).apply {
            bindViews( this,38, 38,8)
        }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_meditation_normal).apply {
            bindViews( this, 65, 65, 12)
        }
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_meditation_normal_31).apply {
            bindViews( this, 48, 48, 10)
        }
    }

    private fun bindViews(remoteViews: RemoteViews, coverW:Int, coverH:Int,coverM:Int) {
        remoteViews.setTextViewText(R.id.tv_name, entity.name)
        remoteViews.setTextViewText(R.id.tv_desc, entity.introduction)
        // The cover is set only while the held reference still yields a bitmap; otherwise iv_cover
        // keeps the image from its layout.
        entity.coverBmp?.get()?.let {
            // Width, height and both corner arguments are converted from dp to pixels first, and
            // the same corner value fills both corner arguments.
            val bitmap = BitmapUtils.createRoundedBitmap(it,
                DisplayUtils.dp2px(context, coverW),
                DisplayUtils.dp2px(context, coverH),
                DisplayUtils.dp2px(context, coverM),
                DisplayUtils.dp2px(context, coverM))
            // createRoundedBitmap can return null, and in that case iv_cover is left untouched.
            bitmap?.let{ remoteViews.setImageViewBitmap(R.id.iv_cover, bitmap) }
        }
    }

}

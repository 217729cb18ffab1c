/*
 * Shows a news push as an in-app card from a JSON-encoded NewsEntity extra and, when the activity
 * is not restarting, also posts it as a system notification. bindData closes the activity
 * immediately if the JSON extra is null or empty; otherwise it sets the title, shows or hides the
 * media badge, and loads the article image with rounded corners through Glide. notifyIfNeeded
 * parses the same JSON plus a PushType extra, blocks to fetch the preview bitmap, and posts a
 * NewsNotification under the type's notifyId.
 */
package com.melrivan.notification.item

import com.bumptech.glide.request.RequestOptions
import android.app.Notification
import android.text.TextUtils
import android.view.View
import androidx.activity.h_2
import androidx.viewbinding.ViewBinding
import base.BaseNotificationActivity
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.NotifyNewsNormalBinding
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.PushType
import app.logging.dpToPx
import app.logging.setDebouncedClickListener
import imagetransform.RoundCornerTransform
import app.notification2.NewsNotification
import system.NotificationManagerProvider
import java.lang.ref.WeakReference

class NewsPushActivity: BaseNotificationActivity() {

    lateinit var binding: NotifyNewsNormalBinding
    override fun createBinding(): ViewBinding {
        binding = NotifyNewsNormalBinding.inflate(layoutInflater)
        return binding
    }


    override fun bindData() {
        val json = intent.getStringExtra(StringDecoder.decode("", ""))
        // Both a missing extra and an empty string count as no news and end the activity.
        if(TextUtils.isEmpty(json)) {
            finish()
            return
        }
        binding.llIcon.setBackgroundResource(R.drawable.bg_trans_70_0_radius16)
        val data = GsonUtils.fromJson(json, NewsEntity::class.java)
        binding.tvTitle.text = data.title

        // The badge icon is assigned even when the badge is hidden.
        binding.ivMedia.visibility = if(data.isHasMedia()) View.VISIBLE else View.GONE
        binding.ivMedia.setImageResource(data.getMediaIconRes())

        val radius = dpToPx(this, 16)
        val transformation = RoundCornerTransform(this, radius)
        // setCornerFlags(false, false) is passed straight to RoundCornerTransform, which is
        // applied to the image before it reaches ivImage.
        transformation.setCornerFlags(false, false)
        val options: RequestOptions = RequestOptions().transform(transformation)

        Glide.with(this).load(data.imgUrl)
            .apply(options).into(binding.ivImage)

        h_2.i("", "", binding.ivClose, 0)
        binding.ivClose.setDebouncedClickListener {
            // Both isClosing and exitFinish come from BaseNotificationActivity; the flag is
            // cleared before exitFinish runs.
            isClosing = false
            exitFinish()
        }
    }

    override fun notifyIfNeeded(restart: Boolean) {
        if(!restart) {
            val json = intent.getStringExtra(StringDecoder.decode("", ""))
            // Returns early when there is no JSON, so no notification is posted.
            if(TextUtils.isEmpty(json)) return
            val notifyType = intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
                GsonUtils.fromJson(it, PushType::class.java)
            }
            // Show the push as a system notification
            notifyType?.let {
                val data = GsonUtils.fromJson(json, NewsEntity::class.java)
                try {
                    // The load goes through the application context and waits on submit().get();
                    // any exception skips the preview but still posts the notification.
                    val bmp = Glide.with(Ktx.getAppContext()).asBitmap().load(data.getPushPreImage()).submit()
                        .get()
                    // Held weakly, so the bitmap may be reclaimed once nothing else references it.
                    data.imageBmp = WeakReference(bmp)
                }catch (e: Exception) {
                    // The notification is shown without the preview image
                }
                val notification = NewsNotification(
                    this,
                    data!!
                ).buildNotification(notifyType, true,
                    vibrateString = StringDecoder.decode("", "")
                ).second as Notification
                NotificationManagerProvider.get(this)?.let {
                    // Reusing notifyType.notifyId means a later notification with the same id
                    // replaces this one.
                    it.notify(notifyType.notifyId, notification)
                }
            }
        }
    }
}

/*
 * Shows a science article push screen and, on non-initial calls, posts a notification for the same
 * article. Both paths read the article as JSON from one intent extra. bindData finishes the
 * activity at once when that extra is empty; otherwise it fills the title, loads the image with
 * Glide and tints a rounded background with the article's colour. notifyIfNeeded first fetches the
 * image as a bitmap, blocking the calling thread, then hands the article to
 * ScienceArticleNotification.
 */
package com.melrivan.notification.item

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import androidx.activity.h_2
import androidx.viewbinding.ViewBinding
import base.BaseNotificationActivity
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.melrivan.databinding.NotifyScienceNormalBinding
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.PushType
import app.logging.dpToPx
import app.logging.setDebouncedClickListener
import java.lang.ref.WeakReference
import app.notification2.ScienceArticleNotification
import strings.StringDecoder
import system.NotificationManagerProvider

class SciencePushActivity : BaseNotificationActivity() {
    lateinit var binding: NotifyScienceNormalBinding

    override fun createBinding(): ViewBinding {
        binding = NotifyScienceNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun bindData() {
        val articleStr = intent.getStringExtra(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(articleStr)) {
            finish()
            return
        }
        // Sets 8 dp of horizontal padding on each side, which dpToPx converts to pixels for the
        // current density.
        val padding = dpToPx(this, 8)
        binding.iconContainer.setPadding(padding, 0, padding, 0)
        val article = GsonUtils.fromJson(articleStr, ArticlesEntity::class.java)
        binding.titleText.text = article.title
        Glide.with(this).load(article.imgUrl).into(binding.contentImage)

        val shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(dpToPx(this, 14).toFloat()).build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // bgColor must be a string that Color.parseColor accepts, e.g. "#3366FF"; other values
        // make it throw.
        shapeDrawable.setTint(Color.parseColor(article.bgColor))
        binding.bgImage.background = shapeDrawable

        h_2.i("", "", binding.closeImage, 0)
        binding.closeImage.setDebouncedClickListener {
            isClosing = false
            exitFinish()
        }
    }

    /**
     * Overrides the base value with null, so this screen supplies no custom colour.
     */
    override val customColor: Int?
        get() = null

    override fun notifyIfNeeded(initial: Boolean) {
        if (initial) return
        val articleStr = intent.getStringExtra(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(articleStr)) return
        val pushType = intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
            GsonUtils.fromJson(it, PushType::class.java)
        } ?: return
        val article = GsonUtils.fromJson(articleStr, ArticlesEntity::class.java)
        // Load the article image synchronously so the notification can show it
        try {
            // submit().get() waits until Glide finishes. Any failure is caught below and leaves
            // imageBmp as it was, so the notification is then built from the article without the
            // fetched bitmap. The bitmap is held only through a WeakReference, so it can be
            // collected once nothing else refers to it.
            val bitmap = Glide.with(Ktx.n.b()).asBitmap().load(article.imgUrl).submit().get() as Bitmap
            article.imageBmp = WeakReference(bitmap)
        } catch (e: Exception) {
        }

        val notification = ScienceArticleNotification(this, article!!)
            .buildNotification(pushType, true, vibrateString = StringDecoder.decode("", "")).second as Notification

        NotificationManagerProvider.get(this)?.notify(pushType.notifyId, notification)
    }
}

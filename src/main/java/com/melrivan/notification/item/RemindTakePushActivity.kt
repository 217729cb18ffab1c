/*
 * Shows a reminder push screen with a count and, on non-initial calls, posts the matching system
 * notification. bindData and notifyIfNeeded read the same integer extra, defaulting to 1 when it
 * is absent, so the screen and the notification show the same number. notifyIfNeeded also needs a
 * JSON PushType extra, and without it nothing is posted.
 */
package com.melrivan.notification.item

import android.app.Notification
import androidx.activity.h_2
import androidx.viewbinding.ViewBinding
import base.BaseNotificationActivity
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.NotifyRemindTakeNormalBinding
import com.melrivan.model.PushType
import app.logging.setDebouncedClickListener
import app.notification2.RemindTakeNotification
import strings.StringDecoder
import system.NotificationManagerProvider

class RemindTakePushActivity : BaseNotificationActivity() {
    lateinit var binding: NotifyRemindTakeNormalBinding

    override fun createBinding(): ViewBinding {
        binding = NotifyRemindTakeNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun bindData() {
        val count = intent.getIntExtra(StringDecoder.decode("", ""), 1)
        binding.countText.text = count.toString()

        h_2.i("", "", binding.closeButton, 0)
        binding.closeButton.setDebouncedClickListener {
            isClosing = false
            exitFinish()
        }
    }

    /**
     * Posting uses the push type's notifyId, so a later post with the same type replaces the
     * earlier notification.
     */
    override fun notifyIfNeeded(initial: Boolean) {
        if (initial) return
        val count = intent.getIntExtra(StringDecoder.decode("", ""), 1)
        val pushType = intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
            GsonUtils.fromJson(it, PushType::class.java)
        } ?: return

        val notification = RemindTakeNotification(this, count)
            .buildNotification(pushType, true, vibrateString = StringDecoder.decode("", "")).second as Notification

        NotificationManagerProvider.get(this)?.notify(pushType.notifyId, notification)
    }
}

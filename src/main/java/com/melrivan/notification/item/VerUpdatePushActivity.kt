/*
 * Shows a version-update push screen whose only control is a close button. It posts an update
 * notification on back press or when the base class calls notifyIfNeeded. The notification is
 * built from a JSON CheckVersionInfo extra and always uses the VER_UPDATE push object and its
 * notifyId.
 */
package com.melrivan.notification.item

import android.app.Notification
import androidx.activity.h_2
import androidx.viewbinding.ViewBinding
import base.BaseNotificationActivity
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.NotifyVerUpdateNormalBinding
import com.melrivan.model.CheckVersionInfo
import com.melrivan.model.PushObject
import app.logging.setDebouncedClickListener
import app.notification2.VersionUpdateNotification
import strings.StringDecoder
import system.NotificationManagerProvider

class VerUpdatePushActivity : BaseNotificationActivity() {
    lateinit var binding: NotifyVerUpdateNormalBinding

    override fun createBinding(): ViewBinding {
        binding = NotifyVerUpdateNormalBinding.inflate(layoutInflater)
        return binding
    }

    override fun bindData() {
        h_2.i("", "", binding.ivClose, 0)
        binding.ivClose.setDebouncedClickListener {
            isClosing = false
            exitFinish()
        }
    }

    /**
     * Unlike the other push screens, this one ignores the initial flag. A missing extra, or
     * isNotForce being true, posts nothing.
     */
    override fun notifyIfNeeded(initial: Boolean) {
        val versionStr = intent?.getStringExtra(StringDecoder.decode("", ""))
        if (versionStr != null) {
            val notifyData = GsonUtils.fromJson(versionStr, CheckVersionInfo::class.java)
            if (notifyData.isNotForce) return
            val notification = VersionUpdateNotification(this, notifyData)
                .buildNotification(PushObject.VER_UPDATE, false, vibrateString = StringDecoder.decode("", "")).second as Notification

            NotificationManagerProvider.get(this)?.notify(PushObject.VER_UPDATE.notifyId, notification)
        }
    }

    /**
     * Back press posts the notification as a non-initial call before closing the screen.
     */
    override fun onBackPressed() {
        notifyIfNeeded(false)
        exitFinish()
    }
}

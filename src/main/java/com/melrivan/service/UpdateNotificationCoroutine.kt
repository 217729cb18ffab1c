/*
 * Reposts the service's resident notification through the shared notification manager.
 */
package com.melrivan.service

import android.app.Notification
import app.notification.NotificationHelper
import com.melrivan.model.PushObject

// 没有 NotificationManager 时返回 null，出错时忽略
suspend fun updateNotificationCoroutine(service: LiveServiceNormal, notification: Notification): Unit? =
    runCatching {
        // A fixed id means each post replaces the current resident notification instead of adding
        // another.
        NotificationHelper.manager?.notify(PushObject.Resident.notifyId, notification)
    }.getOrElse { Unit }

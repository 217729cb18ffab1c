package com.melrivan.service

import android.app.Notification
import notification.LocalListLoader
import system.NotificationManagerProvider

// 没有 NotificationManager 时返回 null，出错时忽略
suspend fun updateNotificationCoroutine(service: LiveServiceNormal, notification: Notification): Unit? =
    runCatching {
        NotificationManagerProvider.get(service)?.notify(LocalListLoader.notificationId, notification)
    }.getOrElse { Unit }

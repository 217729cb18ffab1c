/*
 * Receives Firebase Cloud Messaging callbacks and passes them on to reporting, notification
 * handling and token consumers. A deleted-messages notice becomes a behavior event sent to the
 * shared report executor. Each incoming message starts a push-handling pass tagged with the FCM
 * source. A refreshed token is given to both VipManager and AppsFlyer's uninstall tracking.
 */
package com.melrivan.firebase

import app.logging.logDebugWithTag
import app.notification.NotificationRepository
import core.SdkConfig
import strings.StringDecoder
import vip.VipManager
import com.appsflyer.AppsFlyerLib
import com.frame.mvvm.base.Ktx
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melrivan.model.PushSource
import reporting.BehaviorEventTask
import reporting.ReportManager

class FCMService : FirebaseMessagingService() {

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        val event = StringDecoder.decode("", "")
        val sdkConfig = SdkConfig.shared
        val reportManager = ReportManager.INSTANCE
        // The event runs on the report manager's executor, so this callback returns without
        // waiting for it.
        reportManager.executor.submit(BehaviorEventTask(reportManager, event, sdkConfig.context))
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logDebugWithTag(StringDecoder.decode("", "") + message.from, StringDecoder.decode("", ""))

        val data = message.data
        if (data.isNotEmpty()) {
            logDebugWithTag(StringDecoder.decode("", "") + message.data, StringDecoder.decode("", ""))
        }
        // This runs for every message, whether it carries data, a notification or neither. The
        // message itself is not passed on, so its contents only reach the logs.
        NotificationRepository.handlePush(Ktx.app, PushSource.ActionFCM)
        val notification = message.notification
        if (notification != null) {
            logDebugWithTag(StringDecoder.decode("", "") + notification.title, StringDecoder.decode("", ""))
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        VipManager.setPushToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}

// Stand-in for Firebase Messaging's FirebaseMessagingService (firebase-messaging is not served by the
// registry). A message arrives as a started intent with the message's fields as extras, the way the
// Firebase SDK hands it to the app's service; the service hands it to the app's callbacks.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onDeletedMessages() {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let { onNewToken(it) }
            ACTION_MESSAGING_EVENT -> {
                val extras = intent.extras ?: android.os.Bundle()
                if (extras.getString(EXTRA_MESSAGE_TYPE) == TYPE_DELETED) onDeletedMessages()
                else onMessageReceived(RemoteMessage(extras))
            }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
        const val EXTRA_MESSAGE_TYPE = "message_type"
        const val TYPE_DELETED = "deleted_messages"
    }
}

// Stand-in for Firebase Messaging's RemoteMessage (firebase-messaging is not served by the registry):
// the sender, the data pairs and the notification title of a message, read from its extras.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle) {

    class Notification(val title: String?)

    val from: String? get() = extras.getString(KEY_FROM)

    /** The message's data: every string extra but the sender and the notification's fields. */
    val data: Map<String, String>
        get() = extras.keySet()
            .filter { it != KEY_FROM && !it.startsWith(NOTIFICATION_PREFIX) && it != FirebaseMessagingService.EXTRA_MESSAGE_TYPE }
            .mapNotNull { key -> extras.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() = extras.getString(NOTIFICATION_PREFIX + "title")?.let { Notification(it) }

    companion object {
        const val KEY_FROM = "from"
        const val NOTIFICATION_PREFIX = "gcm.notification."
    }
}

package com.melrivan.ui.activity.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.belredex.NotifyHelper

/** Swiping away the bedtime or wake-up alarm's notification stops the alarm. */
class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotifyHelper.reset()
    }
}

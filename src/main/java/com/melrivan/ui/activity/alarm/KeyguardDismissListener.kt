package com.melrivan.ui.activity.alarm

import android.app.KeyguardManager

/** The alarm screen's request to drop the keyguard: on success it leaves, else it waits for the unlock. */
internal class KeyguardDismissListener(private val activity: FullClockAlarmActivity, private val onDismissAction: () -> Unit) : KeyguardManager.KeyguardDismissCallback() {

    override fun onDismissCancelled() {
        super.onDismissCancelled()
        activity.handler.postDelayed(activity.dismissChecker, 1000L)
    }

    override fun onDismissError() {
        super.onDismissError()
        activity.finish()
    }

    override fun onDismissSucceeded() {
        super.onDismissSucceeded()
        onDismissAction.invoke()
    }
}

package com.melrivan.ui.activity.alarm

import android.app.KeyguardManager

internal class KeyguardDismissListener2 constructor(private val activity: BelreDexPushActivity, private val onDismissAction: () -> Unit) : KeyguardManager.KeyguardDismissCallback() {

    override fun onDismissCancelled() {
        super.onDismissCancelled()
        activity.apply {
            handler.postDelayed(dismissCheckRunnable, 1000L)
        }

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

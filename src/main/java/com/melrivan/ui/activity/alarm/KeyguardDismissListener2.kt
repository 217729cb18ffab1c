/*
 * Reacts to the outcome of a keyguard dismiss request for an activity. A cancelled dismissal posts
 * the supplied check runnable on the handler after one second, an error finishes the activity, and
 * success runs the given action.
 */
package com.melrivan.ui.activity.alarm

import android.app.Activity
import android.app.KeyguardManager
import android.os.Handler

internal class KeyguardDismissListener2 constructor(private val activity: Activity, private val handler: Handler, private val dismissCheckRunnable: Runnable, private val onDismissAction: () -> Unit) : KeyguardManager.KeyguardDismissCallback() {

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

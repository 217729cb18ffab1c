/*
 * Adapts one captured `target` to analytics events, download requirement changes, task chaining,
 * payload encoding and success callbacks. In invoke, `kind` chooses between two forwarding calls.
 * The other callbacks ignore `kind` and cast `target` to the one type they need.
 */
package com.applovin.exoplayer2.a

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import kotlin.text.Charsets

import sessions.SessionEventData
import sessions.SessionEventSender
import sessions.SessionEvents

import transport.PayloadTransformer

class v(
    val target: Any?,
    val kind: Int
) : com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event<Any>, RequirementsWatcher.Listener,
    Continuation<Any, Any>, PayloadTransformer, OnSuccessListener<Any> {

    override fun invoke(listener: Any?) {

        // Kind 0 forwards to a_2.I, and every other kind forwards to DefaultAnalyticsCollector.G.
        when (kind) {
            0 -> {
                a_2.I(target as b_2.a_2, listener as b_2)
            }

            else -> {
                DefaultAnalyticsCollector.G(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
            }
        }
    }

    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, requirements: Int) {
        DownloadManager.a(target as DownloadManager, watcher, requirements)
    }

    /**
     * Copies the task's outcome into the completion source. A failed task without an exception,
     * such as a cancelled one, leaves the source untouched, and trySet leaves an already-completed
     * source unchanged.
     */
    override fun then(task: Task<Any>): Any? {
        val taskCompletionSource = target as TaskCompletionSource<Any>
        val exception: Exception? = task.exception
        if (task.isSuccessful) {
            taskCompletionSource.trySetResult(task.result)
        } else if (exception != null) {
            taskCompletionSource.trySetException(exception)
        }
        return null
    }

    /**
     * The event is encoded to text first, and those characters are then returned as UTF-8 bytes.
     */
    override fun apply(value: Any?): Any {
        target as SessionEventSender
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(value as SessionEventData)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun onSuccess(result: Any?) {
        androidx.concurrent.futures.b_2.e("UXFjyag=\n", "dQUOuZgnCgQ=\n", target as (Any?) -> Unit, result)
    }
}

package analytics

import java.util.ArrayDeque

/**
 * The steps of a launch that the main screen goes through one after another (the start-up
 * dialogs, the notice guide, the update check): the step now in hand ([pending]) and the steps
 * that wait for it ([pendingEvents]). Each `track` ends the step in hand and takes the next one.
 */
object AnalyticsTracker {

    enum class TrackEvent { DEFAULT, LAUNCH, STARTUP, MAIN_DIALOG, NOTICE_GUIDE, UPDATE, SLEEP_END, DECLINED }

    var pending: TrackEvent? = null

    val pendingEvents: ArrayDeque<TrackEvent>? = ArrayDeque()

    /** Steps that ended, in order. */
    val done = ArrayList<TrackEvent>()

    fun reset() {
        pendingEvents?.clear()
        done.clear()
        pending = null
    }

    /** Queues [event] after the steps already waiting. */
    fun mark(event: TrackEvent) {
        pendingEvents?.addLast(event)
    }

    fun record(event: TrackEvent?) {
        pending = event
    }

    /** [event] (or the step in hand) ended: the next waiting step is in hand. */
    fun track(event: TrackEvent?) {
        (event ?: pending)?.let { done.add(it) }
        pending = pendingEvents?.pollFirst()
    }

    fun trackNext() = track(null)

    /** The step in hand was handled by the screen itself; nothing more waits on it. */
    fun trackHandled() {
        pending?.let { done.add(it) }
        pending = null
    }

    fun trackShown(event: TrackEvent) {
        pending = event
    }
}

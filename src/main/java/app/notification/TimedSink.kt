package app.notification

import notify.BasePushImpl
import time.Clock

/** Records the current time on a [TimedSink]. */
interface TimedSink {
    object Defaults {

        @JvmStatic
        fun saveCurrentTime(sink: TimedSink, id: Int, time: Long = Clock.now()) {
            val now = Clock.now()
            (sink as BasePushImpl).saveTime(id, now)
        }
    }
}

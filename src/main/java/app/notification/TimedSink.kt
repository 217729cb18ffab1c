/*
 * Declares a push handler that runs for a trigger, handles intents and stores timestamps by ID,
 * with a static helper that saves the current clock time.
 */
package app.notification

import android.content.Intent
import com.melrivan.model.PushSource
import notify.BasePushImpl
import time.Clock

/** Records the current time on a [TimedSink]. */
interface TimedSink {

    suspend fun execute(trigger: PushSource, now: Long, param: PushParams): Pair<Boolean, Boolean>

    fun handleIntent(intent: Intent): Boolean

    fun saveTime(id: Int, value: Long = Clock.now())

    object Defaults {

        @JvmStatic
        fun saveCurrentTime(sink: TimedSink, id: Int, time: Long = Clock.now()) {
            // The sink must be a BasePushImpl at runtime, otherwise the cast throws
            // ClassCastException.
            val now = Clock.now()
            (sink as BasePushImpl).saveTime(id, now)
        }
    }
}

/*
 * Writes a batch of sleep classify events under the current sleep record id, on the IO scope, so
 * the database work stays off the caller's thread.
 */
package tracking

import app.logging.CoroutineScopes
import com.google.android.gms.location.SleepClassifyEvent
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepClassifyEventEntity
import kotlinx.coroutines.launch
import settings.AppSettings

/** Takes Play services' sleep classify events into the night that is being recorded. */
object SleepTracker {
    fun onSleepEvents(events: List<SleepClassifyEvent>) {
        // The id is read once, before the launch, so every event in the batch is stored under the
        // same night.
        val sleepId = AppSettings.currentSleepId
        // A negative id means no night is being recorded, so the batch is dropped.
        if (sleepId < 0 || events.isEmpty()) return
        CoroutineScopes.ioScope.launch {
            SQLDatabase.getInstance().sleepDao()
                .insertOrUpdateSleepClassifyEvent(*events.map { SleepClassifyEventEntity.from(sleepId, it) }.toTypedArray())
        }
    }
}

/*
 * Passes a loaded sleep record and its classify events to showData on Dispatchers.Main.immediate,
 * which runs without re-dispatching when the caller is already on the main thread.
 */
package app.belredex

import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepEntity
import com.melrivan.ui.activity.alarm.BelreDexPushActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.showReport(
    activity: BelreDexPushActivity,
    targetDay:Long,
    sleepBean: SleepEntity,
    classifyEvents:List<SleepClassifyEventEntity>,
) {
    withContext(Dispatchers.Main.immediate) {
        showData(
            classifyEvents,
            activity,
            sleepBean
        )
    }

}

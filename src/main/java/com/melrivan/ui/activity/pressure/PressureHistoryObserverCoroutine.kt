/*
 * Updates the history list after a blood pressure record changes. It scans the activity's adapter
 * rows to find the changed record and to count the remaining data rows. It then switches to
 * Dispatchers.Main to remove that row, or to reclassify and redraw it. When the row cannot be
 * found, or when removing it would leave no data rows, it reloads the model instead.
 */
package com.melrivan.ui.activity.pressure

import health.BloodPressureHelper
import com.melrivan.model.DataType
import com.melrivan.ui.viewmodel.PressureModel
import events.RecordsChangedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PressureHistoryObserverCoroutine(
    private val activity: PressureHistoryActivity,
    private val holder: RecordsChangedEvent,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays -1 when no row has the record's cid; if several rows match, the last one wins.
        var position = -1
        // Counts Data rows other than the matching row, because a matched row is never counted.
        var dataSize = 0
        activity.run {
            // Find the changed record and count the other data rows
            adapter.data.forEachIndexed { index, bean ->
                val blood = bean.blood
                if (blood != null && blood.cid == holder.entity.cid) {
                    position = index
                } else if (bean.type == DataType.Data) {
                    ++dataSize
                }
            }
            withContext(Dispatchers.Main) {
                if (holder.entity.delStatus == 2) {
                    // Removing the only data row would leave none, so the model reloads instead;
                    // for example, one matching data row gives dataSize 0 and triggers a refresh.
                    if (dataSize != 0 && position != -1) {
                        adapter.removeAt(position)
                    } else {
                        (viewModel as PressureModel).refresh()
                    }
                } else if (position != -1) {
                    val blood = holder.entity
                    if (blood != null) {
                        val bean = adapter.data[position]
                        // The first value of the returned pair becomes level and the second
                        // becomes color.
                        val result = BloodPressureHelper.classify(blood)
                        blood.level = result.first
                        blood.color = result.second
                        bean.blood = blood
                    }
                    // Item positions shift by one when a header is shown, so data index 3 becomes
                    // item 4.
                    adapter.notifyItemChanged(position + if (adapter.hasHeader()) 1 else 0)
                } else {
                    (viewModel as PressureModel).refresh()
                }
            }
        }
    }
}

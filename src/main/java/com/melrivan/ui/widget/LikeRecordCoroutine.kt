/*
 * Saves a like on the adapter's sleep record, then posts a SleepLikedEvent on the shared event bus
 * under the event class name.
 */
package com.melrivan.ui.widget

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.db.SQLDatabase
import event.SleepLikedEvent

internal suspend fun likeRecord(adapter: SleepRecordAssemblyView.RvAdapter) {
    val sleepRecordDao = SQLDatabase.getInstance().sleepDao()
    // A missing record ends the call quietly, with no update and no event.
    val sleepRecord1 = sleepRecordDao.query(adapter.sleepId) ?: return

    sleepRecord1.isLiked = true
    SQLDatabase.getInstance().sleepDao().update(sleepRecord1)

    val eventBusCore2 = ApplicationScopeViewModelProvider.eventBusCore
    val name2 = SleepLikedEvent::class.java.name
    eventBusCore2.post(name2, SleepLikedEvent(adapter.sleepId))
}

/*
 * Writes one SLEEP and one WAKE clock mark, each stamped with the current time, through
 * insertOrUpdateRemindMark. It then posts a new AppConfig event on the application event bus,
 * keyed by AppConfig's class name.
 */
package com.melrivan.ui.activity.medication

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.ClockEntity
import com.melrivan.db.entity.ClockType
import events.AppConfig

internal suspend fun insertClockRecords() {
    // Each timestamp is read separately, so the SLEEP and WAKE marks can differ by a few
    // milliseconds.
    SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(
        ClockEntity(
            type = ClockType.SLEEP,
            dealTime = System.currentTimeMillis(),
        )
    )
    SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(
        ClockEntity(
            type = ClockType.WAKE,
            dealTime = System.currentTimeMillis(),
        )
    )

    ApplicationScopeViewModelProvider.eventBusCore.post(AppConfig::class.java.name, AppConfig())
}

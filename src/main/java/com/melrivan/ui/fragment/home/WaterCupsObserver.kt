/*
 * Reads today's cup count from the database on the IO dispatcher and hands it to the water card on
 * the main thread.
 */
package com.melrivan.ui.fragment.home

import app.common.TimeUtils
import com.melrivan.db.SQLDatabase
import com.melrivan.ui.fragment.home.view.WaterAssemblyView
import events.WaterCupsEvent
import app.logging.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A cup was drunk: the water card shows today's cups again. */
class WaterCupsObserver(private val view: WaterAssemblyView) : (WaterCupsEvent) -> Unit {
    override fun invoke(event: WaterCupsEvent) {
        CoroutineScopes.ioScope.launch(Dispatchers.IO) {
            val today = TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
            // Today's row is keyed by its yyyy-MM-dd date; when there is no row, the card shows 0
            // cups.
            val cups = SQLDatabase.getInstance().drinkWaterDao().query(today)?.cups ?: 0
            withContext(Dispatchers.Main) { view.refresh(cups) }
        }
    }
}

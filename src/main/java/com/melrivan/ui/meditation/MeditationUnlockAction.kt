/*
 * Runs after an unlock: it records the unlock time on the entity, redraws that row, hands an
 * AdState for the meditation screen to h_2.j, then starts playback from that position.
 */
package com.melrivan.ui.meditation

import androidx.appcompat.app.h_2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.network.entity.resp.MeditationBarEntity
import com.melrivan.ui.activity.main.MainActivity
import events.AdState

/**
 *  Unlock / Play
 */
class MeditationUnlockAction(
    val entity: MeditationBarEntity,
    val adapter: MeditationDetailsActivity.RvAdapter,
    val position: Int,
    val activity: MeditationDetailsActivity
) : () -> Unit {
    override fun invoke() {
        entity.saveUnlockTime()
        // Only the row at position is redrawn, after the unlock time is saved.
        adapter.notifyItemChanged(position)
        val event = AdState(MainActivity.MainEvents.MEDITATION)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = AdState::class.java.name
        h_2.j("", "", name, core, name, event)
        activity.playBars(adapter, position)
    }
}

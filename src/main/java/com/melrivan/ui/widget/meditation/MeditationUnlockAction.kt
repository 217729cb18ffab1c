/*
 * Runs once an ad-locked meditation row is unlocked: it records the unlock, rebinds that row,
 * posts an AdState for the meditation event, then opens the details of opened in the view's
 * current category.
 */
package com.melrivan.ui.widget.meditation

import android.content.Context
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.network.entity.resp.MeditationEntity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.meditation.MeditationDetailsActivity
import events.AdState

/** An ad-locked meditation of the list was unlocked: its unlock time is stored, its row redrawn, and it opens. */
class MeditationUnlockAction(
    val entity: MeditationEntity,
    val adapter: MeditationView.MeditationAdapter,
    val position: Int,
    val context: Context,
    val view: MeditationView,
    val opened: MeditationEntity
) : () -> Unit {
    override fun invoke() {
        // The time is stored before notifyItemChanged, so the row's rebind calls lock() after the
        // save.
        entity.saveUnlockTime()
        adapter.notifyItemChanged(position)
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
            .e(AdState::class.java.name, AdState(MainActivity.MainEvents.MEDITATION))
        MeditationDetailsActivity.start(context, view.meditationCategory, opened.id)
    }
}

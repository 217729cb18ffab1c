/*
 * Tap handler for the vertical story list that runs the same steps as HorUnlockAction, bound to
 * StoryAssemblyView.RvAdapter. It saves the unlock time, rebinds the row, and builds the
 * story-section AdState event. It then opens the details screen using the adapter's own context
 * instead of one passed in.
 */
package com.melrivan.ui.story.view

import androidx.appcompat.app.h_2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.network.entity.resp.StoryEntity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.story.StoryDetailsActivity
import events.AdState

class UnlockStoryAction(
    private val entity: StoryEntity,
    private val adapter: StoryAssemblyView.RvAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        entity.saveUnlockTime()
        adapter.notifyItemChanged(position)
        val event = AdState(MainActivity.MainEvents.STORY)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = AdState::class.java.name
        h_2.j("", "", name, core, name, event)
        StoryDetailsActivity.launcher.start(adapter.context, entity.id)
    }
}

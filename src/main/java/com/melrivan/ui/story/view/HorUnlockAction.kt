/*
 * Handles a tap on a story in the horizontal strip by running fixed steps in order. It saves the
 * unlock time on the story and rebinds that row. It then builds an AdState for the story section
 * using the application-scoped event bus. Finally it opens StoryDetailsActivity for the story's
 * id.
 */
package com.melrivan.ui.story.view

import android.content.Context
import androidx.appcompat.app.h_2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.network.entity.resp.StoryEntity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.story.StoryDetailsActivity
import events.AdState

class HorUnlockAction(
    private val entity: StoryEntity,
    private val adapter: StoryAssemblyViewHor.StoryHorAdapter,
    private val position: Int,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        entity.saveUnlockTime()
        // Runs after saveUnlockTime so convert reads entity.lock() again and the row's badge
        // reflects the saved time.
        adapter.notifyItemChanged(position)
        val event = AdState(MainActivity.MainEvents.STORY)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = AdState::class.java.name
        h_2.j("", "", name, core, name, event)
        StoryDetailsActivity.launcher.start(context, entity.id)
    }
}

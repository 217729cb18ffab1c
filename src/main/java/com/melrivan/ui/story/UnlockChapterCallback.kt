/*
 * Does for a chapter row what the story click handler does for a story: records the unlock time,
 * refreshes its row, publishes an AdState for the story ad slot, then asks the activity to play
 * the chapter at that position.
 */
package com.melrivan.ui.story

import androidx.appcompat.app.h_2

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.network.entity.resp.ChapterEntity
import com.melrivan.ui.activity.main.MainActivity

import events.AdState

class UnlockChapterCallback(val entity: ChapterEntity, val adapter: StoryDetailsActivity.RvAdapter, val position: Int, val activity: StoryDetailsActivity
) :
    () -> Unit {
    override fun invoke() {
        entity.saveUnlockTime()

        adapter.notifyItemChanged(position)

        // hand the event to the application-scoped event bus, keyed by its class name
        val event = AdState(MainActivity.MainEvents.STORY_AD)
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = AdState::class.java.name
        h_2.j("", "", name, core, name, event)

        // Playback starts only after the row has been refreshed and the event published.
        activity.playChapter(adapter, position)


    }
}

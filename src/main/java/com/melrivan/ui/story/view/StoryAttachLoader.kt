/*
 * Builds the horizontal story strip's item list inside a coroutine and pushes it to the adapter on
 * the main thread. Each entry from the sorted story list becomes one item. When native ads are
 * allowed, an ad item follows every third story. The strip is hidden if nothing was loaded or
 * story settings disallow it.
 */
package com.melrivan.ui.story.view

import android.view.View
import ads.AdManager
import com.melrivan.model.DataType
import com.melrivan.ui.story.view.StoryAssemblyViewHor.StoryHorItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.StoryRepository
import settings.StoryModelSettings
import strings.StringDecoder

suspend fun StoryAssemblyViewHor.attachStories() {
    val stories = mutableListOf<StoryHorItem>()
    /**list数据**/
    var adPosition = 1
    StoryRepository.getSortStoryList(false, null)?.also { sort ->
        sort.forEachIndexed { index, item ->
            stories.add(StoryHorItem(type = DataType.Music_List, entity = item))
            // For example, stories at index 2 and 5 each get an ad after them, with ad positions 1
            // and 2.
            if (AdManager.isNativeAllowed(StringDecoder.decode("", "")) && ((index + 1) % 3 == 0)) {
                /**广告**/
                stories.add(StoryHorItem(type = DataType.AD14, position = adPosition))
                adPosition += 1
            }
        }
    }
    // The adapter update and the visibility change touch views, so they switch to the main
    // dispatcher.
    withContext(Dispatchers.Main) {
        adapter?.setList(stories)
        visibility =
            if (stories.isEmpty() || StoryModelSettings.allowStory().not()) View.GONE else View.VISIBLE
    }
}

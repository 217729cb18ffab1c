/*
 * Turns a story list into adapter rows, with native ad rows placed between stories according to
 * the STORY_AD option set, then shows the rows on the main thread. onResult is applied to the list
 * that getSortStoryList returns and is also passed to it as the callback, so each list delivered
 * either way rebuilds the whole row set.
 */
package com.melrivan.ui.story

import android.view.View

import androidx.lifecycle.lifecycleScope

import ads.AdManager
import app.data.StoryRepository
import app.pressure.PressureLists

import com.melrivan.model.DataType
import com.melrivan.network.entity.resp.StoryEntity
import com.melrivan.ui.activity.main.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun StoryFragment.refreshStory() {
    val onResult: (List<StoryEntity>) -> Unit = {
        var index = 1
        val models = arrayListOf<StoryFragment.StoryItem>()

        val options = PressureLists.optionsFor(MainActivity.MainEvents.STORY_AD)

        it.onEachIndexed { listIndex: Int, storyEntity: StoryEntity ->
            models.add(StoryFragment.StoryItem(DataType.Data, storyEntity))


            // options[0] picks the ad check and options[2] is the spacing; it must parse to a
            // nonzero Int. With options[1] true and spacing 3, ads follow stories 0, 3 and 6; with
            // false, they follow stories 2 and 5. adIndex numbers the ads from 1.
            if (AdManager.isNativeAllowed(options[0].toString())) {
                if (listIndex == 0 && options[1] as Boolean) {
                    models.add(StoryFragment.StoryItem(DataType.AD14, adIndex = index))
                    index += 1
                } else {
                    // options[1] decides whether the interval counts from the first item
                    if ((listIndex + (if (options[1] as Boolean) 0 else 1)) % options[2].toString().toInt() == 0) {
                        models.add(StoryFragment.StoryItem(DataType.AD14, adIndex = index))
                        index += 1
                    }
                }
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            adapter.setList(models)

            binding?.root?.post {
                scrollToTop()
            }

            // Ad rows are added only after a story, so the list is empty exactly when no stories
            // arrived.
            val hidden: Boolean = models.isEmpty()
            binding?.run {
                llEmpty.visibility = if (hidden) View.VISIBLE else View.GONE
                viewRecycler.visibility = if (hidden) View.GONE else View.VISIBLE
            }
        }
    }
    onResult(StoryRepository.getSortStoryList(false) { onResult(it) })
}

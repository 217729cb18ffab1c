/*
 * Turns the saved playlist items into PlaylistDetail entries for the view model's holder. Each
 * item is resolved by its playType against a different source: 0 against noise data, 1 against the
 * music list of its category, 2 against meditation entities, 3 against the story list. Items that
 * cannot be resolved, or that have any other playType, are left out. The remaining details keep
 * the playlist order and are then posted.
 */
package com.melrivan.ui.viewmodel

import com.melrivan.network.entity.resp.NoiseData
import com.melrivan.repository.MeditationRepository
import com.melrivan.repository.MeditationRepository.MeditationCategory
import com.melrivan.repository.MyMusicRepository
import com.melrivan.repository.MyMusicRepository.PlaylistDetail
import app.data.StoryRepository
import app.data.UnlockRecorder

class NoiseListLoader(private val viewModel: NoiseViewModel) {
    suspend operator fun invoke() {
        val items = MyMusicRepository.getPlaylistItems()
        val details = ArrayList<PlaylistDetail>()
        // Noise data is fetched once and reused for every type-0 lookup below.
        val noiseData = MyMusicRepository.getAllNoiseData(null)
        items.forEach { item ->
            when (item.playType) {
                0 -> {
                    val list = ArrayList<NoiseData>()
                    item.noiseIds.forEach { nid ->
                        val f = MyMusicRepository.findNoiseData(nid.toInt(), noiseData)
                        if (f != null)
                            list.add(f)
                    }
                    // A mix is kept only when every noise id resolved. For ids 3 and 7 with only 3
                    // found, the list holds 1 entry against 2 ids, so the item is dropped.
                    if (list.size == item.noiseIds.size)
                        details.add(PlaylistDetail(item, list))
                }

                1 -> {
                    val entities =
                        UnlockRecorder.getMusicList(item.category)
                    // A null music list or no matching id drops the item.
                    val d = entities?.find { it.id == item.itemId }
                    if (d != null) {
                        details.add(PlaylistDetail(item, musicData = d))
                    }
                }

                2 -> {
                    // Items saved without a meditation category are looked up in GUIDE_MEDITATION.
                    val category =
                        item.meditationCategory ?: MeditationCategory.GUIDE_MEDITATION
                    val allMeditations = MeditationRepository.getMeditationEntities(category)
                    val meditation = allMeditations?.find { it.id == item.itemId }
                    if (meditation != null) {
                        details.add(PlaylistDetail(item, meditation = meditation))
                    }
                }

                3 -> {
                    // The story list is fetched again for each type-3 item.
                    val stories = StoryRepository.getStoryList()
                    val story =
                        stories?.find { it.id == item.itemId }
                    if (story != null) {
                        details.add(PlaylistDetail(item, story = story))
                    }
                }
            }
        }
        viewModel.holder().categoryList.postValue(details)
    }

}

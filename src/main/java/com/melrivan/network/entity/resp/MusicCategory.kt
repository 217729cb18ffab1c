package com.melrivan.network.entity.resp

import com.appsky.melrivan.sleeptracker.R

/**
 * The sound groups of the sleep screens; [id] names a group in a playlist and a download, [title] names
 * the playlist and [strId] is the tab title of the group's page.
 */
enum class MusicCategory(val id: Int, val title: String, val strId: Int) {
    MEDITATION(1, "Meditation", R.string.sound_category_meditation),
    STORY(2, "Story", R.string.sound_category_story),
    NOISE(3, "Noise", R.string.sound_category_noise),
    ASMR(4, "ASMR", R.string.sound_category_asmr),
    CLASSICAL(5, "Classical", R.string.sound_category_classical),
    SOOTHING(6, "Soothing", R.string.sound_category_soothing),
    MYCOLLECT(7, "My collection", R.string.sound_category_my_collection),
    PLAYHISTORY(8, "Play history", R.string.sound_category_play_history)
}

package com.melrivan.network.entity.resp

/** The sound groups of the sleep screens; [id] names a group in a playlist and a download, [title] names the playlist. */
enum class MusicCategory(val id: Int, val title: String) {
    MEDITATION(1, "Meditation"),
    STORY(2, "Story"),
    NOISE(3, "Noise"),
    ASMR(4, "ASMR"),
    CLASSICAL(5, "Classical"),
    SOOTHING(6, "Soothing"),
    MYCOLLECT(7, "My collection"),
    PLAYHISTORY(8, "Play history")
}

package com.melrivan.model

/** What a [VoiceBean] tells the news voice player's views. */
enum class VoiceAction {
    INIT,
    PLAY,
    PAUSE,
    PROGRESS
}

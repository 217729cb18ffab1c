package com.melrivan.repository

/** The meditations of the sounds part, grouped by their category. */
object MeditationRepository {

    /** A meditation's second-level category; [type] is the server's `type` of its entities. */
    enum class MeditationCategory(val type: Int) {
        GUIDE_MEDITATION(1),
        SLEEP_MEDITATION(2)
    }
}

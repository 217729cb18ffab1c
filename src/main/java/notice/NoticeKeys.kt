package notice

/**
 * Where a screen, a player or the subscribe page was opened from. Screens pass it on in their
 * intents (an enum is Serializable) and compare it to pick what they show.
 */
enum class NoticeKeys {
    DEFAULT,
    NOTICE,
    FROM_SPLASH,
    MAIN_TOP,
    GOING_TO_BED,
    sleepNotice,
    SLEEP_PAGE,
    SLEEP_PLAYER,
    MY_MUSIC,
    MY_RECORD_BANNER,
    HEALTH_QUIZ_RESULT,
    MARKED,
    MIXER,
    NOISE,
    NOISE_MIX,
    SOUNDS,
    MUSIC,
    STORY,
    CHAPTER,
    MEDITATION,
    MEDITATION_DETAIL,
    MEDITATION_PLAY,
    PLAYER_DOWNLOAD,
    PLAYER_MUSIC,
    PLAYER_CHAPTER,
    PLAYER_MEDITATION,
}

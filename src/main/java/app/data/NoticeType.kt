package app.data

/**
 * The kinds of notice: the reminders whose times the notice settings keep, and the targets of the
 * resident notification's buttons. [code] (also read as value, key and label) goes into intents and keys.
 */
enum class NoticeType {
    NONE, DEFAULT, SLEEP, STORY, MUSIC, QUIZZES, MEDITATION, MEASURE, MEDICATION,
    PRESSURE, BLOOD_PRESSURE, HEART_RATE, BLOOD_SUGAR, BLOOD_GLUCOSE,
    PRIMARY, SECONDARY, TERTIARY, FIRST, SECOND, THIRD;

    val code: String get() = name.lowercase()
    val value: String get() = code
    /** The store key: the notice settings' PRIMARY and SECONDARY lists are the pressure and heart-rate reminders. */
    val key: String get() = when (this) { PRIMARY -> PRESSURE.code; SECONDARY -> HEART_RATE.code; else -> code }
    val label: String get() = code

    fun getTypeLabel(): String = label
}

package app.dialog.listener

/** The player's sleep timer, stored by name in AppSettings.timerMode. */
enum class SleepTimerOption {
    OFF,
    MIN_15,
    MIN_30,
    MIN_60
}

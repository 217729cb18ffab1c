package com.melrivan.repository

/** The app's launcher shortcuts; a shortcut's intent carries its [Shortcut.code] for the main screen to route. */
object ShortcutRepository {

    enum class Shortcut(val code: String) {
        Constellation("constellation"),
        Quiz("quiz"),
        Sleep("sleep"),
        Luck("luck")
    }
}

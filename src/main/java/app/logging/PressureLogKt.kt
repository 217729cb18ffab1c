/*
 * Tagged logging helpers for strings that all route through one level dispatcher. It writes an
 * error log only when the level's ordinal is 4, and other ordinals produce no output.
 */
package app.logging

import android.util.Log

fun String.logPressureDebug() {
    logDebugWithTag("PressureLog")
}

fun String.logPressureError() {
    logErrorWithTag("PressureLog")
}

private fun logAtLevel(
    level: LogLevel, tag: String, message: String
) {
    when (level.ordinal) {
        4 -> Log.e(tag, message)
    }
}

fun String.logDebugWithTag(tag: String) {
    logAtLevel(LogLevel.D, tag, this)
}
fun String.logErrorWithTag(tag: String) {
    logAtLevel(LogLevel.E, tag, this)
}

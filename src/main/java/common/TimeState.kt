package common

import app.common.TimeUtils
import time.Clock

/** The device clock as the alarm screen reads it: always set, and its hour of the day. */
object TimeState {
    fun isReady(): Boolean = true
    fun hour(): Int = TimeUtils.hourOf(Clock.now())
}

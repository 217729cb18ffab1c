package timeformat

import app.common.TimeUtils

/** The time of day of this moment, as the reminder lists show it ("HH:mm"). */
fun Long.minuteTodayDate(): String = TimeUtils.formatTime(this)

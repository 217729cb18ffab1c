package app.notification

import com.melrivan.model.PushSource

/**
 * The rules one push handler runs under: [BasePushImpl][notify.BasePushImpl] checks them in its gates.
 * Intervals are in minutes; [startTime]/[endTime] ("" for none) bound a custom window; [mode] 0 keeps
 * the push out of the quiet period.
 */
data class PushParams(
    val id: Int,
    val mode: Int = 0,
    val source: PushSource = PushSource.ALL,
    val startTime: String = "",
    val endTime: String = "",
    val interval: Int = 0,
    val groupInterval: Int = 0,
    val globalInterval: Int = 0,
    val ignoreVip: Boolean = false
)

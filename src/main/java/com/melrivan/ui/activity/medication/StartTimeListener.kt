/*
 * Receives a picked start time in milliseconds, shows its formatted text in startTimeText through
 * the activity, and stores the raw value as startTime.
 */
package com.melrivan.ui.activity.medication

import com.melrivan.databinding.ActivityCreateTreatmentBinding
import app.common.TimeUtils

class StartTimeListener(
    private val casSikh: CreateTreatmentActivity,
    private val ball: ActivityCreateTreatmentBinding,
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val start = TimeUtils.formatTime(time)
        casSikh.showTimeText(ball.startTimeText, start)
        casSikh.startTime = time
    }
}

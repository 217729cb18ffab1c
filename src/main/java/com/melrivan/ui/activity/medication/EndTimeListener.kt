/*
 * Receives a picked end time in milliseconds, shows its formatted text in endTimeText through the
 * activity, and stores the raw value as endTime.
 */
package com.melrivan.ui.activity.medication

import com.melrivan.databinding.ActivityCreateTreatmentBinding
import app.common.TimeUtils

class EndTimeListener(
    private val casSikh: CreateTreatmentActivity,
    private val ball: ActivityCreateTreatmentBinding,
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val end = TimeUtils.formatTime(time)
        casSikh.showTimeText(ball.endTimeText, end)
        casSikh.endTime = time
    }
}

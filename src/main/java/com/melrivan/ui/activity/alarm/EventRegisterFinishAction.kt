/*
 * A function object that finishes the FullClockAlarmActivity it was given.
 */
package com.melrivan.ui.activity.alarm

/** Closes the alarm preview. */
internal class EventRegisterFinishAction(private val activity: FullClockAlarmActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

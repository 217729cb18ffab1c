package com.melrivan.ui.activity.alarm

import android.view.View

/** Without a downloaded background picture the alarm screen shows its plain background. */
internal class BackgroundImageUpdater(private val activity: FullClockAlarmActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.ivBgImage.visibility = View.GONE
    }
}

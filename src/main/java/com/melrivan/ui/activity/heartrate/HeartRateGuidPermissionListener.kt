/*
 * Listener for the settings path: a grant opens HeartRateActivity from the guide and closes the
 * guide, and a cancel only closes it.
 */
package com.melrivan.ui.activity.heartrate

import permissions.GrantListener

class HeartRateGuidPermissionListener(private val activity: HeartRateGuidActivity) :
    GrantListener {
    override fun onGranted() {
        HeartRateActivity.start(activity, HeartRateActivity.LaunchSource.GUIDE)
        activity.finish()
    }

    override fun onCancel() {
        activity.finish()
    }
}

/*
 * Routes permission results to HeartRateActivity: a grant calls onPermissionGranted, and a cancel
 * is handled as a back press.
 */
package com.melrivan.ui.activity.heartrate

import permissions.GrantListener

class HeartRateActivityPermissionListener(private val activity: HeartRateActivity) :
    GrantListener {
    override fun onGranted() {
        activity.onPermissionGranted()
    }

    override fun onCancel() {
        activity.onBackPressed()
    }
}

package com.android.billingclient.api

import com.melrivan.record.SoundRecordManager
import permission.PermissionCallback
import settings.AppSettings

/** The monitoring page's microphone request: once granted, the running night's recording starts. */
class e0_2 : PermissionCallback {
    override fun onGranted(all: Boolean) {
        SoundRecordManager.startWithSleepMonitor(AppSettings.recordOption)
    }
}

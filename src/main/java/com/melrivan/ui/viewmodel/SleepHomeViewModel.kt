package com.melrivan.ui.viewmodel

import android.os.Build
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.ui.activity.sleep.ResourceCallback
import settings.AppSettings
import time.Clock

/** The sleep monitoring pages' data: the recording device's name and how long the night has run. */
class SleepHomeViewModel : BaseViewModel() {

    /** The device that records the night: the one the user chose, else this phone. */
    fun formatDeviceName(name: String?): String = if (name.isNullOrBlank()) Build.MODEL else name

    fun currentDeviceName(): String = formatDeviceName(AppSettings.sleepDevice)

    /** Whether the running night is long enough to make a full sleep record. */
    fun isRecordLongEnough(): Boolean = Clock.now() - AppSettings.sleepMonitorDelay >= ResourceCallback.MIN_NIGHT
}

/*
 * Reacts to the audio permission request. On grant it starts sound recording with sleep
 * monitoring, using the stored record option; on denial it opens a permission dialog over the
 * activity.
 */
package com.melrivan.ui.activity

import com.melrivan.record.SoundRecordManager
import strings.StringDecoder
import permission.PermissionCallback
import permission.PermissionDialogBuilder
import settings.AppSettings

class PermissionAudioCallback(private val activity: PermissionAudioSettingActivity) : PermissionCallback {

    override fun onGranted(all: Boolean) {
        SoundRecordManager.startWithSleepMonitor(AppSettings.recordOption)
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        PermissionDialogBuilder.show(
            activity,
            StringDecoder.decode("", "")
        )
    }
}

package com.melrivan.ui.widget

import android.content.Context
import com.melrivan.ui.activity.PermissionAudioSettingActivity
import permission.PermissionCallback

/** The microphone request of a [PelbeNorAssemblyView]: granted, the chart loads again; refused for good, the settings page opens. */
class SoundEntityWrapper(private val view: PelbeNorAssemblyView, private val context: Context) : PermissionCallback {
    override fun onPermissionGranted(all: Boolean) = view.setData(view.source, view.sleepId, view.startTime, view.endTime)

    override fun onPermissionDenied(permissions: List<String>, never: Boolean) {
        if (never) PermissionAudioSettingActivity.starter.start(context)
    }
}

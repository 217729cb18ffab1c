/*
 * Handles the audio permission result for the week report: on denial it sets the fragment's
 * permissionRequested flag and opens the audio permission settings screen, on grant it starts
 * sound recording with the configured sleep monitor delay.
 */
package app.report.callbacks

import com.melrivan.record.SoundRecordManager
import com.melrivan.ui.activity.PermissionAudioSettingActivity
import com.melrivan.ui.fragment.home.report.ReportWeekFragment
import permission.PermissionCallback
import settings.AppSettings

class ReportWeekPermissionCallback(
    val fragment: ReportWeekFragment,
) : PermissionCallback {

    override fun onDenied(result: List<String>, isSuccess: Boolean) {
        fragment.permissionRequested = true
        PermissionAudioSettingActivity.starter.start(fragment.requireActivity())

    }

    override fun onGranted(isSuccess: Boolean) {
        SoundRecordManager.startWithSleepMonitor(AppSettings.sleepMonitorDelay)
    }
}

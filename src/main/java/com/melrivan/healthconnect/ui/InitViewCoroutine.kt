/*
 * Decides what the Connect button does, based on the current Health Connect permissions. Without
 * permissions, it requests them and arms a two-second timer that shows the explanation dialog.
 * Once the persisted failure count reaches two, it shows that dialog immediately instead. With
 * permissions, it opens Health Connect settings on Android 14 and above, and otherwise revokes all
 * grants and then runs the resume handling.
 */
package com.melrivan.healthconnect.ui

import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.health.HealthConnectManager
import app.healthconnect.ResumeCoroutine
import com.tencent.mmkv.MMKV
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

internal object InitViewCoroutine {
    private class PermissionRetryTask(private val activity: HealthConnectActivity) : TimerTask() {
        override fun run() {
            activity.showPermissionDialog()
        }

    }

    suspend fun execute(activity: HealthConnectActivity) {
        if (!HealthConnectManager.hasAllPermissions()) {
            var claim = 0

            try {
                val kv = MMKV.defaultMMKV()
                // If the read fails, the count stays at 0, so the request is launched rather than
                // the dialog.
                claim = kv.decodeInt(activity.preferenceKey, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // after repeated unsuccessful requests explain the permission in a dialog instead
            if (claim >= 2) {
                activity.showPermissionDialog()
            } else {
                activity.permissionLauncher.launch(HealthConnectManager.permissions)
                activity.timer = Timer()
                activity.timer?.schedule(PermissionRetryTask(activity), 2000)
            }
        } else {
            try {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity.openHealthConnectSettings()
                    return
                }
                HealthConnectManager.client().permissionController.revokeAllPermissions()
            } catch (e: Exception) {
                e.printStackTrace()
                // If opening settings or revoking permissions throws, the resume step is skipped.
                return
            }
            try {
                activity.lifecycleScope.launch {
                    ResumeCoroutine(activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}

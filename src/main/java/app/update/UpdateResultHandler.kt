/*
 * Handles the AppUpdateInfo that an update check delivers. It does nothing once the activity is
 * destroyed. Otherwise it sets the shared flag to suppress the delayed fallback dialog, then
 * branches on updateAvailability. An available update (2) starts the Play update flow on the main
 * thread, and an update already in progress (3) dismisses the checker. Any other value reports
 * false through the checker's callback.
 */
package app.update

import android.content.IntentSender
import androidx.lifecycle.lifecycleScope
import app.logging.logDebugWithTag
import app.logging.logErrorWithTag
import app.logging.logPressureError
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.StringDecoder

class UpdateResultHandler(
    private val manager: UpdateChecker,
    private val scope: Ref.BooleanRef,
    private val appUpdateManager: AppUpdateManager,
    private val updateType: Int
) : (Any?) -> Unit {
    override fun invoke(info: Any?) {
        // The cast throws ClassCastException if the argument is not an AppUpdateInfo.
        info as AppUpdateInfo
        if (manager.activity.isDestroyed) return
        // The flag is set before branching, so TaskCompleteListener's delayed check sees it even
        // when no update is available.
        scope.element = true
        logPressureError(StringDecoder.decode("", "") + info.updateAvailability())
        when(info.updateAvailability()) {
            2 -> {
                manager.activity.lifecycleScope.launch(Dispatchers.Main) {
                    logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
                    try {
                        val appUpdateType = updateType
                        val allowAssetPackDeletion = true
                        val builder = StringBuilder()
                        if (!true) builder.append(" appUpdateType")
                        if (!true) builder.append(" allowAssetPackDeletion")
                        if (!true) throw IllegalStateException("Missing required properties:$builder")
                        // The flow uses updateType and allows asset pack deletion. A
                        // SendIntentException is only printed; it neither dismisses the checker
                        // nor invokes the callback.
                        appUpdateManager.startUpdateFlow(info, manager.activity,
                            AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(allowAssetPackDeletion).build())
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
                manager.dismiss()
            }
            // A value of 1 (no update available) and any unrecognised value both report false.
            1 -> {
                logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
                manager.callback?.invoke(false)
            }
            else -> {
                logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
                manager.callback?.invoke(false)
            }
        }
    }
}

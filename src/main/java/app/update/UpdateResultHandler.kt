package app.update

import android.content.IntentSender
import androidx.lifecycle.lifecycleScope
import app.logging.logDebugWithTag
import app.logging.logErrorWithTag
import app.logging.logPressureError
import com.google.android.play.core.appupdate.a_2
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.p_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.StringDecoder

class UpdateResultHandler(
    private val manager: UpdateChecker,
    private val scope: Ref.BooleanRef,
    private val appUpdateManager: b_2,
    private val updateType: Int
) : (Any?) -> Unit {
    override fun invoke(info: Any?) {
        info as a_2
        if (manager.activity.isDestroyed) return
        scope.element = true
        logPressureError(StringDecoder.decode("", "") + info.b)
        when(info.b) {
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
                        appUpdateManager.b(info, manager.activity,
                            p_2(appUpdateType, allowAssetPackDeletion))
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
                manager.dismiss()
            }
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

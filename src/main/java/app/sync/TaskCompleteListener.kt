/*
 * Handles completion of a Play services task by logging its success, notifying a config callback
 * once, then reloading a settings value into RemoteConfig and persisting it to MMKV. The shared
 * BooleanRef acts as the once-flag, so listeners sharing that Ref notify only once.
 */
package app.sync

import kotlin.jvm.internal.Ref
import app.common.MmkvStore
import app.logging.logPressureDebug
import strings.StringDecoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tencent.mmkv.MMKV
import remoteconfig.ConfigCallback

class TaskCompleteListener(
    val state: Ref.BooleanRef,
    val callback: ConfigCallback?,
) : OnCompleteListener<@JvmSuppressWildcards Any?> {
    override fun onComplete(task: Task<@JvmSuppressWildcards Any?>) {
        val logTag = StringDecoder.decode("", "")
        logPressureDebug("$logTag${task.isSuccessful}")
        // The callback runs only on the first completion, whatever the result
        if (!state.element && callback != null) {
            task.isSuccessful
            callback.onLoaded()
        }
        // The reload and cache run on every completion, not just the first, and whether or not the
        // task succeeded.
        val rcBlockJson = RemoteConfig.SettingsProvider.load(StringDecoder.decode("", ""))
        RemoteConfig.meditationCategory = rcBlockJson
        // Store the loaded value in MMKV, falling back to the default instance
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, rcBlockJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is set last, so an exception thrown by onLoaded or load leaves the flag false; MMKV
        // failures are caught and do not.
        state.element = true
    }
}

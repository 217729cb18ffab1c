/*
 * Decides how to offer the newer version described by versionInfo and reports the outcome through
 * the optional Boolean callback. checkUpdate is the entry point: it reads the stored version keys
 * from UpdateRepository and routes by updateMethod, either to the Play in-app update flow or to
 * the VersionUpdateActivity dialog. The Play flow keeps an AppUpdateManager and one
 * InstallStateListener in fields, and passes this checker to the task handlers it registers.
 * dismiss later completes the update through that same manager. isThrottled is a separate 300 ms
 * guard that callers can consult.
 */
package app.update

import kotlin.jvm.internal.Ref
import android.content.Intent
import android.net.Uri
import android.support.v4.media.c_2
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.melrivan.model.CheckVersionInfo
import com.melrivan.ui.activity.VersionUpdateActivity
import app.data.UpdateRepository
import app.logging.logErrorWithTag
import app.logging.logPressureError
import market.AppStoreLauncher
import app.common.MmkvStore
import strings.StringDecoder
import java.net.URI

/**
 * 应用程序更新检查器，处理应用程序版本更新的流程
 */
class UpdateChecker(
    val activity: AppCompatActivity,
    val versionInfo: CheckVersionInfo,
    val channel: String,
    val callback: ((Boolean) -> Unit)?
) {

    companion object {
        /**
         * Ignore lists are applied only when channel equals this value; other channels always get
         * the prompt.
         */
        val defaultChannel = StringDecoder.decode("", "")

        init {
            StringDecoder.decode("", "")
        }
    }

    /**
     * Created once on the first Play check and then reused, so repeated checks do not build new
     * listener objects.
     */
    var installListener: InstallStateListener? = null
    /**
     * Starts at 0, so the first isThrottled call sees a huge gap and is never throttled.
     */
    var lastCheckTime: Long = 0
    val updateCache = UpdateRepository()

    /**
     * Stays null until checkGooglePlayUpdate runs, so dismiss does nothing but invoke the callback
     * before that.
     */
    var appUpdateManager: AppUpdateManager? = null

    fun checkUpdate() {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        c_2.h(builder, channel, "", "")
        logPressureError(builder.append(versionInfo).toString())
        val storedKeys = updateCache.getStoredPackageKeys()

        // With method 1 the Play flow is used, with method 2 the custom dialog, and any other
        // value ends at once with false.
        when (versionInfo.updateMethod) {
            1 -> {
                logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
                // A non-forced version that the user already ignored on the default channel is
                // skipped, and nothing is shown.
                if (
                    versionInfo.isNotForce && channel == defaultChannel &&
                    updateCache.isIgnored(versionInfo.versionCode.toString())
                ) {
                    logPressureError("${StringDecoder.decode("", "")}${versionInfo.versionCode}")
                    callback?.invoke(false)
                } else {
                    checkGooglePlayUpdate(storedKeys)
                }
            }
            2 -> {
                logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
                showDialog(storedKeys)
            }
            else -> {
                logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
                callback?.invoke(false)
            }
        }
    }

    /**
     * 检查防抖动，避免短时间内多次触发更新检查
     */
    fun isThrottled(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The result is true only for a gap of 1 to 299 ms, and then lastCheckTime is left
        // unchanged. For example, with last = 1000, now = 1200 gives a gap of 200 and is
        // throttled. now = 1300 gives a gap of 300, is not throttled and stores 1300. A gap of 0
        // is also not throttled.
        return (currentTime - lastCheckTime in 1L until 300L).also { throttled ->
            if (!throttled) {
                lastCheckTime = currentTime
            }
        }
    }

    /**
     * 展示更新弹窗
     */
    fun showDialog(storedKeys: List<String>) {
        // Same skip rule as in checkUpdate, but tested against the key list passed in rather than
        // through updateCache.isIgnored.
        if (versionInfo.isNotForce && channel == defaultChannel && storedKeys.contains(versionInfo.versionCode.toString())) {
            logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
            callback?.invoke(false)
            return
        }

        logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
        // If the activity is already destroyed, nothing is shown and the callback is never
        // invoked.
        if (!activity.isDestroyed) {
            // The callback object is stored in this static field before startActivity, so it is
            // already in place when VersionUpdateActivity starts.
            VersionUpdateActivity.pendingCallback = object : VersionUpdateActivity.Callback {
                override fun onConfirm() {
                    val directUrl = versionInfo.directUrl
                    // Without a direct URL, the store page for this app's own package is opened.
                    if (directUrl.isNullOrEmpty()) {
                        AppStoreLauncher.launch(activity, activity.packageName)
                    } else {
                        val originalUri = URI.create(directUrl)
                        // An id is taken only when both host and path match. The query is split,
                        // its second piece is split again, and the last segment is kept. Any
                        // missing piece gives null.
                        val id = originalUri.takeIf {
                            it.host == StringDecoder.decode("", "") &&
                                it.path == StringDecoder.decode("", "")
                        }?.query?.split(StringDecoder.decode("", ""))
                            ?.getOrNull(1)
                            ?.split(StringDecoder.decode("", ""))?.lastOrNull()

                        // When no id can be extracted, the raw URL is opened with an intent.
                        // NEW_TASK is set because the URL is handed to another app rather than to
                        // this task.
                        if (id.isNullOrEmpty()) {
                            val intent = Intent(StringDecoder.decode("", ""), Uri.parse(directUrl)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            activity.startActivity(intent)
                        } else {
                            AppStoreLauncher.launch(activity, id)
                        }
                    }
                    callback?.invoke(true)
                }

                override fun onCancel() {
                    // 记录用户忽略的非强制更新版本号
                    val keyPrefix = StringDecoder.decode("", "")
                    val cachedKeys = ArrayList<String>()
                    try {
                        // The list is stored as a count entry plus one JSON string per index.
                        // Empty entries are skipped. An exception stops the read, and whatever
                        // keys were loaded before it are kept.
                        val size = MmkvStore.getInt(keyPrefix + StringDecoder.decode("", ""), false)
                        for (index in 0 until size) {
                            val json = MmkvStore.getString(keyPrefix + index, false)
                            if (!TextUtils.isEmpty(json)) {
                                val gson = GsonUtils.getGson()
                                cachedKeys.add(gson.fromJson<String>(json, object : com.google.gson.reflect.TypeToken<String>() {}.type))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val updatedKeys = cachedKeys.toMutableList()
                    // Only non-forced versions are remembered, and a key already present is not
                    // written again.
                    if (!TextUtils.isEmpty(versionInfo.versionCode.toString()) && versionInfo.isNotForce) {
                        val versionKey = versionInfo.versionCode.toString()
                        if (!updatedKeys.contains(versionKey)) {
                            updatedKeys.add(versionInfo.versionCode.toString())
                            MmkvStore.putList(StringDecoder.decode("", ""), updatedKeys, false)
                        }
                    }
                    // A full force update cannot be declined, so cancelling closes the calling
                    // activity.
                    if (versionInfo.isFullForce) {
                        activity.finish()
                    }
                    callback?.invoke(false)
                }
            }
            activity.startActivity(Intent(activity, VersionUpdateActivity::class.java))
        }
    }

    /**
     * 检查Google Play更新
     */
    private fun checkGooglePlayUpdate(storedKeys: List<String>) {
        logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
        val isForceUpdate = versionInfo.forceUpdate == 1

        // Skips the check if a manager from an earlier call already has a live task for this same
        // version. On the first call the manager is null, so the check fails and the flow
        // continues.
        if (appUpdateManager?.appUpdateInfo?.result?.availableVersionCode() == versionInfo.versionCode && appUpdateManager?.appUpdateInfo?.isCanceled == false) {
            return
        }

        if (appUpdateManager?.appUpdateInfo?.result?.availableVersionCode() == versionInfo.versionCode && appUpdateManager?.appUpdateInfo?.isCanceled == false) {
            return
        }

        // 获取更新管理器
        appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext ?: activity)

        appUpdateManager?.let { manager ->
            val isDestroy = Ref.BooleanRef()
            val updateInfoFuture = manager.appUpdateInfo
            // All three handlers share isDestroy and this checker. The success handler gets mode 1
            // for forced updates and 0 otherwise.
            updateInfoFuture.addOnCompleteListener(
                TaskCompleteListener(isDestroy, this, storedKeys)
            )
            updateInfoFuture.addOnFailureListener { logPressureError(StringDecoder.decode("", "") + it) }
            updateInfoFuture.addOnSuccessListener(
                UpdateResultHandler(
                    this,
                    isDestroy,
                    manager,
                    if (isForceUpdate) 1 else 0
                )::invoke
            )

            if (installListener == null) {
                installListener = InstallStateListener(this, manager)
            }

            // The same listener is registered on each new manager.
            installListener?.let { listener ->
                manager.registerListener(listener)
            }
        }
    }

    /**
     * 结束更新检查并回调 false
     */
    fun dismiss() {
        logErrorWithTag(StringDecoder.decode("", ""), "PressureLog")
        // Completes the Play update if a manager exists, then always reports false.
        appUpdateManager?.completeUpdate()
        callback?.invoke(false)
    }
}

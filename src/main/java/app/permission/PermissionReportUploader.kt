/*
 * Collects the app's current permission states into a flags object, turns it into a JSON tree and
 * reports it as an SDK event. The time of the last automatic report is kept in MMKV. An automatic
 * upload is skipped when that time formats to the same string as now. Manual uploads neither check
 * nor update the stored time.
 */
package app.permission

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.common.MmkvStore
import app.notification.NotificationPermissionUtil
import app.permissions.model.PermissionFlags
import app.ads.config.ReportEvent
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.bind.JsonTreeWriter
import permission.PermissionDialogBuilder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import core.SdkConfig
import strings.StringDecoder

/**
 * 权限
 * @property manual Boolean
 * @property context Context
 */
class PermissionReportUploader(
    private val manual: Boolean,
    private val context: Context,
) {
    fun uploadPermission() {
        // 检查今天是否上报过权限数据
        val kv = MmkvStore
        val key = StringDecoder.encode("", "")
        val lastReportTime = kv.getLongOrZero(key, true)
        val sdf: DateFormat = SimpleDateFormat(StringDecoder.encode("", ""))
        val lastReportDateStr = sdf.format(Date(lastReportTime))
        val nowTime = System.currentTimeMillis()
        val nowDateStr = sdf.format(Date(nowTime))
        // A stored 0 means nothing has been reported yet, so a report always goes out. Otherwise
        // the two times count as the same period only when they format to the same string.
        if (!manual && lastReportTime != 0L && nowDateStr == lastReportDateStr) return

        // 第一次上报 或者跨天都上报
        val flags = PermissionFlags(
            noticeAllow = if (NotificationPermissionUtil.isEnabled(context)) 1 else 0,
            health = if (Build.VERSION.SDK_INT < 29 || PermissionDialogBuilder.isGranted(context, StringDecoder.encode("", ""))) 1 else 0,
            clock = if (Build.VERSION.SDK_INT < 31 || PermissionDialogBuilder.isGranted(context, StringDecoder.encode("", ""))) 1 else 0,
            recordAudio = if (PermissionDialogBuilder.isGranted(
                    context,
                    StringDecoder.encode("", "")
                )
            ) 1 else 0,
            fullScreen = if (NotificationManagerCompat.from(context)
                    .canUseFullScreenIntent()
            ) 1 else 0,
            ignoreBattery = if (ContextCompat.getSystemService(
                    context,
                    android.os.PowerManager::class.java
                )?.isIgnoringBatteryOptimizations(
                    context.packageName
                ) ?: false
            ) 1 else 0
        )
        val gson = GsonUtils.getGson()
        // Writing through a JsonTreeWriter yields a JsonObject directly, not a JSON string, for
        // use as the event properties.
        val writer = JsonTreeWriter()
        gson.toJson(flags, flags::class.java, writer)
        val properties = writer.get().asJsonObject
        // 上报
        SdkConfig.shared.report(
            ReportEvent(
                StringDecoder.encode("", ""),
                properties
            )
        )
        // 记录上报时间
        if (!manual) {
            kv.putLong(key, nowTime, true)
        }
    }
}

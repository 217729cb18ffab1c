package com.melrivan.permission.viewmodel

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.lifecycle.MutableLiveData
import app.notification.NotificationPermissionUtil
import app.permissions.model.SnapshotData
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.StringDecoder

/**
 * The permission manager's list: each permission that the app uses (health, recording, notifications,
 * alarm, full screen, battery) with its state (version 1: given, 0: not yet) and the permissions that its Go asks for.
 */
class PermissionManagerViewModel : BaseViewModel() {

    class Holder {
        val permissionListLiveData = MutableLiveData<List<SnapshotData>>()
        val permissionLiveData = MutableLiveData<SnapshotData>()
        val refreshLiveData = MutableLiveData<SnapshotData>()
    }

    val holder = Holder()

    fun getPermissionInfo() {
        val now = System.currentTimeMillis()
        val items = listOf(
            arrayOf(HealthPermission.getReadPermission(HeartRateRecord::class)),
            arrayOf(Manifest.permission.RECORD_AUDIO),
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            arrayOf(Manifest.permission.SCHEDULE_EXACT_ALARM),
            arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT),
            arrayOf(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        ).map { tags -> SnapshotData(StringDecoder.decode("", ""), state(Ktx.app, tags), tags, now) }
        holder.permissionListLiveData.postValue(items)
    }

    /** Reads each permission's state again (the user may have changed it in the settings). */
    fun queryPermissionStatus(data: List<SnapshotData>) {
        holder.permissionListLiveData.postValue(data.map { it.copy(version = state(Ktx.app, it.tags)) })
    }

    /** A request for [item] ended: its row shows its state; with [refresh] the settings page for it opens. */
    fun resetPermission(scope: CoroutineScope, item: SnapshotData, refresh: Boolean) {
        scope.launch {
            if (state(Ktx.app, item.tags) == 1) item.version = 1
            holder.permissionLiveData.value = item
            if (refresh) holder.refreshLiveData.value = item
        }
    }

    private fun state(context: Context, tags: Array<String>): Int {
        val given = when (tags.firstOrNull()) {
            Manifest.permission.POST_NOTIFICATIONS -> NotificationPermissionUtil.isEnabled(context)
            Manifest.permission.SCHEDULE_EXACT_ALARM -> Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() == true
            Manifest.permission.USE_FULL_SCREEN_INTENT -> NotificationManagerCompat.from(context).canUseFullScreenIntent()
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS ->
                context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true
            else -> tags.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }
        return if (given) 1 else 0
    }
}

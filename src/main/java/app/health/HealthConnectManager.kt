package app.health

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.metadata.Metadata
import app.logging.CoroutineScopes
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import java.time.Instant

/**
 * The app's link to Health Connect: it reads and writes heart rate there ([permissions]). Where the
 * Health Connect provider is missing (as on this machine) the app has none of the permissions.
 */
object HealthConnectManager {

    val permissions: Set<String> = setOf(
        HealthPermission.getReadPermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class)
    )

    fun isAvailable(): Boolean = HealthConnectClient.getSdkStatus(Ktx.app) == HealthConnectClient.SDK_AVAILABLE

    fun client(): HealthConnectClient = HealthConnectClient.getOrCreate(Ktx.app)

    suspend fun hasAllPermissions(): Boolean =
        isAvailable() && client().permissionController.getGrantedPermissions().containsAll(permissions)

    /** Writes the heart rates measured in the app to Health Connect. */
    fun sync() {
        CoroutineScopes.launch {
            if (!hasAllPermissions()) return@launch
            val records = SQLDatabase.getInstance().heartRateDao().queryAllEffective().map {
                val time = Instant.ofEpochMilli(it.addTimeStamp)
                HeartRateRecord(time, null, time.plusSeconds(1), null,
                    listOf(HeartRateRecord.Sample(time, it.bmpValue.toLong())),
                    Metadata.manualEntry(clientRecordId = "heart_rate_${it.cid}", clientRecordVersion = it.addTimeStamp))
            }
            if (records.isNotEmpty()) client().insertRecords(records)
        }
    }
}

/*
 * Saves one heart-rate reading, then tells the rest of the app about it. It builds a
 * HeartRateEntity, writes it through the heart rate DAO, stores a HEART_RATE_TRACK clock mark with
 * the current time, posts a RecordEvent and finally publishes the entity on the model's LiveData.
 * The DAO result list drives the last two steps, so the write has to come before them. A new
 * record (id -1) gets a fresh id from Clock.newId(); any other id is kept.
 */
package app.coroutine

import event.RecordEvent
import app.data.RecordStatusHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.ClockEntity
import com.melrivan.db.entity.ClockType
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.ui.viewmodel.HeartRateRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.Clock

class HeartRateSaveCoroutine(
    private val id: Long,
    private val heartRate: Int,
    private val status: RecordStatusHolder.RecordStatus,
    private val value: Double,
    private val model: HeartRateRecordDetailsModel
) {
    suspend fun save(){
        val entity: HeartRateEntity
        // -1 marks a new record that still needs an id
        if (id == -1L) {
            entity = HeartRateEntity(
                Clock.newId(),
                0,
                heartRate,
                status.code,
                System.currentTimeMillis(),
                "",
                1,
                1,
                value
            )
        } else {
            // An existing id is reused here, and the eighth argument is 2 instead of the 1 used
            // for a new record.
            entity = HeartRateEntity(
                id,
                0,
                heartRate,
                status.code,
                System.currentTimeMillis(),
                "",
                1,
                2,
                value
            )
        }
        val listOf = SQLDatabase.getInstance().heartRateDao()
            .insertOrUpdate(entity)
        val clockEntity = ClockEntity(
            ClockType.HEART_RATE_TRACK,
            System.currentTimeMillis()
        )
        SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(clockEntity)
        // The event is keyed by the RecordEvent class name and carries the first value returned by
        // insertOrUpdate, or 0L when that list is empty.
        ApplicationScopeViewModelProvider.eventBusCore
            .post(RecordEvent::class.java.name, RecordEvent(listOf.firstOrNull() ?: 0L))
        // LiveData.setValue has to run on the main thread
        withContext(Dispatchers.Main) {
            // An empty result list clears the LiveData to null; otherwise the entity built above
            // is published as it is, not read back from the database.
            if (listOf.isNotEmpty()) {
                model.entityLiveData.setValue(entity)
            } else {
                model.entityLiveData.setValue(null)
            }
        }
    }
}

/*
 * Soft-deletes the first effective blood glucose record for the id, then posts the id to the
 * details model on the main thread.
 */
package app.coroutine

import com.melrivan.db.SQLDatabase
import com.melrivan.ui.viewmodel.BloodGlucoseRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 血糖记录删除
 */
suspend fun bloodGlucoseDeleteCoroutine(
    recordId: Long,
    model: BloodGlucoseRecordDetailsModel
) {
    val glucoseDao = SQLDatabase.getInstance().bloodGlucoseDao()
    val entities = glucoseDao.queryByCidEffective(recordId)
    if (entities.isNotEmpty()) {
        val entity = entities.first()
        entity.delStatus = 2
        // A syncStatus of 1 removes the row outright; any other value sets syncStatus to 2 and
        // saves the row with delStatus 2.
        if (entity.syncStatus == 1) {
            val glucoseDao = SQLDatabase.getInstance().bloodGlucoseDao()
            glucoseDao.delete(entity)
        } else {
            entity.syncStatus = 2
            val glucoseDao = SQLDatabase.getInstance().bloodGlucoseDao()
            glucoseDao.insertOrUpdate(entity)
        }
    }


    // This runs even when no record matched, and any exception from the assignment is swallowed.
    withContext(Dispatchers.Main) {
        try {
            model.recordId.value = recordId
        } catch (_: Exception) {
        }
    }
}

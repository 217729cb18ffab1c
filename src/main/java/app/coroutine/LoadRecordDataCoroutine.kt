/*
 * Runs as one suspend call: it reads the rows that queryByCidEffective matches for the id, deletes
 * them in one call, and posts a RecordEvent on the app-wide bus keyed by that class's name. It
 * then switches to the main thread to set the LiveData.
 */
package app.coroutine

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.db.SQLDatabase
import com.melrivan.ui.viewmodel.HeartRateRecordDetailsModel
import event.RecordEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the heart-rate record [recordId], tells the record pages, and reports it to [model]. */
class LoadRecordDataCoroutine(
    private val recordId: Long,
    private val model: HeartRateRecordDetailsModel
) {
    suspend operator fun invoke() {
        val dao = SQLDatabase.getInstance().heartRateDao()
        val records = dao.queryByCidEffective(recordId)
        dao.delete(*records.toTypedArray())
        ApplicationScopeViewModelProvider.eventBusCore.post(RecordEvent::class.java.name, RecordEvent())
        // The flag is true only when some row matched; the delete and the event still run when the
        // match is empty.
        withContext(Dispatchers.Main) { model.deletedLiveData.value = records.isNotEmpty() }
    }
}

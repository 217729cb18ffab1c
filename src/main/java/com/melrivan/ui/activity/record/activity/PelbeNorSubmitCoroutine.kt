/*
 * Submits a batch of recorded sleep sound entries through reportSnore on the IO dispatcher. On
 * failure it shows a toast, dismisses loading and returns. On success it marks each file entity
 * uploaded and saves it, posts a SleepSoundSubmitEvent, then closes the activity on the main
 * thread.
 */
package com.melrivan.ui.activity.record.activity

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.PelbeNorFileEntity
import com.melrivan.model.SleepRecordPlayBean
import event.SleepSoundSubmitEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.dismissLoading
import app.data.reportSnore
import tracker.ActivityTracker

internal suspend fun submitPelbeNorRecords(
    list: List<SleepRecordPlayBean>,
    activity: PelbeNorFeedbackActivity,
) {
    val isSuccess = withContext(Dispatchers.IO) {
        reportSnore(list)
    }

    // Returning here leaves every entity's isUpload flag and the database unchanged.
    if (!isSuccess) {
        withContext(Dispatchers.Main) {
            ToastUtils.showShort(ActivityTracker.topContext?.getString(R.string.blood_pressure_Send_Failure))
            activity.dismissLoading()
        }

        return
    }
    val idList = ArrayList<Long>()
    val pelbeNorFileArray = ArrayList<PelbeNorFileEntity>()
    list.forEach {
        it.fileEntity.isUpload = true
        // A null id is sent in the event as 0.
        idList.add(it.fileEntity.id ?: 0)
        pelbeNorFileArray.add(it.fileEntity)
    }
    val db = SQLDatabase.getInstance().pelbeNorDao()
    // Writes back the same entities, now with isUpload set to true.
    db.insertPelbeNorFile(pelbeNorFileArray.toTypedArray())
    // Files among the first 10 stored for this record that are still not uploaded
    val queryList = SQLDatabase.getInstance().pelbeNorDao()
        .queryPelbeNorFileWithSleepId(activity.recordId, true)
        ?.take(10)?.filterIndexed { _, entity ->
            !entity.isUpload
        }

    // Shared application-scope event bus
    (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(
        SleepSoundSubmitEvent::class.java.name, SleepSoundSubmitEvent(
            activity.recordId,
            idList, queryList == null || queryList.isEmpty()
        )
    )
    // UI calls must run on the main thread; finish() closes the feedback screen after the success
    // toast is queued.
    withContext(Dispatchers.Main) {
        activity.dismissLoading()
        ToastUtils.showShort(ActivityTracker.topContext?.getString(R.string.blood_pressure_Send_Success))
        activity.finish()
    }
}

/*
 * Keeps a database row for the current recording session and shuts the SoundRecordService down
 * when the session ends or fails. On RECORDING it records the start time once, then on a coroutine
 * either reuses the PelbeNorEntity row for AppSettings.recordingSleepId or inserts a new one. On
 * FINISH it either saves the row's end time and posts a SleepDataEvent, or, when the session has
 * no sleepDao rows, deletes the session's sound directory and its rows. The service's startTime
 * and sleepEntity fields link the two branches, so FINISH only touches the database if RECORDING
 * has already set sleepEntity.
 */
package app.pelbenor

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.PelbeNorEntity
import com.melrivan.record.SoundRecordManager
import com.melrivan.record.SoundRecordService
import java.io.File
import recorder.SoundRecorder.RecordState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.CoroutineScopes
import strings.StringDecoder
import listener.StateListener
import resource.SoundResource
import events.SleepDataEvent
import settings.AppSettings

/**
 * Holds no state of its own; every branch reads and writes fields on the service instance it was
 * given.
 */
class SoundRecordStateListener(@JvmField val service: SoundRecordService) : StateListener {
    override fun onStateChange(state: RecordState) {
        when (state) {
            RecordState.RECORDING -> {
                // A startTime of 0 marks a session that has not started yet, so later RECORDING
                // callbacks do not record the time or insert a row again.
                if (service.startTime == 0L) {
                    service.startTime = System.currentTimeMillis()
                    CoroutineScopes.uiScope.launch {
                        // An id of -1 means no session is selected, so recording is released and
                        // stopped without any database work.
                        if (AppSettings.recordingSleepId == -1L) {
                            withContext(Dispatchers.Main) {
                                SoundRecordService.release(service)
                                SoundRecordManager.stopRecording()
                            }
                            return@launch
                        }

                        val pelbeNorDao = SQLDatabase.getInstance().pelbeNorDao()

                        service.sleepEntity = pelbeNorDao.queryPelbeNor(AppSettings.recordingSleepId)
                            ?.firstOrNull()

                        // An existing row takes priority: its stored start time replaces the time
                        // just recorded, so the session keeps its first start.
                        if (service.sleepEntity != null) {
                            service.startTime = service.sleepEntity!!.startTime
                            return@launch

                        }

                        // The new row uses the start time set above; its id is filled in only
                        // after the insert.
                        service.sleepEntity = PelbeNorEntity(
                            sleepId = AppSettings.recordingSleepId,
                            startTime = service.startTime
                        )

                        // If the insert returns no id, the result falls back to -1 and is handled
                        // the same way as a failed insert.
                        val id = pelbeNorDao.insertPelbeNor(
                            arrayOf(service.sleepEntity!!)
                        ).firstOrNull() ?: -1L

                        if (id == -1L) {
                            SoundRecordService.release(service)
                            withContext(Dispatchers.Main) {
                                SoundRecordManager.stopRecording()
                            }
                            return@launch
                        }
                        // The id is stored on the entity, so the insert in FINISH writes over this
                        // same row.
                        service.sleepEntity?.id = id
                    }
                }
            }

            RecordState.FINISH -> {
                CoroutineScopes.uiScope.launch {
                    val sleepEntity = service.sleepEntity
                    if (sleepEntity != null) {
                        // wait while recording is still running, at most 40 x 50 ms
                        var timeout = 0
                        // The loop waits at most 40 × 50 = 2000 ms. After that the count runs even
                        // if the service still reports running.
                        while (service.running.get() && timeout < 40) {
                            timeout++
                            delay(50L)
                        }
                        // This count decides the outcome: one or more rows keep the session, and
                        // zero discards it.
                        val count = SQLDatabase.getInstance().sleepDao()
                            .count(sleepEntity.sleepId)
                        if (0 < count) {
                            //频谱有数据
                            //更新录音结束时间
                            sleepEntity.endTime = System.currentTimeMillis()
                            //更新录音数据
                            SQLDatabase.getInstance().pelbeNorDao()
                                .insertPelbeNor(arrayOf(sleepEntity))

                            //发送数据更新事件
                            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                                .post(
                                    SleepDataEvent::class.java.name,
                                    SleepDataEvent(sleepEntity.sleepId)
                                )
                        } else {
                            //频谱无数据
                            //删除频谱文件
                            val soundFileDir = SoundResource.resolvePath(
                                StringDecoder.decode("", "") + File.separator + sleepEntity.sleepId
                            )
                            // A blank path gives null, which makes canDeleteDir false, so nothing
                            // is removed from disk.
                            val file = if (StringUtils.isSpace(soundFileDir)) null else File(soundFileDir)
                            // the directory itself is removed only once all of its entries are gone
                            val canDeleteDir = when {
                                // A missing directory counts as removable, but a plain file at
                                // that path does not. For a directory, each child must be removed:
                                // files with delete, subdirectories with FileUtils.delete, and
                                // other entries count as removed. all stops at the first failure,
                                // so later children are left in place.
                                file == null -> false
                                !file.exists() -> true
                                !file.isDirectory -> false
                                else -> file.listFiles().orEmpty().all { child ->
                                    if (child.isFile) child.delete() else !child.isDirectory || FileUtils.delete(child)
                                }
                            }
                            if (canDeleteDir) {
                                File(soundFileDir).delete()
                            }
                            // The row is looked up again to read its id from the database rather
                            // than from the in-memory entity.
                            val pelbeNorDao = SQLDatabase.getInstance().pelbeNorDao()
                            val pelbeNor = pelbeNorDao.queryPelbeNor(
                                sleepEntity.sleepId
                            )?.firstOrNull()

                            var pelbeNorFileId: Long? = null
                            if (pelbeNor != null) {
                                pelbeNorFileId = pelbeNor.id
                            }
                            // The session row is deleted before its files and volumes, which is
                            // why its id was saved beforehand.
                            pelbeNorDao.deleteSleepEntity(sleepEntity.sleepId)

                            if (pelbeNorFileId != null) {
                                // Files are fetched for both values of the flag, so the cleanup
                                // below covers all of them.
                                val sleepFiles =
                                    pelbeNorDao.queryPelbeNorFile(pelbeNorFileId, true) +
                                        pelbeNorDao.queryPelbeNorFile(pelbeNorFileId, false)

                                try {
                                    // the volumes first: they refer to their file
                                    sleepFiles.forEach { pelbeNorDao.deleteSleepVolumeEntity(it.id ?: 0L) }
                                    pelbeNorDao.deleteSleepFileEntity(pelbeNorFileId)
                                } catch (e: Exception) {
                                    // cleanup failures are ignored
                                }

                            }

                        }
                    }

                    // This runs whether or not sleepEntity existed, so every FINISH ends with
                    // release and then stopSelf.
                    withContext(Dispatchers.Main) {
                        SoundRecordService.release(service)
                        service.stopSelf()
                    }
                }
            }

            // STOP does nothing here; the service is shut down only through FINISH or onError.
            RecordState.STOP -> {

            }
        }
    }

    /**
     * Does the same shutdown as the end of FINISH, but directly on the calling thread and without
     * any database or file cleanup.
     */
    override fun onError() {
        SoundRecordService.release(service)
        service.stopSelf()
    }

}

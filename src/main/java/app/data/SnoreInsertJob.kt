/*
 * Saves a snore model entity, queues its recording with the detector, then runs the optional
 * callback.
 */
package app.data

import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SnoreModelEntity
import java.io.File

suspend fun snoreInsertJob(
    entity: SnoreModelEntity,
    it: (suspend (SnoreModelEntity) -> Unit)?,
    snoreFile: File?,
    sleepId: String?,
    userId: String?
) {
    //存储数据库
    val dao = SQLDatabase.getInstance().snoreModelDao()
    dao.insertSnoreModelEntity(entity)
    // With no callback, the given file is deleted once the insert has finished.
    if (it == null) {
        snoreFile?.delete()
    }
    SnoreDetector.putRecordingTask(entity.snoreFile)
    it?.invoke(entity)
}

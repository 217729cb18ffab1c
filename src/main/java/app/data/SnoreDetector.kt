package app.data

import app.pelbenor.DecodeHost
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SnoreModelEntity
import recorder.RecorderState
import java.io.File

/** The stored snore model: handed to the recording that runs, or to the snore test screen. */
object SnoreDetector {
    fun putRecordingTask(file: File) {
        val host = DecodeHost.instance()
        if (host.recordState == RecorderState.Status.RECORDING) {
            host.snoreState.snoreFile = file
            host.reload()
        }
    }

    /** Hands the stored snore model (null when there is none) to [block]. */
    suspend fun querySnoreModel(block: (SnoreModelEntity?) -> Unit) = block(SQLDatabase.getInstance().snoreModelDao().querySnoreModelEntity())
}

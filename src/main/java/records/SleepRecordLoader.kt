package records

import android.net.Uri
import com.melrivan.db.SQLDatabase
import com.melrivan.model.DataType
import com.melrivan.model.SleepRecordData
import com.melrivan.model.SleepRecordPlayBean
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The recorded sounds of one night as rows of the my-recordings list, newest first: all of them
 * ([type] 0) or the collected ones ([type] 1). A sound counts when its file holds data and its volumes span time.
 */
class SleepRecordLoader(private val sleepId: Long, private val type: Int) : suspend (CoroutineScope) -> List<SleepRecordData>? {
    override suspend fun invoke(scope: CoroutineScope): List<SleepRecordData>? {
        val dao = SQLDatabase.getInstance().pelbeNorDao()
        val files = dao.queryPelbeNorFileWithSleepId(sleepId, true) ?: return null
        return files.filter { (type != 1 || it.isCollect) && File(it.filePath ?: "").let { file -> file.exists() && file.length() > 0 } }
            .mapNotNull { entity ->
                val volumes = dao.queryPelbeNorVolume(entity.id ?: 0)
                if (volumes.size < 2 || volumes.last().time <= volumes.first().time) return@mapNotNull null
                val bean = SleepRecordPlayBean(volumes.first().time, volumes.last().time, 0, Uri.fromFile(File(entity.filePath!!)), false, entity, volumes)
                SleepRecordData(DataType.MY_RECORD, bean)
            }
    }
}

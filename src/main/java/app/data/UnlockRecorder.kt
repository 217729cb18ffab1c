package app.data

import api.AiDoctorApiProvider
import app.logging.CoroutineScopes
import com.melrivan.network.entity.req.SoundEffectReq
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.MusicDownloadEntity
import download.DownLoadListener
import download.DownLoadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.Collections

/**
 * The sleep music of each category from the app server, the tracks played while unlocked, and the
 * downloads of tracks into [downloadDir].
 */
object UnlockRecorder {

    class DownloadResult(val music: MusicData, val success: Boolean)

    const val downloadDir = "music"

    val downloadingIds: MutableSet<Int> = Collections.synchronizedSet(HashSet())

    /** One result for each finished download. */
    val downloadResultFlow = MutableSharedFlow<DownloadResult>(extraBufferCapacity = 16)

    /** The tracks played while they were free or unlocked. */
    val playedIds: MutableSet<Int> = Collections.synchronizedSet(LinkedHashSet())

    private val musicLists = HashMap<Int, List<MusicData>>()

    /** The category's tracks, fetched once; null when the server can't be reached. Call off the main thread. */
    fun getMusicList(category: MusicCategory?): List<MusicData>? {
        val id = category?.id ?: return null
        synchronized(musicLists) { musicLists[id] }?.let { return it }
        val list = try {
            AiDoctorApiProvider.service().getMusicList(SoundEffectReq(id)).execute().body()?.data?.list
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null
        list.forEach { it.isDownloaded = File(it.saveFullPath).exists() }
        synchronized(musicLists) { musicLists[id] = list }
        return list
    }

    fun recordSkip(id: Int) {
        playedIds.add(id)
    }

    /** The track downloaded or unlocked for download: counted with the tracks played while unlocked. */
    fun record(music: MusicData) = recordSkip(music.id)

    /**
     * Saves the track to its [MusicData.saveFullPath], records it in the database's downloads and reports the result
     * on [downloadResultFlow].
     */
    fun download(music: MusicData) {
        if (!downloadingIds.add(music.id)) return
        CoroutineScopes.uiScope.launch(Dispatchers.IO) {
            val target = File(music.saveFullPath)
            DownLoadManager.download(music.downloadTag, music.url, target.parent.orEmpty(), target.name, true, object : DownLoadListener {
                override fun onSuccess(url: String, filePath: String) {
                    finish(music, true)
                }

                override fun onFailure(url: String, error: Throwable?) {
                    error?.printStackTrace()
                    finish(music, false)
                }
            })
        }
    }

    private fun finish(music: MusicData, success: Boolean) = CoroutineScopes.uiScope.launch(Dispatchers.IO) {
        if (success) SQLDatabase.getInstance().musicDownloadDao().insertOrUpdate(MusicDownloadEntity(musicId = music.id, musicCategoryId = music.categoryId))
        music.isDownloaded = success
        downloadingIds.remove(music.id)
        downloadResultFlow.emit(DownloadResult(music, success))
    }
}

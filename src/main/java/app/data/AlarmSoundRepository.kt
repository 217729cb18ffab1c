/*
 * Keeps one alarm resource response (sound and image lists) in memory and mirrored to MMKV,
 * refetches it when it is missing or at least 24 hours old, and queues downloads of its files into
 * an app-private folder. Readiness checks and the sound option list both call refreshIfStale, so
 * reading them can start a network request or background downloads. Local file names come from URL
 * hash codes, so the download calls and getLocalPath must build names the same way. A day-based
 * rotation index is also stored in AppSettings and MMKV.
 */
package app.data
import com.google.gson.reflect.TypeToken

import strings.StringDecoder

import android.os.Environment
import api.AiDoctorApiProvider
import app.common.MmkvStore
import app.common.TimeUtils
import app.logging.CoroutineScopes
import app.logging.logPressureDebug
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.network.entity.resp.ActResourcesResp
import com.melrivan.network.entity.resp.SoundEntity
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity.AlarmMode
import com.tencent.mmkv.MMKV
import download.DownLoadManager
import kotlinx.coroutines.launch
import settings.AppSettings
import time.Clock
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 闹钟音乐资源仓库
 *
 * 统一管理音乐资源的下载、缓存、轮换逻辑。
 */
object AlarmSoundRepository {

    /**
     * Read once from MMKV when the object is first used, and null when nothing is stored. The
     * private setter sends writes through setCachedResource, which also persists them.
     */
    var cachedResource: ActResourcesResp? = MmkvStore.getObject(
        StringDecoder.g("", ""),
        object : TypeToken<ActResourcesResp>() {},
        false,
        { null }
    )
        private set

    /** The cached resources, as the download actions persist them once a file is on disk. */
    val cache: ActResourcesResp? get() = cachedResource

    /**
     * A null response is ignored, so the current cache and its stored copy stay as they are.
     */
    fun persist(resp: ActResourcesResp?) {
        resp?.let { setCachedResource(it) }
    }

    /**
     * Not synchronized. It stops refreshIfStale from starting a second fetch while one is running.
     */
    private var isRefreshing = false

    /**
     * 下载资源数据中的音乐文件和图片
     */
    suspend fun downloadResources(resp: ActResourcesResp) {
        // Entries with a null or empty URL are skipped. Each sound file is named by
        // getSoundFileName, which is the same name getLocalPath later builds.
        resp.soundList.forEach { sound ->
            if (sound.url.isNullOrEmpty()) return@forEach
            DownLoadManager.download(
                sound.name,
                sound.url,
                getResourceDir(StringDecoder.g("", "")),
                getSoundFileName(sound.url),
                false,
                LoggingCallback(SoundDownloadAction(sound))
            )
        }
        // imgList may be null. getCacheKey adds typeParam to the name, so two image types that
        // share one URL still get separate files.
        resp.imgList?.forEach { img ->
            if (img.imgUrl.isNullOrEmpty()) return@forEach
            DownLoadManager.download(
                img.imgUrl,
                img.imgUrl,
                getResourceDir(StringDecoder.g("", "")),
                getCacheKey(img.imgUrl, img.typeParam),
                false,
                LoggingCallback(ImageDownloadAction(img))
            )
        }
    }

    /**
     * 缓存资源数据，同时持久化到 MMKV
     */
    fun setCachedResource(resp: ActResourcesResp) {
        cachedResource = resp
        MmkvStore.putObjectCommit(StringDecoder.g("", ""), resp, false)
    }

    /**
     * 检查指定音乐及对应类型的图片是否已下载就绪
     */
    fun isResourceReady(category: AlarmMode, url: String): Boolean {
        // An empty URL is the "none" option from soundOptions, which has nothing to download.
        if (url.isEmpty()) return true
        // The fetch or downloads run in the background, and the checks below read the current
        // cache without waiting for them.
        refreshIfStale()
        // WAKE_UP needs image type 1 and every other mode needs type 2. Both the sound and the
        // first image of that type must be marked downloaded.
        val img = if (category == AlarmMode.WAKE_UP) 1 else 2
        val soundDownloaded = cachedResource?.soundList?.firstOrNull { it.url == url }?.downloaded == true
        if (!soundDownloaded) return false
        return cachedResource?.imgList?.firstOrNull { it.typeParam == img }?.downloaded == true
    }

    /**
     * 按需刷新资源：缓存为空或超过24小时则从服务端重新拉取
     * 同一时刻只发起一次网络请求
     */
    fun refreshIfStale() {
        // While a fetch is running, this call only restarts downloads from the existing cache.
        if (isRefreshing) {
            CoroutineScopes.ioScope.launch {
                cachedResource?.let { downloadResources(it) }
            }
            return
        }
        // A missing timestamp counts as 0, so it is stale. For example, updated at 10:00 yesterday
        // and checked at 10:00 today gives exactly 24 hours, which triggers a refresh.
        val needsRefresh = cachedResource == null ||
                (Clock.now() - (cachedResource?.lastUpdateTime ?: 0L) >= TimeUnit.HOURS.toMillis(24))
        if (!needsRefresh) {
            CoroutineScopes.ioScope.launch {
                cachedResource?.let { downloadResources(it) }
            }
            return
        }
        // Set before the launch, so a call made before the coroutine runs already sees it.
        isRefreshing = true
        CoroutineScopes.ioScope.launch {
            val result = AiDoctorApiProvider.request { it.getActResources() }
            // On success the response is stamped, persisted and downloaded. On error only the flag
            // is cleared and the old cache stays.
            if (result.data != null && result.error == null) {
                result.data.lastUpdateTime = Clock.now()
                setCachedResource(result.data)
                isRefreshing = false
                downloadResources(result.data)
            } else if (result.error != null) {
                isRefreshing = false
            }
        }
    }

    /**
     * 获取资源存储目录（APP私有目录，优先外部存储，不可用则回退到内部存储）
     */
    fun getResourceDir(folderName: String): String {
        // When the state matches, the external files dir is used. A null result or an exception
        // falls back to filesDir plus the folder name.
        val base = if (Environment.getExternalStorageState() == StringDecoder.g("", "")) {
            try {
                val dir = Ktx.n.b().getExternalFilesDir(folderName)
                dir?.absolutePath ?: (Ktx.n.b().filesDir.absolutePath + File.separator + folderName)
            } catch (e: Exception) {
                Ktx.n.b().filesDir.absolutePath + File.separator + folderName
            }
        } else {
            Ktx.n.b().filesDir.absolutePath + File.separator + folderName
        }
        return base
    }

    /**
     * 根据URL和类型构建图片缓存文件名
     */
    fun getCacheKey(url: String, imgType: Int): String {
        return try {
            logPressureDebug(StringDecoder.g("", "") + url)
            // The name is the hash, then the type, then the split part at index 1. If the split
            // gives fewer than two parts, the index throws and the catch returns a name like
            // "123_2" for hash 123 and type 2.
            val hash = url.hashCode().toString()
            "${hash}${imgType}" + url.split(StringDecoder.g("", ""))[1]
        } catch (e: Exception) {
            "${url.hashCode()}_${imgType}"
        }
    }

    /**
     * 基于日期的每日轮换索引
     */
    fun getNextRotationIndex(count: Int): Int {
        val time = Clock.now()
        // Zero means never stamped, so the first call marks today and returns the stored index.
        if (AppSettings.rotationTime == 0L) {
            AppSettings.rotationTime = time
        }
        val isTheDay = TimeUtils.isSameDay(AppSettings.rotationTime, time)
        if (isTheDay) {
            return AppSettings.rotationIndex
        } else {
            AppSettings.rotationTime = time
            // count must be above zero, or the modulo throws on a new day. For example, index 2
            // with count 3 becomes 0.
            val nextIndex = (AppSettings.rotationIndex + 1) % count
            AppSettings.rotationIndex = nextIndex
            try {
                // An MMKV failure is only printed, and AppSettings already holds the new index.
                val mmkv = MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(StringDecoder.g("", ""), nextIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return AppSettings.rotationIndex
    }

    /**
     * 音乐选项列表，首项为“无”
     */
    val soundOptions: List<SoundEntity>
        get() {
            refreshIfStale()
            // This copies the list, so inserting "none" leaves the cached list unchanged.
            val list = ArrayList(cachedResource?.soundList ?: arrayListOf())
            list.add(0, SoundEntity("", Ktx.n.b().getString(R.string.blood_pressure_Content_None), true))
            return list
        }

    /**
     * 音乐文件的本地路径
     */
    fun getLocalPath(url: String): String {
        val dir = getResourceDir(StringDecoder.g("", ""))
        val fileName = getSoundFileName(url)
        return "${dir}${File.separator}${fileName}"
    }

    /**
     * 根据URL构建音乐缓存文件名
     */
    fun getSoundFileName(url: String): String {
        return url.hashCode().toString() + StringDecoder.g("", "")
    }

    /**
     * 按URL查找音乐，找不到时返回列表首项
     */
    fun findSoundByUrl(url: String): SoundEntity {
        // The fallback is the "none" entry at index 0, so first() has an item even when the cache
        // is empty.
        return soundOptions.firstOrNull { it.url == url } ?: soundOptions.first()
    }
}

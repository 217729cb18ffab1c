/*
 * Keeps two stored lists for the player: a play history and a user collection, each held by
 * MmkvStore under its own key with Gson type tokens and kept newest first at index 0. Every change
 * reads the whole list, edits it in memory, commits it back, then posts HistoryChangedEvent for
 * history or UnlockEvent for the collection on the application event bus so observers can reload.
 * Which entry belongs to the current playback is worked out from shared state in
 * PlaybackController (current id, group, meditation category) and NoisePlayManager (playing
 * noises, playlist flags and timestamps), so that state must be set before these methods run. It
 * also stores progress strings for meditation and story items, and each collection read folds an
 * older mix list into the collection.
 */
package com.melrivan.repository

import strings.StringDecoder

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.db.entity.NoisePlayEntity
import com.melrivan.network.entity.resp.MeditationEntity
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.network.entity.resp.MyMusicNoise
import com.melrivan.network.entity.resp.NoiseData
import com.melrivan.network.entity.resp.StoryEntity
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MeditationRepository.MeditationCategory
import com.tencent.mmkv.MMKV
import noise.NoisePlayManager
import app.data.NoiseDataSource
import app.common.MmkvStore
import ng.HistoryChangedEvent
import ng.UnlockEvent
import com.google.gson.reflect.TypeToken

/**
 * Holds no mutable fields of its own; every list method reads storage and writes it back on each
 * call, so a list returned by a getter no longer reflects storage after any later write.
 */
object MyMusicRepository {

    // The three lists are kept apart by a suffix: their hidden keys read alike in this build.
    @JvmField
    val noiseListKey = StringDecoder.g("", "") + "_noise"

    /**
     * Storage key of the collection list of PlaylistItem, read by getPlaylistItems and written by
     * savePlaylistItems.
     */
    @JvmField
    val playlistKey = StringDecoder.g("", "") + "_collect"

    /**
     * Storage key of the play history list of SavedPlaylistItem, read by getSavedPlaylists and
     * written by saveSavedPlaylists.
     */
    @JvmField
    val savedPlaylistKey = StringDecoder.g("", "") + "_history"

    init {
        // Evaluated at class load; results are not used.
        StringDecoder.g("", "")
        StringDecoder.g("", "")
    }

    /**
     * Pairs a collection entry with nullable content fields: noise data for a mix, or the music,
     * meditation or story record for a single item.
     */
    data class PlaylistDetail(
        var playlist: PlaylistItem,
        var noises: MutableList<NoiseData> = mutableListOf(),
        var musicData: MusicData? = null,
        var meditation: MeditationEntity? = null,
        var story: StoryEntity? = null
    )

    /**
     * One collection entry. createdTime comes from System.currentTimeMillis() when the entry is
     * made and is the identity that NoisePlayManager.playlistTime points at; for a mix itemId is 0
     * and noiseIds holds the blend, while for other types noiseIds is empty and itemId plus
     * category, and meditationCategory for type 2, identify the item.
     */
    data class PlaylistItem(
        var itemId: Int,        // 原始资源ID或混音清单ID
        var name: String,      // 混音播放清单名称
        var noiseIds: List<Int>, // 音景ID清单
        val createdTime: Long,      // 唯一标识
        val playType: Int,          // 播放类型（0: 混音, 1: 音乐, 2: 冥想, 3: 故事）
        var category: MusicCategory?, // 音乐分类
        var meditationCategory: MeditationCategory? // 冥想二级分类
    )

    /**
     * 记录播放记录
     */
    fun recordCurrentPlayback() {
        /**
         * Nothing is recorded without a current item. The group name picks both the stored
         * category and playType: meditation gives 2, story gives 3, the four music groups give 1,
         * and any other group gives -1 and the method returns without writing.
         */
        if (PlaybackController.currentId == null) return
        val category: MusicCategory?
        val playType = when {
            MusicCategory.MEDITATION.name == PlaybackController.getCurrentGroup()?.name -> {
                category = MusicCategory.MEDITATION
                2
            }
            MusicCategory.STORY.name == PlaybackController.getCurrentGroup()?.name -> {
                category = MusicCategory.STORY
                3
            }
            MusicCategory.NOISE.name == PlaybackController.getCurrentGroup()?.name -> {
                category = MusicCategory.NOISE
                1
            }
            MusicCategory.ASMR.name == PlaybackController.getCurrentGroup()?.name -> {
                category = MusicCategory.ASMR
                1
            }
            MusicCategory.CLASSICAL.name == PlaybackController.getCurrentGroup()?.name -> {
                category = MusicCategory.CLASSICAL
                1
            }
            MusicCategory.SOOTHING.name == PlaybackController.getCurrentGroup()?.name -> {
                category = MusicCategory.SOOTHING
                1
            }
            else -> {
                category = null
                -1
            }
        }
        if (playType == -1) {
            return
        }
        val item = SavedPlaylistItem(
            itemId = PlaybackController.currentId!!,
            name = "",
            noiseIds = mutableListOf(),
            createdTime = System.currentTimeMillis(),
            playType = playType,
            category = category,
            meditationCategory = PlaybackController.meditationCategory
        )
        val list = getSavedPlaylists().toMutableList()
        val iterator = list.iterator()
        var removeItem: SavedPlaylistItem? = null
        while (iterator.hasNext()) {
            val next = iterator.next()
            // An older entry with the same itemId and category is dropped so the item moves to the
            // top instead of appearing twice; for meditation the meditationCategory must also
            // match, so one id played under two meditation categories keeps two entries. Example:
            // history [story 5, B] and story 5 played again gives [story 5 with a new time, B].
            if (next.itemId == item.itemId && next.category == item.category) {
                // 若为冥想清单，则判断若是相同冥想分类，则删除
                if (item.playType != 2 || item.meditationCategory == next.meditationCategory) {
                    removeItem = next
                    break
                }
            }
        }
        if (removeItem != null) {
            list.remove(removeItem)
        }
        list.add(0, item)
        /**
         * The list is committed before the event is posted, so listeners that reload through
         * getSavedPlaylists already see the new entry.
         */
        saveSavedPlaylists(list)
        val event = HistoryChangedEvent()
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.e(HistoryChangedEvent::class.java.name, event)
    }

    /**
     * 获取当前已存已播列表
     */
    fun getSavedPlaylists(): List<SavedPlaylistItem> {
        // The trailing lambda builds the default, an empty ArrayList, for getObject to use when no
        // stored list is available.
        return MmkvStore.getObject(
            savedPlaylistKey,
            object : TypeToken<List<SavedPlaylistItem>>() {},
            true
        ) { ArrayList<SavedPlaylistItem>() }
    }

    /**
     * History entry with the same shape as PlaylistItem; for a mix its createdTime is the value
     * NoisePlayManager.historyRecordTime keeps, so later changes to the running mix rewrite this
     * entry instead of adding another.
     */
    data class SavedPlaylistItem(
        var itemId: Int,        // 原始资源ID或混音清单ID
        var name: String,      // 混音播放清单名称
        var noiseIds: List<Int>, // 音景ID清单
        val createdTime: Long,      // 唯一标识
        val playType: Int,          // 播放类型（0: 混音, 1: 音乐, 2: 冥想, 3: 故事）
        var category: MusicCategory?, // 音乐分类
        var meditationCategory: MeditationCategory? // 冥想二级分类
    )

    data class SavedPlaylistDetail(
        var savedPlaylist: SavedPlaylistItem,
        var noises: MutableList<NoiseData> = mutableListOf(),
        var musicData: MusicData? = null,
        var meditation: MeditationEntity? = null,
        var story: StoryEntity? = null
    )

    fun saveSavedPlaylists(playlists: List<SavedPlaylistItem>) {
        /**
         * Replaces the whole stored history with the given list; callers pass it already ordered
         * newest first.
         */
        MmkvStore.putObjectCommit(savedPlaylistKey, playlists, true)
    }

    /**
     * Compares two id lists as multisets by sorting copies; an empty list never matches, not even
     * another empty one. Examples: [3,1,2] and [1,2,3] give true, [1,1,2] and [1,2,2] give false,
     * [] and [] give false, so an entry with no noise ids is never taken as a mix match.
     */
    fun sameIds(ids1: List<Int>, ids2: List<Int>): Boolean {
        return if (ids1.isNotEmpty() && ids2.isNotEmpty()) {
            ids1.sorted() == ids2.sorted()
        } else {
            false
        }
    }

    /**
     * 记录当前混音播放
     */
    fun recordNoisePlayback() {
        // With no playing noises nothing is written and historyRecordTime is left untouched.
        val playingNoises = NoisePlayManager.playingNoises
        if (playingNoises.isNullOrEmpty()) {
            return
        }
        var name = ""
        val value = mutableListOf<Int>()
        // The display name joins noise names with commas: Rain and Wind build "Rain,Wind," and the
        // trailing comma is cut below to give "Rain,Wind".
        playingNoises.forEach {
            name += "${it.name},"
            value.add(it.id)
        }
        if (name.length > 1) {
            name = name.substring(0, name.length - 1)
        }
        // A historyRecordTime of -1 means the running mix has no history entry yet: an existing
        // entry with the same set of noise ids is removed, a fresh entry goes to index 0, and its
        // createdTime is kept so later calls take the update path below.
        if (NoisePlayManager.historyRecordTime == -1L) {
            val currentList = getSavedPlaylists().toMutableList()
            // 查找音景相同的已播记录
            var existing: SavedPlaylistItem? = null
            for (item in currentList) {
                if (sameIds(item.noiseIds, value)) {
                    existing = item
                    break
                }
            }
            val newItem = SavedPlaylistItem(
                itemId = 0,
                name = name,
                noiseIds = value,
                createdTime = System.currentTimeMillis(),
                playType = 0,
                category = null,
                meditationCategory = null
            )
            // 找到先移除，将新记录置顶
            if (existing != null) currentList.remove(existing)
            currentList.add(0, newItem)
            saveSavedPlaylists(currentList)
            val event = HistoryChangedEvent()
            val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
            core.e(HistoryChangedEvent::class.java.name, event)
            // Set after the save so the running mix is tied to the entry just written; while
            // historyRecordTime keeps this value, later calls edit that entry in place.
            NoisePlayManager.historyRecordTime = newItem.createdTime
            return
        }
        val currentList = getSavedPlaylists().toMutableList()
        val newItem = SavedPlaylistItem(
            itemId = 0,
            name = name,
            noiseIds = value,
            createdTime = System.currentTimeMillis(),
            playType = 0,
            category = null,
            meditationCategory = null
        )
        // 更新当前记录，找不到则置顶新记录
        var updated = false
        // The matched entry keeps its position and its createdTime, so historyRecordTime still
        // points at it; only its ids and name change.
        for (item in currentList) {
            if (item.createdTime == NoisePlayManager.historyRecordTime) {
                item.noiseIds = newItem.noiseIds
                item.name = newItem.name
                updated = true
                break
            }
        }
        if (!updated) {
            currentList.add(0, newItem)
        }
        saveSavedPlaylists(currentList)
        val event = HistoryChangedEvent()
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.e(HistoryChangedEvent::class.java.name, event)
    }

    /**
     * The story progress key is a StringDecoder.g prefix followed by the id; a missing key and a
     * read error both give an empty string.
     */
    fun getStoryProgress(id: Int): String {
        val key = "${StringDecoder.g("", "")}$id"
        return try {
            MMKV.defaultMMKV().decodeString(key) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 保存或移除混音/音乐的当前播放选择
     */
    fun savePlaylistItem(isNoise: Boolean, name: String) {
        // 先使用当前清单，若找到则移除（收藏列表）
        val existPlaylist = findCurrentPlaylistItem(isNoise)
        // Works as a toggle: if the current playback already has a collection entry it is removed
        // and name is ignored, otherwise an entry is built from the current mix or the current
        // item.
        if (existPlaylist != null) {
            removePlaylistItem(existPlaylist)
        } else {
            // 当前播放尚未收藏，添加
            if (isNoise) {
                // An empty mix saves nothing and posts no event.
                val playingNoises = NoisePlayManager.playingNoises
                if (playingNoises == null || playingNoises.isEmpty()) {
                    return
                }
                // 生成音景清单
                val newPlaylist = PlaylistItem(
                    noiseIds = playingNoises.mapTo(ArrayList()) { it.id },
                    name = name,
                    category = null,
                    meditationCategory = null,
                    itemId = 0,
                    createdTime = System.currentTimeMillis(),
                    playType = 0
                )
                val currentPlaylist = getPlaylistItems().toMutableList()
                // 正在播放已保存的清单时，更新该清单
                if (NoisePlayManager.playlistPlaying) {
                    // A playlistTime of -1 while a playlist is playing means no entry is linked
                    // yet, so the else branch below prepends the new entry and links it.
                    if (NoisePlayManager.playlistTime != -1L) {
                        // 获取已经存在的清单序号
                        val currentIndex = currentPlaylist.indexOfFirst {
                            it.createdTime == NoisePlayManager.playlistTime
                        }
                        if (currentIndex != -1) {
                            // 替换原清单的音景列表与名称
                            currentPlaylist[currentIndex].noiseIds = newPlaylist.noiseIds
                            currentPlaylist[currentIndex].name = newPlaylist.name
                        } else {
                            // The saved playlist was since deleted: save the mix as the playlist now playing
                            NoisePlayManager.playlistTime = newPlaylist.createdTime
                            currentPlaylist.add(0, newPlaylist)
                        }
                    } else {
                        // 记录新清单为正在播放的清单
                        NoisePlayManager.playlistTime = newPlaylist.createdTime
                        currentPlaylist.add(0, newPlaylist)
                    }
                } else {
                    // A mix not played from a saved playlist is prepended without touching
                    // playlistTime, so it stays unlinked.
                    currentPlaylist.add(0, newPlaylist)
                }
                savePlaylistItems(currentPlaylist)
                // UnlockEvent marks a collection change, unlike the HistoryChangedEvent used for
                // history.
                val event = UnlockEvent()
                val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                core.e(UnlockEvent::class.java.name, event)
            } else {
                // Without a current item nothing happens. The same group-to-type mapping as
                // recordCurrentPlayback applies, and no duplicate removal is done here because
                // findCurrentPlaylistItem has already found no matching entry.
                if (PlaybackController.currentId != null) {
                    val category: MusicCategory?
                    val playType = when {
                        MusicCategory.MEDITATION.name == PlaybackController.getCurrentGroup()?.name -> {
                            category = MusicCategory.MEDITATION
                            2
                        }
                        MusicCategory.STORY.name == PlaybackController.getCurrentGroup()?.name -> {
                            category = MusicCategory.STORY
                            3
                        }
                        MusicCategory.NOISE.name == PlaybackController.getCurrentGroup()?.name -> {
                            category = MusicCategory.NOISE
                            1
                        }
                        MusicCategory.ASMR.name == PlaybackController.getCurrentGroup()?.name -> {
                            category = MusicCategory.ASMR
                            1
                        }
                        MusicCategory.CLASSICAL.name == PlaybackController.getCurrentGroup()?.name -> {
                            category = MusicCategory.CLASSICAL
                            1
                        }
                        MusicCategory.SOOTHING.name == PlaybackController.getCurrentGroup()?.name -> {
                            category = MusicCategory.SOOTHING
                            1
                        }
                        else -> {
                            category = null
                            -1
                        }
                    }
                    if (playType == -1) return
                    val newPlaylist = PlaylistItem(
                        itemId = PlaybackController.currentId!!,
                        name = name,
                        noiseIds = mutableListOf(),
                        createdTime = System.currentTimeMillis(),
                        playType = playType,
                        category = category,
                        meditationCategory = PlaybackController.meditationCategory
                    )
                    val currentPlaylist = getPlaylistItems().toMutableList()
                    currentPlaylist.add(0, newPlaylist)
                    savePlaylistItems(currentPlaylist)
                    val event = UnlockEvent()
                    val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                    core.e(UnlockEvent::class.java.name, event)
                }
            }
        }
    }

    /**
     * 收藏或取消收藏指定的云端资源
     */
    fun togglePlaylistItem(itemId: Int, category: MusicCategory, meditationCategory: MeditationCategory?) {
        // Same toggle as savePlaylistItem, but for an item given by id and category rather than
        // the current playback; the stored name stays empty. Categories outside the six listed map
        // to -1 and nothing is added.
        val existPlaylist = findPlaylistItem(itemId, category, meditationCategory)
        if (existPlaylist != null) {
            removePlaylistItem(existPlaylist)
        } else {
            val playType = when (category) {
                MusicCategory.MEDITATION -> 2
                MusicCategory.STORY -> 3
                MusicCategory.CLASSICAL, MusicCategory.NOISE, MusicCategory.SOOTHING, MusicCategory.ASMR -> 1
                else -> -1
            }
            if (playType == -1) {
                return
            }
            val newPlaylist = PlaylistItem(
                itemId = itemId,
                name = "",
                noiseIds = ArrayList(),
                createdTime = System.currentTimeMillis(),
                playType = playType,
                category = category,
                meditationCategory = meditationCategory
            )
            val currentPlaylist = getPlaylistItems().toMutableList()
            currentPlaylist.add(0, newPlaylist)
            savePlaylistItems(currentPlaylist)
            val event = UnlockEvent()
            val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
            core.e(UnlockEvent::class.java.name, event)
        }
    }

    /**
     * 按ID查找音景数据
     */
    fun findNoiseData(id: Int, list: List<NoiseData>): NoiseData? {
        // Linear scan returning the first element with the id, or null when none has it.
        for (data in list) {
            if (id == data.id) {
                return data
            }
        }
        return null
    }

    /**
     * 获取全部音景数据，并回调结果
     */
    suspend fun getAllNoiseData(callback: ((List<NoiseData>) -> Unit)?): List<NoiseData> {
        // The callback is handed to fetchNoiseData and is also invoked here with the returned
        // list, so it can run more than once for one call.
        val list = NoiseDataSource.fetchNoiseData(false) { callback?.invoke(it) } as ArrayList<NoiseData>
        callback?.invoke(list)
        return list
    }

    /**
     * Reads the same key as getStoryProgress, but as a boolean that defaults to false when absent
     * or on error.
     */
    fun hasStoryProgress(id: Int): Boolean {
        val key = "${StringDecoder.g("", "")}$id"
        return try {
            MMKV.defaultMMKV().decodeBool(key, false)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The meditation key adds the id and the category's string form joined by an underscore, so
     * the same id under two categories keeps separate progress.
     */
    fun getMeditationProgress(id: Int, category: MeditationCategory): String {
        val key = "${StringDecoder.g("", "")}${id}_$category"
        return try {
            MMKV.defaultMMKV().decodeString(key) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Boolean read of the getMeditationProgress key; false when absent or when the read fails.
     */
    fun hasMeditationProgress(id: Int, category: MeditationCategory): Boolean {
        val key = "${StringDecoder.g("", "")}${id}_$category"
        return try {
            MMKV.defaultMMKV().decodeBool(key, false)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun storeCurrentValue(value: String) {
        // A null or -1 current id writes nothing. Only meditation, when a meditationCategory is
        // set, and story are stored, using the same key forms the getters read; other groups fall
        // through with no write.
        if (PlaybackController.currentId == null || PlaybackController.currentId == -1) return
        if (MusicCategory.MEDITATION.name == PlaybackController.getCurrentGroup()?.name) {
            PlaybackController.meditationCategory?.let { category ->
                val key = "${StringDecoder.g("", "")}${PlaybackController.currentId!!}_$category"
                try {
                    MMKV.defaultMMKV().encode(key, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        } else if (MusicCategory.STORY.name == PlaybackController.getCurrentGroup()?.name) {
            val key = "${StringDecoder.g("", "")}${PlaybackController.currentId!!}"
            try {
                MMKV.defaultMMKV().encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
    }

    /**
     * 获取当前播放类型
     */
    fun getCurrentPlayType(): Int {
        // Same group-to-type mapping used by the record and save paths, returning -1 when nothing
        // is current or the group is not one of the six.
        if (PlaybackController.currentId == null) return -1
        val groupName = PlaybackController.getCurrentGroup()?.name
        return when {
            MusicCategory.MEDITATION.name == groupName -> 2
            MusicCategory.STORY.name == groupName -> 3
            MusicCategory.NOISE.name == groupName
                    || MusicCategory.ASMR.name == groupName
                    || MusicCategory.CLASSICAL.name == groupName
                    || MusicCategory.SOOTHING.name == groupName -> 1
            else -> -1
        }
    }

    /**
     * 尝试查找指定清单音景播放Id
     */
    fun findPlaylistId(playingNoises: List<NoisePlayEntity>): Long {
        // Returns the createdTime of the first collection entry whose ids match the given mix as a
        // set, or -1 when none match; an empty mix also gives -1 since sameIds rejects empty
        // lists.
        val playlist = getPlaylistItems()
        val value = playingNoises.map { it.id }
        for (item in playlist) {
            if (sameIds(item.noiseIds, value)) {
                return item.createdTime
            }
        }
        return -1
    }

    /**
     * 尝试查找指定云端音乐Id
     */
    fun findPlaylistItem(itemId: Int, category: MusicCategory, meditationCategory: MeditationCategory?): PlaylistItem? {
        // Meditation entries must also match the meditation category; for other categories
        // meditationCategory is ignored.
        return getPlaylistItems().firstOrNull {
            it.itemId == itemId && it.category == category && (category != MusicCategory.MEDITATION || it.meditationCategory == meditationCategory)
        }
    }

    /**
     * 找到当前音景播放对应的收藏清单
     */
    fun findCurrentPlaylistItem(isNoise: Boolean): PlaylistItem? {
        val playlist = getPlaylistItems()
        // 检测是否是混音播放
        if (isNoise) {
            val playingNoises = NoisePlayManager.playingNoises
            if (playingNoises == null || playingNoises.isEmpty()) return null
            // 如果当前混音保存为清单
            if (NoisePlayManager.playlistPlaying && NoisePlayManager.playlistTime != -1L) {
                // When linked to a saved playlist the entry is found only by createdTime, with no
                // fallback to matching ids, so a deleted linked entry gives null.
                return playlist.firstOrNull { it.createdTime == NoisePlayManager.playlistTime }
            } else {
                // Otherwise any entry with the same set of ids counts, whatever its name or order.
                val ids = playingNoises.map { it.id }
                return playlist.firstOrNull {
                    sameIds(it.noiseIds, ids)
                }
            }
        } else {
            if (PlaybackController.currentId == null) return null
            val category: MusicCategory?
            val playType = when {
                MusicCategory.MEDITATION.name == PlaybackController.getCurrentGroup()?.name -> {
                    category = MusicCategory.MEDITATION
                    2
                }
                MusicCategory.STORY.name == PlaybackController.getCurrentGroup()?.name -> {
                    category = MusicCategory.STORY
                    3
                }
                MusicCategory.NOISE.name == PlaybackController.getCurrentGroup()?.name -> {
                    category = MusicCategory.NOISE
                    1
                }
                MusicCategory.ASMR.name == PlaybackController.getCurrentGroup()?.name -> {
                    category = MusicCategory.ASMR
                    1
                }
                MusicCategory.CLASSICAL.name == PlaybackController.getCurrentGroup()?.name -> {
                    category = MusicCategory.CLASSICAL
                    1
                }
                MusicCategory.SOOTHING.name == PlaybackController.getCurrentGroup()?.name -> {
                    category = MusicCategory.SOOTHING
                    1
                }
                else -> {
                    category = null
                    -1
                }
            }
            if (playType == -1) {
                return null
            }
            // Matches on current id and category; meditation also compares meditationCategory.
            return playlist.firstOrNull {
                it.itemId == PlaybackController.currentId &&
                        it.category == category &&
                        (playType != 2 || PlaybackController.meditationCategory == it.meditationCategory)
            }
        }
    }

    /**
     * 从收藏列表删除收藏项
     */
    fun removePlaylistItem(playlistItem: PlaylistItem) {
        // An empty list returns early, so no save and no event happen then. The loop does not stop
        // at the first hit, so every matching entry is removed.
        val currentPlaylist = getPlaylistItems().toMutableList()
        if (currentPlaylist.isEmpty()) {
            return
        }
        val iterator = currentPlaylist.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // 比较清单ID
            when (playlistItem.playType) {
                // 混音类型 0
                0 -> {
                    // 确认正在播放的混音是清单播放
                    if (NoisePlayManager.playlistPlaying && NoisePlayManager.playlistTime != -1L) {
                        // For a mix the rule comes from NoisePlayManager state rather than the
                        // argument: while a linked playlist plays entries are matched by
                        // createdTime, otherwise by id set, so saved mixes [1,2] and [2,1] would
                        // both go.
                        if (playlistItem.createdTime == item.createdTime) {
                            iterator.remove()
                        }
                    } else {
                        // 直接比较音景ID
                        if (sameIds(playlistItem.noiseIds, item.noiseIds)) {
                            iterator.remove()
                        }
                    }
                }
                // 其他类型
                else -> {
                    // Other types match on itemId and category, plus meditationCategory when the
                    // passed item is type 2.
                    if (item.itemId == playlistItem.itemId && item.category == playlistItem.category &&
                        (playlistItem.playType != 2 ||
                                playlistItem.meditationCategory == item.meditationCategory)
                    ) {
                        iterator.remove()
                    }
                }
            }
        }
        // Saved and announced even when nothing matched.
        savePlaylistItems(currentPlaylist)
        val event = UnlockEvent()
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.e(UnlockEvent::class.java.name, event)
    }

    fun savePlaylistItems(items: List<PlaylistItem>) {
        MmkvStore.putObjectCommit(playlistKey, items, true)
    }

    fun getPlaylistItems(): List<PlaylistItem> {
        // Legacy MyMusicNoise entries under noiseListKey become mix entries that keep their name
        // and id list and use uniqueKey as createdTime; within the legacy list a later entry with
        // the same id set as an earlier one is dropped.
        val oldMusicItems = MmkvStore.getObject(noiseListKey, object : TypeToken<List<MyMusicNoise>>() {}, true) { ArrayList<MyMusicNoise>() }
        val playlistItems: MutableList<PlaylistItem> = mutableListOf()
        if (oldMusicItems != null && oldMusicItems.isNotEmpty()) {
            for (oldMusicItem in oldMusicItems) {
                val playlistItem = PlaylistItem(
                    name = oldMusicItem.name,
                    createdTime = oldMusicItem.uniqueKey,
                    playType = 0,
                    category = null,
                    meditationCategory = null,
                    itemId = 0,
                    noiseIds = oldMusicItem.list
                )
                // 去除音景相同的重复清单
                if (playlistItems.none { sameIds(it.noiseIds, playlistItem.noiseIds) }) {
                    playlistItems.add(playlistItem)
                }
            }
        } // 将旧数据转换为新数据并保存
        if (playlistItems.isNotEmpty()) {
            // The legacy list is emptied before the recursive getPlaylistItems call, so that call
            // finds nothing to migrate and just returns the stored list; in the other order the
            // recursion would not end.
            MmkvStore.putObjectCommit(noiseListKey, mutableListOf<MyMusicNoise>(), true) // 清空旧数据
            val existingItems = getPlaylistItems().toMutableList()
            // Migrated entries go ahead of the existing ones and keep their legacy order.
            existingItems.addAll(0, playlistItems) // 合并数据
            MmkvStore.putObjectCommit(playlistKey, existingItems, true) // 保存新数据
        }
        // The final read returns what is stored, including anything just migrated, so a read can
        // also write storage when legacy data is present.
        return MmkvStore.getObject(
            playlistKey,
            object : TypeToken<List<PlaylistItem>>() {},
            true
        ) { ArrayList<PlaylistItem>() }
    }

    /**
     * 更新当前已有清单
     */
    fun updatePlaylistIds() {
        // Acts only while a linked saved playlist plays and the mix is non-empty; it copies the
        // current ids into that entry without changing its name or position.
        if (NoisePlayManager.playlistPlaying && NoisePlayManager.playlistTime != -1L) {
            val playingNoises = NoisePlayManager.playingNoises
            if (playingNoises == null || playingNoises.isEmpty()) return
            val value = playingNoises.mapTo(ArrayList()) { it.id }
            var updated = false
            val currentPlaylist = getPlaylistItems().toMutableList()
            // 获取已经存在的清单
            for (item in currentPlaylist) {
                if (item.createdTime == NoisePlayManager.playlistTime) {
                    item.noiseIds = value
                    updated = true
                    break
                }
            }
            // If the linked entry no longer exists nothing is saved and no event is posted.
            if (updated) {
                savePlaylistItems(currentPlaylist)
                val event = UnlockEvent()
                val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                core.e(UnlockEvent::class.java.name, event)
            }
        }
    }
}

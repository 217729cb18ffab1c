package com.melrivan.repository

import api.AiDoctorApiProvider
import app.common.MmkvStore
import app.data.CachedList
import app.sync.StringListTypeRef
import com.google.gson.reflect.TypeToken
import com.melrivan.network.entity.req.MeditationBarReq
import com.melrivan.network.entity.req.MeditationReq
import com.melrivan.network.entity.resp.MeditationBarEntity
import com.melrivan.network.entity.resp.MeditationEntity

/** The meditations of the sounds part, grouped by their category, and their parts; fetched off the main thread. */
object MeditationRepository {

    /** A meditation's second-level category; [type] is the server's `type` of its entities. */
    enum class MeditationCategory(val type: Int) {
        GUIDE_MEDITATION(1),
        SLEEP_MEDITATION(2)
    }

    private val listType = object : TypeToken<ArrayList<MeditationEntity>>() {}
    private val idsType = StringListTypeRef()
    private const val PLAYED_KEY = "meditation_pushed_ids"

    /** The guide meditations as last fetched. */
    @JvmField
    val guideMeditations = CachedList("meditation_guide", listType) { fetchList(MeditationCategory.GUIDE_MEDITATION) }

    /** The sleep meditations as last fetched. */
    @JvmField
    val otherMeditations = CachedList("meditation_sleep", listType) { fetchList(MeditationCategory.SLEEP_MEDITATION) }

    /** Ids of the meditations opened on their details screen. */
    var selectedIds: List<String> = emptyList()

    /** Ids of the meditations that the bedtime push has offered. */
    val playedIds: List<String> get() = MmkvStore.getObject(PLAYED_KEY, idsType, true) { ArrayList() }

    fun markPlayed(id: String) {
        if (id !in playedIds) clearFilter(playedIds + id)
    }

    /** Replaces the offered ids with [ids]; the push starts over from an empty list. */
    fun clearFilter(ids: List<String>) = MmkvStore.putObject(PLAYED_KEY, ids, true)

    private fun fetchList(category: MeditationCategory): List<MeditationEntity>? = try {
        AiDoctorApiProvider.service().getMeditationList(MeditationReq(category.type)).execute().body()?.data?.list
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** The category's meditations from the server, kept in its list; null when it can't be reached. */
    fun getMeditationEntities(category: MeditationCategory): List<MeditationEntity>? =
        (if (category == MeditationCategory.GUIDE_MEDITATION) guideMeditations else otherMeditations).refresh()

    /** The parts of the meditation [id], in order; null when the server can't be reached. */
    fun getMeditationBars(id: Int): List<MeditationBarEntity>? = try {
        AiDoctorApiProvider.service().getMeditationBars(MeditationBarReq(id)).execute().body()?.data?.list
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Whether the meditations are offered: the server lists guide meditations (fetched; off the main thread). */
    fun getMeditationEnabled(): Boolean = !getMeditationEntities(MeditationCategory.GUIDE_MEDITATION).isNullOrEmpty()
}

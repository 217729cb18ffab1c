package com.melrivan.repository

import api.AiDoctorApiProvider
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

    /** The category's meditations from the server; null when it can't be reached. */
    fun getMeditationEntities(category: MeditationCategory): List<MeditationEntity>? = try {
        AiDoctorApiProvider.service().getMeditationList(MeditationReq(category.type)).execute().body()?.data?.list
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** The parts of the meditation [id], in order; null when the server can't be reached. */
    fun getMeditationBars(id: Int): List<MeditationBarEntity>? = try {
        AiDoctorApiProvider.service().getMeditationBars(MeditationBarReq(id)).execute().body()?.data?.list
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

package app.data

import api.AiDoctorApiProvider
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.network.news.entity.AiDoctorFaqResp
import request.ApiResult

/** The AI doctor's saved conversations (newest first) and its FAQ from the app server. */
class AiDoctorFaqRepository {

    suspend fun queryConversations(): List<AIDoctorConversationEntity> =
        SQLDatabase.getInstance().aiDoctorConversationDao().queryAllConversation() ?: emptyList()

    suspend fun queryConversationList(): List<AIDoctorConversationEntity> = queryConversations()

    suspend fun requestFaq(): ApiResult<AiDoctorFaqResp> = AiDoctorApiProvider.request { aiDoctorFaqJob() }
}

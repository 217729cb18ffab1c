/*
 * Builds an evaluate-result message for the repository's current conversation, with -1 as the chat
 * id when none is set, inserts it through the message DAO and returns the entity.
 */
package app.data

import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageContent
import kotlinx.coroutines.CoroutineScope

class EvaluateResultInsertCoroutine(private val it: AiDoctorChatRepository) {

    val insert: suspend CoroutineScope.() -> AIDoctorMessageEntity = {
        val messageContent = MessageContent.EvaluateResultMessage()
        val sendTime = System.currentTimeMillis()
        val chatId = it.conversation?.id ?: -1
        AIDoctorMessageEntity(
            null, messageContent, chatId, 1, 1, sendTime
        ).also { insertEntity ->
            val id = SQLDatabase.getInstance().aiDoctorMessageDao().insertOrUpdate(insertEntity).first().toInt()
            // The first row id returned by the DAO is narrowed to Int and written back, so the
            // caller gets the entity as it was stored.
            insertEntity.id = id
        }
    }

}

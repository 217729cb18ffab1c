/*
 * Keeps one AI doctor chat session. It loads or creates a conversation row, stores the user's
 * question and a pending reply, then asks the remote service with the conversation's context and
 * writes the answer or error back to the database. createQuestionMessage calls ensureConversation
 * first, so `conversation` is set before the reply row is made and before doAskToAiDoctor updates
 * it. The `conversation` field is shared state: its context goes out with each question and is
 * replaced by the one the service returns.
 */
package app.data

import strings.StringDecoder

import app.log.Analytics
import api.AiDoctorApiProvider
import vip.VipManager
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageContent
import com.melrivan.db.entity.MessageStatus
import com.melrivan.network.news.entity.AiDoctorQuestionReq

class AiDoctorChatRepository {
    var conversation: AIDoctorConversationEntity? = null
    /**
     * Fixed once per repository instance from the millisecond clock, and sent with the analytics
     * event after each answer.
     */
    val sessionId: String = System.currentTimeMillis().toString()
    /**
     * Updated after every successful answer. A VIP user always gets 2; otherwise it counts up, for
     * example 0 to 1 to 2.
     */
    private var retryCount = 0
    private var requesting = false

    suspend fun initConversation(conversationId: Int) {
        // -1 means there is no stored conversation. `conversation` then stays null until
        // ensureConversation creates one.
        if (conversationId != -1) {
            conversation =
                SQLDatabase.getInstance().aiDoctorConversationDao().queryConversation(conversationId)
        }
    }

    suspend fun doAskToAiDoctor(
        content: String,
        aiMessage: AIDoctorMessageEntity,
        cancel: () -> Boolean,
        callback: (message: AIDoctorMessageEntity) -> Unit
    ) {
        // With no conversation the context is null, so a first question goes out without context.
        val result = AiDoctorApiProvider.request {
            AiDoctorApiProvider.service().ask(
                AiDoctorQuestionReq(
                    askContent = content,
                    context = conversation?.context
                )
            )
        }
        val data = result.data
        // If there is no error but data is null, neither branch runs: nothing is stored and the
        // callback is not called.
        if (result.error == null && data != null) {
            // Cancellation is checked only after the network returns, so a cancelled caller gets
            // no database write and no callback.
            if (cancel()) return

            (aiMessage.content as MessageContent.AiTextMessage).also {
                // 1: answer received
                aiMessage.status = MessageStatus.NORMAL
                // The service timestamp is in seconds: 1700000000 becomes 1700000000000 ms.
                aiMessage.timestamp = data.timestamp * 1000L
                it.content = data.answer
                it.contentShowAll = false
            }
            SQLDatabase.getInstance().aiDoctorMessageDao().insertOrUpdate(aiMessage)
            val currentResult = conversation
            if (currentResult != null) {
                // The returned context replaces the stored one, so the next question carries it.
                if (data.context != currentResult.context) {
                    currentResult.context = data.context
                }
                currentResult.lastMessage = aiMessage
                currentResult.timestamp = aiMessage.timestamp
                SQLDatabase.getInstance().aiDoctorConversationDao().insertOrUpdate(currentResult)
            }

            // Any prior count is ignored for VIP users.
            retryCount = (if (VipManager.isVip()) 1 else retryCount) + 1
            requesting = false
            Analytics.logEvent(StringDecoder.g("", ""), StringDecoder.g("", "") to sessionId)
            callback.invoke(aiMessage)
        } else if (result.error != null) {
            // Cancel again suppresses both the error row and the callback.
            if (cancel()) return

            Analytics.logFlag(StringDecoder.g("", ""), false)
            // 2: request failed
            aiMessage.status = MessageStatus.NET_ERROR
            // On failure the local clock is used, because there is no server timestamp.
            aiMessage.timestamp = System.currentTimeMillis()
            SQLDatabase.getInstance().aiDoctorMessageDao().insertOrUpdate(aiMessage)
            callback.invoke(aiMessage)
        }
    }

    /** The messages of this conversation, as stored. */
    suspend fun queryMessages(): List<AIDoctorMessageEntity> =
        conversation?.id?.let { SQLDatabase.getInstance().aiDoctorMessageDao().queryAllMessage(it) }.orEmpty()

    suspend fun updateMessages(entities: Array<AIDoctorMessageEntity>) {
        SQLDatabase.getInstance().aiDoctorMessageDao().insertOrUpdate(*entities)
    }

    /** Stores the user's [question] as a sent message of the conversation (made on the first one). */
    suspend fun createQuestionMessage(question: String): AIDoctorMessageEntity {
        ensureConversation()
        // The `!!` relies on ensureConversation having set a conversation with a non-null id from
        // the database.
        return store(AIDoctorMessageEntity(content = MessageContent.TextMessage(question), conversationId = conversation!!.id!!, direct = 0, status = MessageStatus.NORMAL))
    }

    /** Stores the reply row to [question]: waiting for the answer (0), or for a reward ad first (3) unless the user is VIP. */
    suspend fun createReplyMessage(question: AIDoctorMessageEntity): AIDoctorMessageEntity {
        val text = (question.content as MessageContent.TextMessage).content
        // direct 1 marks a reply, and the question id links it to its question. The cast fails
        // unless the question holds a TextMessage.
        return store(AIDoctorMessageEntity(content = MessageContent.AiTextMessage(null, text, question.id!!), conversationId = question.conversationId, direct = 1, status = if (VipManager.isVip()) MessageStatus.RECEIVING else MessageStatus.AD))
    }

    private suspend fun store(message: AIDoctorMessageEntity): AIDoctorMessageEntity {
        message.timestamp = System.currentTimeMillis()
        // The id from the insert is written back, so later insertOrUpdate calls hit the same row.
        message.id = SQLDatabase.getInstance().aiDoctorMessageDao().insertOrUpdate(message).first().toInt()
        return message
    }

    suspend fun ensureConversation() {
        if (conversation == null) {
            AIDoctorConversationEntity().also {
                it.timestamp = System.currentTimeMillis()
                // The new row is read back by its insert id, so `conversation` holds the stored
                // entity with its id set.
                val id = SQLDatabase.getInstance().aiDoctorConversationDao().insertOrUpdate(it)
                    .first().toInt()
                conversation =
                    SQLDatabase.getInstance().aiDoctorConversationDao().queryConversation(id)
            }
        }
    }
}

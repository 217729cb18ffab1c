/*
 * Holds the AI doctor chat state: the message list, the streaming flag and the row events as
 * LiveData. Repository reads and writes run on Dispatchers.IO, and results are posted back with
 * postValue. refreshMessages reloads the whole history and recomputes isStreaming. ask and
 * sendPendingMessage start coroutines that do the actual exchange.
 */
package com.melrivan.ui.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.data.AiDoctorChatRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageStatus
import com.melrivan.db.entity.MessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import chat.ChatItem
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 对话部分功能和逻辑viewModel
 */
class AiDoctorChatViewModel : BaseViewModel() {

    /**
     * Set to true by sendPendingMessage before its coroutine starts, so it already reads true once
     * the call returns.
     */
    val isLoading: AtomicBoolean = AtomicBoolean(false)

    val repository = AiDoctorChatRepository()

    val isSending: AtomicBoolean = AtomicBoolean(false)

    var pendingMessage: AIDoctorMessageEntity? = null

    var coroutineJob: Job? = null

    /**
     * ChatState is created on the first read of chatState and then shared by every observer.
     */
    private val _chatStateDelegate = lazy(AiDoctorChatStateFactory)

    val chatState: ChatState
        get() = _chatStateDelegate.value

    /**
     * Runs in the caller's lifecycle scope, so a write still pending when that scope ends is
     * cancelled. The database write itself happens on IO.
     */
    fun updateMessage(coroutineScope: LifecycleCoroutineScope, entities: Array<AIDoctorMessageEntity>) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                repository.updateMessages(entities)
            }
        }
    }

    /**
     * Replaces the whole list with the stored history. It uses postValue, so callers may be on any
     * dispatcher.
     */
    suspend fun refreshMessages() {
        val chatHistory = withContext(Dispatchers.IO) {
            repository.queryMessages()
        }
        val items = chatHistory.map { entity -> ChatItem(entity) }
        chatState.messageList.postValue(items)

        // 会话 id 不为 -1 时，检查是否存在 direct、status 与消息类型均为 1 的消息
        val hasStreaming = repository.conversation?.id != -1 && items.any { item ->
            (item.entity.direct == 1) && item.entity.status == MessageStatus.NORMAL && (item.entity.content?.msgType == MessageType.AI_TEXT)
        }
        chatState.isStreaming.postValue(hasStreaming)
    }

    /** The chat rows' events (AiDoctorChatAdapter): edit a sent question, stop, retry, watch the ad, typed out, evaluated. */
    val msgEdit = MutableLiveData<String>()
    val msgStop = MutableLiveData<Int?>()
    val msgRetry = MutableLiveData<AIDoctorMessageEntity>()
    val adWatch = MutableLiveData<AIDoctorMessageEntity>()
    val msgTypingFinished = MutableLiveData<AIDoctorMessageEntity>()
    val msgEvaluate = MutableLiveData<Pair<AIDoctorMessageEntity, Int>>()

    /** Asks [question]: the question and its reply row are added, then the answer fills the reply. */
    fun ask(coroutineScope: LifecycleCoroutineScope, question: String) {
        coroutineScope.launch { AskToAiDoctorCoroutine(this@AiDoctorChatViewModel, question)() }
    }

    /** Asks again for a reply row that waited (for its ad) or failed. */
    fun sendPendingMessage(coroutineScope: LifecycleCoroutineScope, entity: AIDoctorMessageEntity) {
        isLoading.set(true)
        // Runs on IO in the caller's scope. isLoading is not reset here.
        coroutineScope.launch(Dispatchers.IO) { RetryAskCoroutine(entity, this@AiDoctorChatViewModel)() }
    }

    /**
     * Only messageList and isStreaming are posted from this class.
     */
    class ChatState {
        val lastMessage = MutableLiveData<AIDoctorMessageEntity>()
        val editedMessage = MutableLiveData<AIDoctorMessageEntity>()
        val messageList = MutableLiveData<List<ChatItem>>()
        val unreadCount = MutableLiveData<Int>()
        val isTyping = MutableLiveData<Boolean>()
        val isStreaming = MutableLiveData<Boolean>()
    }
}

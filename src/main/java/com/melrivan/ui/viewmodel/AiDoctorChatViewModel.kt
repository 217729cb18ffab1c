package com.melrivan.ui.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.data.AiDoctorChatRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.entity.AIDoctorMessageEntity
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

    val isLoading: AtomicBoolean = AtomicBoolean(false)

    private val chatRepository = AiDoctorChatRepository()

    val isSending: AtomicBoolean = AtomicBoolean(false)

    var pendingMessage: AIDoctorMessageEntity? = null

    var coroutineJob: Job? = null

    private val _chatStateDelegate = lazy(AiDoctorChatStateFactory)

    val chatState: ChatState
        get() = _chatStateDelegate.value

    fun updateMessage(coroutineScope: LifecycleCoroutineScope, entities: Array<AIDoctorMessageEntity>) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                chatRepository.updateMessages(entities)
            }
        }
    }

    suspend fun refreshMessages() {
        val chatHistory = withContext(Dispatchers.IO) {
            chatRepository.queryMessages()
        }
        val items = chatHistory.map { entity -> ChatItem(entity) }
        chatState.messageList.postValue(items)

        // 会话 id 不为 -1 时，检查是否存在 direct、status 与消息类型均为 1 的消息
        val hasStreaming = chatRepository.conversation?.id != -1 && items.any { item ->
            (item.message.direct == 1) && item.message.status == 1 && (item.message.content?.msgType == 1)
        }
        chatState.isStreaming.postValue(hasStreaming)
    }

    class ChatState {
        val lastMessage = MutableLiveData<AIDoctorMessageEntity>()
        val editedMessage = MutableLiveData<AIDoctorMessageEntity>()
        val messageList = MutableLiveData<List<ChatItem>>()
        val unreadCount = MutableLiveData<Int>()
        val isTyping = MutableLiveData<Boolean>()
        val isStreaming = MutableLiveData<Boolean>()
    }
}

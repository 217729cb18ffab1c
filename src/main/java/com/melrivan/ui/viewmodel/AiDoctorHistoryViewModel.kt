package com.melrivan.ui.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AiDoctorFaqRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.AIDoctorConversationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiDoctorHistoryViewModel : BaseViewModel() {

    private val historyRepository: AiDoctorFaqRepository by lazy(AiDoctorHistoryRepositoryFactory)

    val state: HistoryState by lazy(AiDoctorHistoryStateFactory)

    fun requestData(coroutineScope: LifecycleCoroutineScope) {
        coroutineScope.launch {
            val result = withContext(Dispatchers.IO) {
                historyRepository.queryConversations()
            }
            state.conversationList.postValue(result)
        }
    }

    /** Deletes [conversation] with its messages, then lists the rest. */
    fun deleteConversation(conversation: AIDoctorConversationEntity) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val id = conversation.id ?: return@withContext historyRepository.queryConversations()
                val messages = SQLDatabase.getInstance().aiDoctorMessageDao()
                messages.queryAllMessage(id)?.forEach { it.id?.let { messageId -> messages.delete(messageId, id) } }
                SQLDatabase.getInstance().aiDoctorConversationDao().delete(conversation)
                historyRepository.queryConversations()
            }
            state.conversationList.value = result
        }
    }

    class HistoryState {
        val conversationList = MutableLiveData<List<AIDoctorConversationEntity>>()
    }
}

package com.melrivan.ui.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.data.AiDoctorFaqRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.entity.AIDoctorConversationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiDoctorHistoryViewModel : BaseViewModel() {

    private val historyRepository: AiDoctorFaqRepository by lazy(AiDoctorHistoryRepositoryFactory)

    private val state: HistoryState by lazy(AiDoctorHistoryStateFactory)

    fun requestData(coroutineScope: LifecycleCoroutineScope) {
        coroutineScope.launch {
            val result = withContext(Dispatchers.IO) {
                historyRepository.queryConversations()
            }
            state.conversationList.postValue(result)
        }
    }

    class HistoryState {
        val conversationList = MutableLiveData<List<AIDoctorConversationEntity>>()
    }
}

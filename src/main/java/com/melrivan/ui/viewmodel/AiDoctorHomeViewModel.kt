/*
 * Fills the AI doctor home screen: saved conversations are read and posted, then FAQs from the
 * local database, then FAQs from a network request, which are also written back to the database.
 * Observers get both lists through UiState, so the FAQ list can update twice per call.
 */
package com.melrivan.ui.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.db.entity.AiDoctorFaqEntity
import com.melrivan.network.news.entity.AiDoctorFaqResp
import app.data.AiDoctorFaqRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiDoctorHomeViewModel : BaseViewModel() {

    val repository by lazy {
        AiDoctorFaqRepository()
    }

    val uiState by lazy {
        UiState()
    }

    /**
     * Only the conversation query is moved to the IO dispatcher; the rest runs on the scope's own
     * dispatcher and stops when that lifecycle ends.
     */
    fun requestData(lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope){
        lifecycleScope.launch {
            ///查询本地历史记录
            val conversationList = withContext(Dispatchers.IO){
                repository.queryConversationList()
            }
            uiState.conversationList.postValue(conversationList as List<AIDoctorConversationEntity>?)

            //有历史记录显示 6个faq。 无历史记录 显示 全部faq
            val faqSize = if(conversationList.isNotEmpty()) 6 else Int.MAX_VALUE

            val faqList = SQLDatabase.getInstance().aiDoctorFaqDao().queryAllFaq()
            uiState.faqList.postValue(faqList?.take(faqSize))

            //请求最新faq保存到sqlite
            val fr = repository.requestFaq()
            // On an error or null data nothing more is posted, so the FAQs read from the database
            // stay on screen.
            if (fr.error == null) {
                val resp: AiDoctorFaqResp? = fr.data
                if (resp != null) {
                    SQLDatabase.getInstance().aiDoctorFaqDao().insertOrUpdate(resp.list)
                    uiState.faqList.postValue(resp.list.take(faqSize))
                }
            }
        }
    }

    class UiState{
        val faqList = MutableLiveData<List<AiDoctorFaqEntity>>()
        val conversationList = MutableLiveData<List<AIDoctorConversationEntity>?>()
    }

}

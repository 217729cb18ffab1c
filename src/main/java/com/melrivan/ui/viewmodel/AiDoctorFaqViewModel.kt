/*
 * Loads the AI doctor FAQ list: the cached rows are posted first, then the network result is
 * stored and posted. Observers of state.faqList can therefore receive two values per request.
 */
package com.melrivan.ui.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.data.aiDoctorFaqJob
import app.data.AiDoctorFaqRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.AiDoctorFaqEntity
import com.melrivan.network.news.entity.AiDoctorFaqResp
import kotlinx.coroutines.launch
import api.AiDoctorApiProvider

class AiDoctorFaqViewModel : BaseViewModel() {

    val faqRepository: AiDoctorFaqRepository by lazy(AiDoctorFaqRepositoryFactory)

    val state: FaqState by lazy(AiDoctorFaqStateFactory)

    /**
     * 先展示本地缓存的 FAQ，再请求网络并更新缓存
     */
    fun requestData(coroutineScope: LifecycleCoroutineScope) {
        coroutineScope.launch {
            // Called without a dispatcher switch, so it runs on whatever dispatcher the given
            // scope uses. Even an empty cache is posted.
            val dbFaqList = SQLDatabase.getInstance().aiDoctorFaqDao().queryAllFaq()
            state.faqList.postValue(dbFaqList)

            val result = AiDoctorApiProvider.request { aiDoctorFaqJob() }
            // When the request fails, the cached list stays on screen.
            if (result.error == null) {
                val faqResp = result.data as AiDoctorFaqResp?
                faqResp?.let {
                    // Saved before posting, so the next requestData shows this list from the
                    // cache.
                    SQLDatabase.getInstance().aiDoctorFaqDao().insertOrUpdate(it.list)
                    state.faqList.postValue(it.list)
                }
            } else {
                result.error
            }
        }
    }

    class FaqState {
        val faqList = MutableLiveData<List<AiDoctorFaqEntity>>()
    }
}

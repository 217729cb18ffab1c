/*
 * Loads a quiz module's question list from the server and publishes it through LiveData, and
 * passes answer submission to SubmitToServerCoroutine. quizModule must be set before
 * loadDataFromServer runs, because the request reads its id.
 */
package com.melrivan.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AiDoctorApiProvider
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.req.QuestionListReq
import com.melrivan.network.entity.resp.QuestionList
import com.melrivan.network.entity.resp.QuizModuleList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import request.ApiResult

class HealthQuizingViewModel : BaseViewModel() {
    lateinit var quizModule: QuizModuleList
    lateinit var questionList: QuestionList
    var isLoading: Boolean = false
    val uiState: QuizUiState by lazy { QuizUiState() }

    class QuizUiState {
        val questionsLive: MutableLiveData<QuestionList> = MutableLiveData()
        val completeEvent: MutableLiveData<Unit> = MutableLiveData()
        val loadingLive: MutableLiveData<Boolean> = MutableLiveData()
    }

    suspend fun submitToServer() = SubmitToServerCoroutine(this).run()

    fun loadDataFromServer() {
        // This uses value rather than postValue, so the method must be called on the main thread,
        // before the request moves to the IO dispatcher.
        uiLiveData.showLoading.value = ""
        viewModelScope.launch(Dispatchers.IO) {
            val res: ApiResult<QuestionList> =
                AiDoctorApiProvider.request { api -> api.getQuestionList(QuestionListReq(quizModule.id)) }
            // A response counts as success only when error is null and data is present. Because
            // the two error checks are separate ifs, at most one of them acts on a given response.
            if (res.error == null) {
                val data = res.data
                if (data != null) {
                    uiLiveData.dismissDialog.postValue(false)
                    // The field is set before posting, so readers of questionList see the posted
                    // list.
                    questionList = data
                    uiState.questionsLive.postValue(questionList)
                }
            }
            if (res.error != null) {
                uiLiveData.dismissDialog.postValue(false)
                uiState.loadingLive.postValue(false)
                // The coroutine runs on IO, so the toast is shown on Main.
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(R.string.blood_pressure_Reward_Toast)
                }
            }
        }

    }
}

/*
 * Holds the quiz module, question list and result for a quiz result screen, plus a loading flag
 * kept in a lazily created ResultUiState.
 */
package com.melrivan.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.resp.QuestionList
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.network.entity.resp.QuizResult

class HealthQuizResultViewModel : BaseViewModel() {
    lateinit var quizModule: QuizModuleList
    lateinit var questionList: QuestionList
    lateinit var result: QuizResult
    val uiState: ResultUiState by lazy { ResultUiState() }

    /**
     * Hands the key id, the completed flag and this view model to LoadResultFromMmkvCoroutine, and
     * returns whatever its run() returns.
     */
    suspend fun loadResultFromMmkv(keyId: Int, completed: Boolean) = LoadResultFromMmkvCoroutine(keyId, this, completed).run()

    class ResultUiState {
        val loading: MutableLiveData<Boolean> = MutableLiveData()
    }
}

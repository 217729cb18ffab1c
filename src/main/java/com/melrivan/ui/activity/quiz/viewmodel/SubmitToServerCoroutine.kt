/*
 * Submits the answers held in HealthQuizingViewModel and handles the server reply. Each question's
 * answer value is the idx of its last selected option, or 1 if none is selected. When a result
 * comes back, it dismisses the dialog and caches the module, questions, result and current
 * language in MMKV under keys built from the module type. It then posts completeEvent. On a
 * request error it dismisses the dialog and shows a toast on the main thread.
 */
package com.melrivan.ui.activity.quiz.viewmodel

import api.AiDoctorApiProvider
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.network.entity.req.Answer
import com.melrivan.network.entity.req.AnswerList
import com.melrivan.network.entity.resp.QuizResultResp
import config.DefaultValues
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.MmkvStore

class SubmitToServerCoroutine(
    private val viewModel: HealthQuizingViewModel,
) {
    suspend fun run() {
        val result = AiDoctorApiProvider.request { service ->
            val answerList = ArrayList<Answer>()
            val questions = viewModel.questionList.list
            if (questions != null) {
                for (question in questions) {
                    // The default is 1 when no option is selected; if several are selected, the
                    // later idx overwrites the earlier one.
                    var value = 1
                    for (option in question.list) {
                        if (option.isSelect) {
                            value = option.idx
                        }
                    }
                    answerList.add(Answer(question.id, value))
                }
            }
            service.submitAnswers(AnswerList(viewModel.quizModule.id, answerList))
        }

        if (result.error == null) {
            val data = result.data
            if (data != null) {
                val resp = data as QuizResultResp
                // The dialog is dismissed before the MMKV writes, so it closes even while the
                // cache is still being saved.
                viewModel.loadingChange.dismissDialog.postValue(false)
                MmkvStore.putObject(StringDecoder.decode("", "") + viewModel.quizModule.type, viewModel.quizModule, false)
                MmkvStore.putObject(StringDecoder.decode("", "") + viewModel.quizModule.type, viewModel.questionList, false)
                MmkvStore.putObject(StringDecoder.decode("", "") + viewModel.quizModule.type, resp.result, false)
                // The current language is saved with the result as the marker that a later cache
                // check can compare against.
                MmkvStore.putString(StringDecoder.decode("", "") + viewModel.quizModule.type, DefaultValues.LanguageManager.currentLanguage(), false)
                // completeEvent is posted only after all four MMKV writes, so observers can read
                // the cached result.
                viewModel.uiState.completeEvent.postValue(Unit)
            }
        }

        if (result.error != null) {
            viewModel.loadingChange.dismissDialog.postValue(false)
            withContext(Dispatchers.Main) {
                ToastUtils.showShort(R.string.blood_pressure_Reward_Toast)
            }
        }
    }
}

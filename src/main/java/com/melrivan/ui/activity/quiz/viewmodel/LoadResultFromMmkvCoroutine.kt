/*
 * Loads a saved quiz module, question list and result from MMKV into HealthQuizResultViewModel
 * using keyId, then decides whether the cached result can stand. If the language stored for the
 * module type matches the current language, it only posts the loading flag. Otherwise it rebuilds
 * answers from the selected options and submits them. On success it writes the module, questions,
 * result and language back to MMKV and updates the view model. On failure it keeps what was loaded
 * and shows a toast on the main thread.
 */
package com.melrivan.ui.activity.quiz.viewmodel

import api.AiDoctorApiProvider
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.network.entity.req.Answer
import com.melrivan.network.entity.req.AnswerList
import com.melrivan.network.entity.resp.QuestionList
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.network.entity.resp.QuizResult
import com.melrivan.network.entity.resp.QuizResultResp
import com.tencent.mmkv.MMKV
import config.DefaultValues
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.MmkvStore

/**
 * completed is posted unchanged in the cached, success and failure paths, so the caller chooses
 * the value the UI receives.
 */
class LoadResultFromMmkvCoroutine(
    private val keyId: Int,
    private val viewModel: HealthQuizResultViewModel,
    private val completed: Boolean,
) {
    // Reads a string from MMKV; missing values and failures give "".
    private fun readString(key: String): String {
        return try {
            val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.decodeString(key) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // Parses the JSON stored under the key; failures give null.
    private fun <T> readObject(key: String, clazz: Class<T>): Any? {
        return try {
            GsonUtils.fromJson(readString(key), clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun loadQuiz() {
        (readObject(StringDecoder.decode("", "") + keyId, QuizModuleList::class.java) as QuizModuleList?)?.also {
            viewModel.quizModule = it
        }
        (readObject(StringDecoder.decode("", "") + keyId, QuestionList::class.java) as QuestionList?)?.also {
            viewModel.questionList = it
        }
        (readObject(StringDecoder.decode("", "") + keyId, QuizResult::class.java) as QuizResult?)?.also {
            viewModel.result = it
        }

        // The language string saved with the last successful submit marks whether the cache is
        // current; if it matches the current language, no request is made.
        val cached = readString(StringDecoder.decode("", "") + viewModel.quizModule.type)
        if (cached == DefaultValues.LanguageManager.currentLanguage()) {
            // Cached result is still valid; no server request needed.
            viewModel.uiState.loading.postValue(completed)
            return
        }

        val result = AiDoctorApiProvider.request { service ->
            val answerList = ArrayList<Answer>()
            val questions = viewModel.questionList.list
            if (questions != null) {
                for (question in questions) {
                    // With no selected option the answer value is 1; with several selected, the
                    // last one wins, e.g. idx 1,2,3 with 2 and 3 selected gives 3.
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
                // These keys are built from quizModule.type, while the reads above use keyId, so a
                // later load only finds them if the two line up.
                MmkvStore.putObject(StringDecoder.decode("", "") + viewModel.quizModule.type, viewModel.quizModule, false)
                MmkvStore.putObject(StringDecoder.decode("", "") + viewModel.quizModule.type, viewModel.questionList, false)
                MmkvStore.putObject(StringDecoder.decode("", "") + viewModel.quizModule.type, resp.result, false)
                MmkvStore.putString(StringDecoder.decode("", "") + viewModel.quizModule.type, DefaultValues.LanguageManager.currentLanguage(), false)
                viewModel.result = resp.result
                viewModel.uiState.loading.postValue(completed)
            }
        }

        if (result.error != null || result.data == null) {
            // The request failed: show the cached result and say so.
            viewModel.uiState.loading.postValue(completed)
            // ToastUtils is called inside withContext(Dispatchers.Main) so the toast is shown on
            // the main thread, whichever dispatcher runs this coroutine.
            withContext(Dispatchers.Main) {
                ToastUtils.showShort(R.string.blood_pressure_Reward_Toast)
            }
        }
    }

    suspend fun run() {
        loadQuiz()
    }
}

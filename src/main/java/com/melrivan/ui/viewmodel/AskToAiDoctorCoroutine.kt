package com.melrivan.ui.viewmodel

import app.log.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AskToAiDoctorCoroutine(
    private val viewModel: AiDoctorChatViewModel,
    private val question: String
) {
    suspend operator fun invoke() {
        val askWorkObj = viewModel.repository
        Analytics.trackEvent(
            b1.b_2.g("", ""),
            Pair(b1.b_2.g("", ""), askWorkObj.sessionId)
        )
        val askEntity = withContext(Dispatchers.IO) {
            askWorkObj.createQuestionMessage(question)
        }
        viewModel.getState().messageAdded.postValue(askEntity)

        val savedEntity = withContext(Dispatchers.IO) {
            askWorkObj.createReplyMessage(askEntity)
        }
        viewModel.getState().messageAdded.postValue(savedEntity)
        when {
            savedEntity.status == 3 -> {
                Analytics.trackResult(
                    b1.b_2.g("", ""),
                    false
                )
                return
            }

            savedEntity.status == 2 -> {
                Analytics.trackResult(
                    b1.b_2.g("", ""),
                    false
                )
                return
            }

            else -> {}
        }
        askWorkObj.askAiDoctor(
            question,
            savedEntity,
            AskToAiDoctorFlagGetter(viewModel),
            AskToAiDoctorSaveEntity(viewModel)
        )
    }
}

/*
 * Sends a user question through the chat flow: it records an analytics event, creates and
 * publishes the question message, then creates and publishes a reply message, building both on the
 * IO dispatcher. If the reply's status is AD or NET_ERROR, it records a failed result and stops.
 * Otherwise it passes the question and reply to the repository's ask method, with a flag getter
 * and an edit callback bound to the same view model.
 */
package com.melrivan.ui.viewmodel

import strings.StringDecoder

import app.log.Analytics
import com.melrivan.db.entity.MessageStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AskToAiDoctorCoroutine(
    private val viewModel: AiDoctorChatViewModel,
    private val question: String
) {
    suspend operator fun invoke() {
        val askWorkObj = viewModel.repository
        Analytics.trackEvent(
            StringDecoder.g("", ""),
            Pair(StringDecoder.g("", ""), askWorkObj.sessionId)
        )
        val askEntity = withContext(Dispatchers.IO) {
            askWorkObj.createQuestionMessage(question)
        }
        // postValue works from any thread, so observers see the question before the reply is
        // created.
        viewModel.chatState.lastMessage.postValue(askEntity)

        val savedEntity = withContext(Dispatchers.IO) {
            askWorkObj.createReplyMessage(askEntity)
        }
        viewModel.chatState.lastMessage.postValue(savedEntity)
        // Both early returns skip doAskToAiDoctor, so no answer is requested for these reply
        // states.
        when {
            savedEntity.status == MessageStatus.AD -> {
                Analytics.trackResult(
                    StringDecoder.g("", ""),
                    false
                )
                return
            }

            savedEntity.status == MessageStatus.NET_ERROR -> {
                Analytics.trackResult(
                    StringDecoder.g("", ""),
                    false
                )
                return
            }

            else -> {}
        }
        askWorkObj.doAskToAiDoctor(
            question,
            savedEntity,
            AskToAiDoctorFlagGetter(viewModel),
            AskToAiDoctorSaveEntity(viewModel)
        )
    }
}

/*
 * Retries an AI answer for an existing message. Only AiTextMessage content can be retried; any
 * other content clears isLoading and returns. The stored replayContent is sent again with the same
 * message, a flag getter that always returns false, and a callback that compares against the
 * earlier status.
 */
package com.melrivan.ui.viewmodel

import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageContent

class RetryAskCoroutine(
    private val message: AIDoctorMessageEntity,
    private val viewModel: AiDoctorChatViewModel
) {
    suspend operator fun invoke() {
        val messageBody = message.content
        if (messageBody !is MessageContent.AiTextMessage) {
            viewModel.isLoading.set(false)
            return
        }
        val questionToRetry = messageBody.replayContent
        // The status is captured before the call so the callback can tell whether the retry
        // changed it.
        val oldStatus = message.status
        viewModel.repository.doAskToAiDoctor(
            questionToRetry,
            message,
            { false },
            RetryAskCallback(
                viewModel,
                oldStatus
            )
        )
    }
}

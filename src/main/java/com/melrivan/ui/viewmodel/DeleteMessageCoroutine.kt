/*
 * Deletes a message by id on the IO dispatcher. The id is posted to messageDeleted only after the
 * delete returns, so observers can remove the message.
 */
package com.melrivan.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMessageCoroutine(
    private val viewModel: AiDoctorChatViewModel,
    private val messageId: Int
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.repository.deleteMessageById(messageId)
        }
        viewModel.getState().messageDeleted.postValue(messageId)
    }
}

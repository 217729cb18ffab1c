/*
 * Completion callback for a retried ask. It clears isLoading on every call and posts the message
 * to editedMessage only when the message's status differs from the status before the retry.
 */
package com.melrivan.ui.viewmodel

import com.melrivan.db.entity.AIDoctorMessageEntity

class RetryAskCallback(
    private val viewModel: AiDoctorChatViewModel,
    private val oldStatus: Int
) : (AIDoctorMessageEntity) -> Unit {
    override fun invoke(aIDoctorMessageEntity: AIDoctorMessageEntity) {
        viewModel.isLoading.set(false)
        // If the status is unchanged, nothing is posted.
        if (oldStatus != aIDoctorMessageEntity.status) {
            viewModel.chatState.editedMessage.postValue(aIDoctorMessageEntity)
            return
        }
    }
}

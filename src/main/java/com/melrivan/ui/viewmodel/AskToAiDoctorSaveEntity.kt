/*
 * Lets a function call publish the given message to the chat state's editedMessage LiveData, so
 * observers can refresh that message.
 */
package com.melrivan.ui.viewmodel

import com.melrivan.db.entity.AIDoctorMessageEntity

class AskToAiDoctorSaveEntity(private val viewModel: AiDoctorChatViewModel) :
    (AIDoctorMessageEntity) -> Unit {
    override fun invoke(aIDoctorMessageEntity: AIDoctorMessageEntity) {
        viewModel.chatState.editedMessage.postValue(aIDoctorMessageEntity)
    }
}

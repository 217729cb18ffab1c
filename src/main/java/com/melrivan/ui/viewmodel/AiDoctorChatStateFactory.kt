/*
 * Supplies a new ChatState for the chat view model's lazy state.
 */
package com.melrivan.ui.viewmodel

object AiDoctorChatStateFactory : Function0<AiDoctorChatViewModel.ChatState> {
    override fun invoke(): AiDoctorChatViewModel.ChatState = AiDoctorChatViewModel.ChatState()
}

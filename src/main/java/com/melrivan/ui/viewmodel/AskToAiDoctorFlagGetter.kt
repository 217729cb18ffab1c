/*
 * Exposes the view model's isSending flag as a function that reads the flag on every call.
 */
package com.melrivan.ui.viewmodel

class AskToAiDoctorFlagGetter(private val viewModel: AiDoctorChatViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.isSending.get()
    }
}

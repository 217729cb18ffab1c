/*
 * Initializes the repository conversation for the given index, then refreshes the view model's
 * messages.
 */
package app.coroutine

import com.melrivan.ui.viewmodel.AiDoctorChatViewModel

class AiDoctorInitCoroutine(
    private val model: AiDoctorChatViewModel,
    private val index: Int
) {
    suspend fun invoke() {
        model.repository.initConversation(index)
        model.refreshMessages()
    }
}

/*
 * Deletes the current conversation on the IO dispatcher, then posts a ConversationDeletedEvent,
 * keyed by that event class's name, on the application-scoped event bus, and shows a short toast.
 */
package app.coroutine

import app.data.DeleteConversationBlock
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.ui.viewmodel.AiDoctorChatViewModel
import event.ConversationDeletedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteConversationCoroutine(
    private val model: AiDoctorChatViewModel
) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            DeleteConversationBlock(model.repository).invoke()
        }
        // Read after the delete completes; if the repository no longer holds a conversation or id,
        // no event is posted, but the toast still shows.
        model.repository.conversation?.id?.let {
            val event = ConversationDeletedEvent(it.toInt())
            val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
            val name = ConversationDeletedEvent::class.java.name
            core.e(name, event)
        }
        ToastUtils.showShort(R.string.blood_pressure_Delete3)
    }
}

package pi

import android.view.View
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.ui.adapter.AiDoctorConversationAdapter

/** A conversation row's delete tapped: hands the conversation to the adapter's deleteClick. */
class ConversationDeleteHandler(
    private val adapter: AiDoctorConversationAdapter,
    private val conversation: AIDoctorConversationEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.conversations.deleteClick.value = conversation
    }
}

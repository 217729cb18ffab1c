package pi

import android.view.View
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.ui.adapter.AiDoctorConversationAdapter

/** A conversation row tapped: hands the conversation to the adapter's itemClick. */
class ConversationClickHandler(
    private val adapter: AiDoctorConversationAdapter,
    private val conversation: AIDoctorConversationEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.conversations.itemClick.value = conversation
    }
}

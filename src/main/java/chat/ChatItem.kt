package chat

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageType
import com.melrivan.model.DataType

/** One row of the AI-doctor chat: the message, shown by its content type (0 sent text, 1 answer, 2 evaluation, 3 its result). */
class ChatItem(var entity: AIDoctorMessageEntity) : MultiItemEntity {
    override val itemType: Int
        get() = when (entity.getMessageType()) {
            MessageType.TEXT -> DataType.CHAT_SEND
            MessageType.EVALUATE -> DataType.CHAT_RECEIVER_EVALUATE
            MessageType.EVALUATE_RESULT -> DataType.CHAT_RECEIVER_RESULT
            else -> DataType.CHAT_RECEIVER
        }.ordinal
}

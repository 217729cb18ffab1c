/*
 * Compares AIDoctorConversationEntity items for list diffing. Identity is the conversation id.
 * Content is the same only when the last message's id, timestamp, content subtype and text all
 * match. Every other case counts as changed, so the row is rebound.
 */
package com.melrivan.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.db.entity.MessageContent

class ConversationDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        // Both items must be AIDoctorConversationEntity, or the cast throws.
        return (oldItem as AIDoctorConversationEntity).id == (newItem as AIDoctorConversationEntity).id
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        val oldConversation = oldItem as AIDoctorConversationEntity
        val newConversation = newItem as AIDoctorConversationEntity
        // Two conversations that both lack a last message pass this check, since null equals null,
        // but then fail the content null check below. So they are always treated as changed.
        if (oldConversation.lastMessage?.id == newConversation.lastMessage?.id &&
            oldConversation.lastMessage?.timestamp == newConversation.lastMessage?.timestamp
        ) {
            val oldMessageContent = oldConversation.lastMessage?.content
            val newMessageContent = newConversation.lastMessage?.content
            // A null content on either side reports a change even if the rest of the message
            // matches.
            if (oldMessageContent != null && newMessageContent != null) {
                when {
                    oldMessageContent is MessageContent.TextMessage && newMessageContent is MessageContent.TextMessage -> {
                        return oldMessageContent.content == newMessageContent.content
                    }

                    oldMessageContent is MessageContent.AiTextMessage && newMessageContent is MessageContent.AiTextMessage -> {
                        return oldMessageContent.content == newMessageContent.content
                    }

                    else -> {
                        // Mixed subtypes, or any subtype other than the two text kinds, always
                        // count as changed, even when the texts look alike.
                        return false
                    }
                }
            } else {
                return false
            }
        } else {
            return false
        }
    }
}

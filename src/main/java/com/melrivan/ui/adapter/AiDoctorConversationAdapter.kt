/*
 * Fills each row of the AI doctor history list from an AIDoctorConversationEntity, showing the
 * date and text of its last message and attaching click and, optionally, delete handlers. Items
 * arrive as Any and are cast in convert. ConversationDiffCallback decides which rows need
 * rebinding when a new list is submitted. The adapter and the bound entity are passed to both
 * handlers.
 */
package com.melrivan.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.db.entity.MessageContent
import app.logging.setDebouncedClickListener
import app.common.DateFormatter
import pi.ConversationClickHandler
import pi.ConversationDeleteHandler
import pi.ConversationList
import java.util.Date

/**
 * deleteEnabled is fixed at construction and decides, for every row, whether the delete icon is
 * shown, tinted and given a handler.
 */
class AiDoctorConversationAdapter(val deleteEnabled: Boolean = false) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_ai_doctor_history, null) {
    /**
     * Created on first access only and kept for the adapter's lifetime.
     */
    val conversations: ConversationList by lazy { ConversationList() }

    init {
        // Diffing compares conversation ids and last-message contents, so unchanged rows are not
        // rebound.
        setDiffCallback(ConversationDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not an AIDoctorConversationEntity throws ClassCastException here.
        val conversation = item as AIDoctorConversationEntity
        // Both text views are cleared first because holders are recycled. Without this, a
        // conversation with no last message, timestamp or usable content would keep the previous
        // row's date or text.
        holder.setText(R.id.tvDate, "")
        holder.setText(R.id.tvHistoryContent, "")

        // A null lastMessage leaves both fields blank, but the row is still clickable.
        conversation.lastMessage?.let { message ->
            message.timestamp?.let {
                holder.setText(
                    R.id.tvDate,
                    DateFormatter.dateFormat.format(Date(it))
                )
            }
            // Only TextMessage and AiTextMessage fill the preview. Any other content type leaves
            // it empty.
            message.content?.let { content ->
                when (content) {
                    is MessageContent.TextMessage -> {
                        holder.setText(R.id.tvHistoryContent, content.content)
                    }

                    is MessageContent.AiTextMessage -> {
                        holder.setText(R.id.tvHistoryContent, content.content)
                    }

                    else -> {}
                }
            }
        }
        holder.getView<View>(R.id.llyConversation)
            .setDebouncedClickListener(ConversationClickHandler(this, conversation))
        // When deletion is disabled, the icon's visibility is not changed here, so it keeps
        // whatever the layout sets.
        if (deleteEnabled) {
            holder.getView<ImageView>(R.id.ivHistoryDelete).run {
                visibility = View.VISIBLE
                drawable?.let {
                    // The drawable is wrapped so DrawableCompat can apply the tint, and the
                    // wrapped copy is then set back as the image.
                    val wrappedDrawable = DrawableCompat.wrap(it)
                    DrawableCompat.setTint(
                        wrappedDrawable,
                        ContextCompat.getColor(context, R.color.t5)
                    )
                    setImageDrawable(wrappedDrawable)
                }
                setDebouncedClickListener(
                    ConversationDeleteHandler(this@AiDoctorConversationAdapter, conversation)
                )
            }
        }
    }
}

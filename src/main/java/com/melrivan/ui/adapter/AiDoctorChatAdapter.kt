/*
 * Renders the AI doctor chat list as four row kinds (sent text, received reply, rating row and
 * result row), each picked by the item's itemType ordinal and bound in convert. Rows keep no logic
 * of their own: copy, edit, stop, retry, watch-ad, typing-finished and rating events are pushed
 * into fields on viewModel by setting their value, so viewModel must be assigned before any row is
 * tapped or finishes typing. A received reply's status decides which of its panels shows (loading
 * with stop, network error with retry, ad, or text). Text replies type out one character at a time
 * unless already shown in full or skipTyping is set. updateMessage swaps an entity in place by id
 * and redraws that row, shifting the position by one when a header is present.
 */
package com.melrivan.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageContent
import com.melrivan.db.entity.MessageStatus
import com.melrivan.model.DataType
import com.melrivan.ui.widget.TypingAnimTextView
import chat.ChatItem
import com.melrivan.ui.viewmodel.AiDoctorChatViewModel
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import app.common.DrawableRenderer
import app.log.Analytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Multi-type adapter over ChatItem, where each item's entity supplies the id, content and status
 * that drive binding.
 */
class AiDoctorChatAdapter : BaseDataAdapter<ChatItem, BaseViewHolder>() {

    // 跳过打字动画
    var skipTyping = false

    /** The chat screen's own view model, which takes the rows' events. */
    lateinit var viewModel: AiDoctorChatViewModel

    /**
     * Registers one layout per row kind, keyed by the DataType ordinal, so item.itemType must hold
     * that same ordinal; convert binds nothing extra for CHAT_RECEIVER_RESULT, so that row shows
     * its layout as inflated.
     */
    init {
        addItemType(DataType.CHAT_SEND.ordinal, R.layout.item_ai_doctor_chat_send)
        addItemType(DataType.CHAT_RECEIVER.ordinal, R.layout.item_ai_doctor_chat_receiver)
        addItemType(
            DataType.CHAT_RECEIVER_EVALUATE.ordinal,
            R.layout.item_ai_doctor_chat_recevier_evaluate
        )
        addItemType(
            DataType.CHAT_RECEIVER_RESULT.ordinal,
            R.layout.item_ai_doctor_chat_recevier_result
        )
    }

    /**
     * Uses the entity id as text for the row key; an entity with id 42 yields "42".
     */
    override fun getItemKey(item: ChatItem): String {
        return item.entity.id.toString()
    }

    /**
     * Holders are recycled, so each branch sets visibility explicitly and re-attaches click
     * listeners on every bind, which makes them capture the current item rather than the one the
     * holder last showed.
     */
    override fun convert(holder: BaseViewHolder, item: ChatItem) {
        super.convert(holder, item)
        // Each branch checks for the content subtype it expects and binds no content-specific
        // views when the subtype does not match.
        val m = item.entity.content
        if (item.itemType == DataType.CHAT_SEND.ordinal) {
            val ivEdit = holder.getView<ImageView>(R.id.ivEdit)
            // Icons are tinted in code with the t4 color on every bind.
            DrawableRenderer.tint(ivEdit, ContextCompat.getColor(ivEdit.context, R.color.t4))

            val ivCopy = holder.getView<ImageView>(R.id.ivCopy)
            DrawableRenderer.tint(ivCopy, ContextCompat.getColor(ivCopy.context, R.color.t4))

            val tvSendContent = holder.getView<TextView>(R.id.tvSendContent)
            if (m is MessageContent.TextMessage) {
                holder.setText(R.id.tvSendContent, m.content)

                holder.getView<View>(R.id.ivCopy).setDebouncedClickListener {
                    ClipboardUtils.copyText(m.content)
                    ToastUtils.showShort(R.string.blood_pressure_CopySeccess)
                    Analytics.logEvent(StringDecoder.decode("", ""), false)
                }
                holder.getView<View>(R.id.ivEdit).setDebouncedClickListener {
                    // Edit publishes the sent text through msgEdit; what happens next depends on
                    // the view model's observers.
                    viewModel.msgEdit.value = (m.content)
                    Analytics.logEvent(StringDecoder.decode("", ""), false)
                }
            }
        } else if (item.itemType == DataType.CHAT_RECEIVER.ordinal) {
            val ivShare = holder.getView<ImageView>(R.id.ivShare)
            DrawableRenderer.tint(ivShare, ContextCompat.getColor(ivShare.context, R.color.t4))

            val ivCopy = holder.getView<ImageView>(R.id.ivCopy)
            DrawableRenderer.tint(ivCopy, ContextCompat.getColor(ivCopy.context, R.color.t4))

            val tvContent = holder.getView<TextView>(R.id.tvContent)
            // Each status branch sets the visibility of every panel because the holder may last
            // have shown a different status.
            when (item.entity.status) {
                MessageStatus.RECEIVING -> {
                    holder.setText(R.id.tvContent, "")
                    holder.getView<View>(R.id.tvContent).visibility = View.GONE
                    holder.getView<View>(R.id.ivCopy).visibility = View.GONE
                    holder.getView<View>(R.id.ivShare).visibility = View.GONE
                    holder.getView<View>(R.id.llyStop).apply {
                        visibility = View.VISIBLE
                        setDebouncedClickListener {
                            // Stop sends only the message id through msgStop, not the whole
                            // entity.
                            viewModel.msgStop.value = item.entity.id
                            Analytics.logEvent(StringDecoder.decode("", ""), false)
                        }
                    }
                    holder.getView<View>(R.id.lottieLoading).visibility = View.VISIBLE
                    holder.getView<View>(R.id.netError).visibility = View.GONE
                    holder.getView<View>(R.id.ad).visibility = View.GONE
                }
                MessageStatus.NET_ERROR -> {
                    holder.setText(R.id.tvContent, "")
                    holder.getView<View>(R.id.tvContent).visibility = View.GONE
                    holder.getView<View>(R.id.ivCopy).visibility = View.GONE
                    holder.getView<View>(R.id.ivShare).visibility = View.GONE
                    holder.getView<View>(R.id.llyStop).visibility = View.GONE
                    holder.getView<View>(R.id.lottieLoading).visibility = View.GONE
                    holder.getView<View>(R.id.netError).visibility = View.VISIBLE
                    // The icon is reset to 0 degrees before rotating to 360 over 600 ms, so each
                    // tap replays a full turn; without the reset a second tap would start at 360
                    // and not move.
                    val ivRetry = holder.getView<ImageView>(R.id.ivRetry)
                    holder.getView<View>(R.id.llyNetRetry).setDebouncedClickListener {
                        ivRetry.rotation = 0f
                        ivRetry.animate().setDuration(600L).rotation(360f)
                        viewModel.msgRetry.value = item.entity
                    }
                    holder.getView<View>(R.id.ad).visibility = View.GONE
                }
                MessageStatus.AD -> {
                    holder.setText(R.id.tvContent, "")
                    holder.getView<View>(R.id.tvContent).visibility = View.GONE
                    holder.getView<View>(R.id.ivCopy).visibility = View.GONE
                    holder.getView<View>(R.id.ivShare).visibility = View.GONE
                    holder.getView<View>(R.id.llyStop).visibility = View.GONE
                    holder.getView<View>(R.id.lottieLoading).visibility = View.GONE
                    holder.getView<View>(R.id.netError).visibility = View.GONE
                    holder.getView<View>(R.id.ad).visibility = View.VISIBLE
                    // Logs first, then passes the whole entity through adWatch.
                    holder.getView<View>(R.id.llyPlayAd).setDebouncedClickListener {
                        Analytics.logEvent(StringDecoder.decode("", ""), false)
                        viewModel.adWatch.value = item.entity
                    }
                }
                else -> {
                    // Any other status shows the text panel, but typing, copy and share are only
                    // set up for AiTextMessage content.
                    if (m is MessageContent.AiTextMessage) {
                        // 使用 TypingAnimTextView 实现逐字打印效果
                        val tvContent = holder.getView<TypingAnimTextView>(R.id.tvContent)

                        // 打字动画完成后的回调
                        val onComplete = {
                            m.contentShowAll = true
                            // 通知 ViewModel 对应 item 的打字动画已完成
                            viewModel.msgTypingFinished.value = item.entity
                        }

                        // 判断是否需要显示打字动画
                        val shouldAnimate = !m.contentShowAll && !skipTyping
                        // Null content becomes an empty string, so the typing loop exits at once
                        // and onComplete fires with no delay.
                        val content = m.content ?: ""

                        // onComplete sets contentShowAll, so a later rebind of the same message
                        // shows it in full instead of typing it again.
                        if (shouldAnimate) {
                            tvContent.charIntervalMillis = 50L
                            tvContent.currentContent = content
                            // Typing state lives on the view itself, and the coroutine reads
                            // currentContent, the interval and the index from it.
                            tvContent.typingIndex = 0
                            tvContent.text = ""
                            tvContent.onComplete = onComplete
                            // lifecycleScope cancels the job when the activity is destroyed, and
                            // onComplete then never runs; with any other context the text is shown
                            // at once and onComplete is not called.
                            if (tvContent.context is AppCompatActivity) {
                                // 在页面的生命周期内逐字显示文本
                                tvContent.typingJob =
                                    (tvContent.context as AppCompatActivity).lifecycleScope.launch {
                                        val fullText = tvContent.currentContent
                                        // At 50 ms per character a 200-character reply takes about
                                        // 10 seconds, and each step shows the prefix up to
                                        // typingIndex, so an index of 3 shows the first three
                                        // characters.
                                        while (tvContent.typingIndex < fullText.length) {
                                            delay(tvContent.charIntervalMillis)
                                            tvContent.typingIndex++
                                            tvContent.text = fullText.substring(0, tvContent.typingIndex)
                                        }
                                        // lifecycleScope runs on the main dispatcher, so
                                        // msgTypingFinished is set from the main thread.
                                        onComplete()
                                    }
                            } else {
                                tvContent.text = tvContent.currentContent
                            }
                        } else {
                            //不需要打字动画，也应该设置内容文本，不然内容显示不完全
                            tvContent.currentContent = content
                            tvContent.text = content
                        }

                        // 复制按钮：复制完整内容，而不是显示文字
                        val copyView = holder.getView<View>(R.id.ivCopy)
                        copyView.visibility = View.VISIBLE
                        copyView.setDebouncedClickListener {
                            ClipboardUtils.copyText(m.content)
                            ToastUtils.showShort(R.string.blood_pressure_CopySeccess)
                            Analytics.logEvent(StringDecoder.decode("", ""), false)
                        }
                        // 分享按钮：分享完整内容
                        val shareView = holder.getView<View>(R.id.ivShare)
                        shareView.visibility = View.VISIBLE
                        shareView.setDebouncedClickListener {
                            // The intent's action, MIME type and extra key come from
                            // StringDecoder, and the full reply goes in as the extra; the intent
                            // is wrapped in a system chooser titled with the share string.
                            val shareIntent =
                                android.content.Intent(StringDecoder.decode("", "")).apply {
                                    type = StringDecoder.decode("", "")
                                    putExtra(StringDecoder.decode("", ""), m.content)
                                }
                            shareView.context.startActivity(
                                android.content.Intent.createChooser(
                                    shareIntent,
                                    shareView.context.getString(R.string.blood_pressure_Share)
                                )
                            )
                            Analytics.logEvent(StringDecoder.decode("", ""), false)
                        }
                        holder.getView<View>(R.id.llyStop).visibility = View.GONE
                    }
                    // These lines run for every status not handled above, whatever the content
                    // type.
                    holder.getView<View>(R.id.tvContent).visibility = View.VISIBLE
                    holder.getView<View>(R.id.lottieLoading).visibility = View.GONE
                    holder.getView<View>(R.id.netError).visibility = View.GONE
                    holder.getView<View>(R.id.ad).visibility = View.GONE
                }
            }
        } else if (item.itemType == DataType.CHAT_RECEIVER_EVALUATE.ordinal) {
            if (m is MessageContent.EvaluateMessage) {
                // Rating is possible only while the result is EVALUATE_RESULT_NOT_OPERATED; any
                // stored result greys both icons with t4 and disables both labels and tap areas.
                var canEvaluate = false
                if (m.evaluateResult == MessageContent.EvaluateMessage.EVALUATE_RESULT_NOT_OPERATED) {
                    canEvaluate = true
                }
                val tvLike = holder.getView<TextView>(R.id.tvLike)
                val tvDisLike = holder.getView<TextView>(R.id.tvDisLike)
                val ivLike = holder.getView<ImageView>(R.id.ivLike)
                val ivDisLike = holder.getView<ImageView>(R.id.ivDisLike)
                val llyLike = holder.getView<View>(R.id.llyLike)
                val llyDisLike = holder.getView<View>(R.id.llyDisLike)

                if (canEvaluate) {
                    DrawableRenderer.tint(ivLike, ContextCompat.getColor(ivLike.context, R.color.color_ai_doctor_like))
                    DrawableRenderer.tint(ivDisLike, ContextCompat.getColor(ivDisLike.context, R.color.color_ai_doctor_dislike))
                } else {
                    DrawableRenderer.tint(ivLike, ContextCompat.getColor(ivLike.context, R.color.t4))
                    DrawableRenderer.tint(ivDisLike, ContextCompat.getColor(ivDisLike.context, R.color.t4))
                }

                // isEnabled false blocks the taps: a disabled view does not deliver clicks even
                // though listeners are attached below.
                tvLike.isEnabled = canEvaluate
                tvDisLike.isEnabled = canEvaluate
                llyLike.isEnabled = canEvaluate
                llyLike.isClickable = canEvaluate
                llyDisLike.isEnabled = canEvaluate
                llyDisLike.isClickable = canEvaluate

                llyLike.setDebouncedClickListener {
                    Analytics.logEvent(StringDecoder.decode("", ""), false)
                    // A like is sent as the pair (entity, 1) and a dislike as (entity, 2) through
                    // msgEvaluate.
                    viewModel.msgEvaluate.value = item.entity to 1
                }
                llyDisLike.setDebouncedClickListener {
                    Analytics.logEvent(StringDecoder.decode("", ""), false)
                    viewModel.msgEvaluate.value = item.entity to 2
                }
            }
        }
    }

    /**
     * 更新消息列表中的单条消息
     */
    fun updateMessage(entity: AIDoctorMessageEntity) {
        // Scans linearly by id and replaces the entity inside the existing ChatItem rather than
        // the item itself, so itemType and the id-based key stay the same.
        data.forEachIndexed { index, item ->
            if (item.entity.id == entity.id) {
                item.entity = entity
                // Adapter positions count the header, so data index 3 becomes position 4 when a
                // header layout exists.
                notifyItemChanged(index + if (hasHeaderLayout()) 1 else 0)
                return@forEachIndexed
            }
        }
    }


}

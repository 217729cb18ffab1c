/*
 * Binds the AI-doctor chat screen to its view model. The launch intent seeds the conversation id
 * and the question field, the list adapter shares the view model, and AiDoctorInitCoroutine loads
 * the conversation in the activity's lifecycle scope. Sending hands the trimmed question to
 * viewModel.ask. After that the view model drives the screen through its LiveData streams: they
 * replace the list, append and scroll to a message, update an edited one, ask for a reward ad,
 * retry a pending message or put text back into the field.
 */
package com.melrivan.ui.activity.aidoctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import app.coroutine.AiDoctorInitCoroutine
import app.logging.setDebouncedClickListener
import chat.ChatItem
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityAiDoctorChatBinding
import com.melrivan.ui.adapter.AiDoctorChatAdapter
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.AiDoctorChatViewModel
import kotlinx.coroutines.launch

/**
 * The AI-doctor chat: the conversation's messages, and a question field. A question is stored and
 * answered by the server; a user who is not VIP watches a reward ad for each answer first.
 */
class AiDoctorChatActivity : ToolbarActivity<AiDoctorChatViewModel, ActivityAiDoctorChatBinding>() {

    /**
     * The extra keys are private, so start is the only place an intent gets built with keys that
     * initView reads back.
     */
    companion object Launcher {
        private const val EXTRA_CONVERSATION = "conversation_id"
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_FROM = "from"

        /** Opens the conversation [conversationId] (-1: a new one) with [initialContent] in the question field. */
        fun start(context: Context, conversationId: Int = -1, initialContent: String? = null, from: String = "") {
            // A null initialContent travels as a null extra; initView's setText(null) then leaves
            // the field empty.
            context.startActivity(
                Intent(context, AiDoctorChatActivity::class.java)
                    .putExtra(EXTRA_CONVERSATION, conversationId)
                    .putExtra(EXTRA_CONTENT, initialContent)
                    .putExtra(EXTRA_FROM, from)
            )
        }
    }

    /**
     * Lazy, so it is first built in initView, and it gets the view model before it is attached to
     * the list.
     */
    val adapter by lazy { AiDoctorChatAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.viewModel = viewModel
        viewBinding.rvChat.layoutManager = LinearLayoutManager(this)
        viewBinding.rvChat.adapter = adapter
        viewBinding.layoutInput.etInput.setText(intent.getStringExtra(EXTRA_CONTENT))
        viewBinding.layoutInput.ivSend.setDebouncedClickListener { send() }
        setRightIcon(R.drawable.svg_audio_frequency_list) { OpenHistoryFromChatListener(this).invoke(toolbarBinding.ivRightMenu) }
        // A missing conversation extra reads as -1, the same value start uses for a new
        // conversation.
        lifecycleScope.launch { AiDoctorInitCoroutine(viewModel, intent.getIntExtra(EXTRA_CONVERSATION, -1)).invoke() }
    }

    /** Sends the typed question; an empty one is not sent. */
    private fun send() {
        // A null Editable and a question of only spaces both end as an empty string. For example,
        // "  " trims to "" and is dropped.
        val question = viewBinding.layoutInput.etInput.text?.toString()?.trim().orEmpty()
        if (question.isEmpty()) return
        // Cleared before asking, so the field is already empty while the view model works on the
        // question.
        viewBinding.layoutInput.etInput.setText("")
        viewModel.ask(lifecycleScope, question)
    }

    override fun observeViewModel() {
        viewModel.chatState.messageList.observe(this) { adapter.setList(it.toMutableList()) }
        viewModel.chatState.lastMessage.observe(this) { message ->
            adapter.addData(ChatItem(message))
            // itemCount - 1 is the position of the message just appended, so the list follows each
            // new message.
            viewBinding.rvChat.scrollToPosition(adapter.itemCount - 1)
        }
        viewModel.chatState.editedMessage.observe(this) { message ->
            adapter.updateMessage(message)
            viewBinding.interceptLayout.setInterceptorTouch(false)
        }
        // Each message posted here gets its own reward ad. SendMessageRewardCallback receives that
        // message and this activity for what follows the ad.
        viewModel.adWatch.observe(this) { message ->
            AdManager.showRewardSimple(this, "", SendMessageRewardCallback(message, this))
        }
        // A retry goes straight to sendPendingMessage with the message itself, not through send,
        // so the input field is left untouched.
        viewModel.msgRetry.observe(this) { message -> viewModel.sendPendingMessage(lifecycleScope, message) }
        // Puts a message's text back into the question field. It is sent again only through send.
        viewModel.msgEdit.observe(this) { text -> viewBinding.layoutInput.etInput.setText(text) }
    }
}

/*
 * Shows the user's past AI doctor conversations in a list where each entry can be opened or
 * deleted. The view model's conversation list feeds the adapter and also toggles the empty-state
 * layout. Delete clicks from the adapter open a confirmation dialog, and only its confirm button
 * asks the view model to delete. Item clicks open the chat screen for that conversation's id. Data
 * is requested in both setupViews and onResume, so the list reloads each time the screen comes
 * back into view.
 */
package com.melrivan.ui.activity.aidoctor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.log.Analytics
import app.common.DrawableRenderer

import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityAiDoctorHistoryBinding
import com.melrivan.ui.adapter.AiDoctorConversationAdapter
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.viewmodel.AiDoctorHistoryViewModel

import app.logging.dpToPx

import kotlin.Pair

import strings.StringDecoder


class AiDoctorHistoryActivity : ToolbarActivity<AiDoctorHistoryViewModel, ActivityAiDoctorHistoryBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AiDoctorHistoryActivity::class.java))
        }
    }

    /**
     * Built lazily with deleting turned on, so the adapter reports the deleteClick events observed
     * below.
     */
    val conversationAdapter by lazy { AiDoctorConversationAdapter(deleteEnabled = true) }

    override fun setupViews(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_History))
        toolbarBinding.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.c1))
        setToolbarElevation(0f)
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        viewModel.requestData(lifecycleScope)
        // Thin spacer header above the list
        val view = View(this).apply {
            // The spacer is 1 pixel wide and 12dp tall, converted to pixels for the current screen
            // density.
            layoutParams = ViewGroup.LayoutParams(1, dpToPx(12))
        }
        conversationAdapter.addHeaderView(view)
        viewBinding.rvHistory.adapter = conversationAdapter
        DrawableRenderer.tint(
            viewBinding.layoutEmpty.emptyIcon,
            ContextCompat.getColor(
                viewBinding.layoutEmpty.emptyIcon.context, R.color.t5
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.state.conversationList.observe(this) {
            conversationAdapter.setList(it.toMutableList())
            // The empty-state layout shows only when the list has no items, and it hides again
            // once any conversation arrives.
            viewBinding.layoutEmpty.root.isVisible = it.isEmpty()
        }
        conversationAdapter.conversations.deleteClick.observe(this) { entity ->
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            Analytics.logEventWithParam(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            )
            CommonTipDialog.Builder(
                R.string.blood_pressure_Toast4,
                R.string.blood_pressure_Ai33,
                R.drawable.sel_ai_doctor_confirm_bg
            ).apply {
                setPositiveButton(R.string.blood_pressure_Confirm) {
                    // Deleting happens only here; Cancel has a null listener and does nothing more
                    // than close the dialog.
                    viewModel.deleteConversation(entity)
                }
                setNegativeButton(R.string.blood_pressure_Out_Cancel, null)
                onDismiss = { }
            }.build().show(supportFragmentManager, "")
        }
        conversationAdapter.conversations.itemClick.observe(this) {
            // Conversations with a null id are ignored, because the chat screen is started with a
            // non-null id.
            it.id?.let { id ->
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                AiDoctorChatActivity.start(this, id, from = StringDecoder.decode("", ""))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from a chat or a deletion, so the list stays current.
        viewModel.requestData(lifecycleScope)
    }
}

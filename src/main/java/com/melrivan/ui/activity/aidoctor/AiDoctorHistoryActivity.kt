package com.melrivan.ui.activity.aidoctor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import analytics.EventTracker

import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityAiDoctorHistoryBinding
import com.melrivan.ui.adapter.AiDoctorConversationAdapter
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.viewmodel.AiDoctorHistoryViewModel

import app.logging.dpToPx

import kotlin.Pair

import strings.StringDecoder

import uikit.applyTint

class AiDoctorHistoryActivity : ToolbarActivity<AiDoctorHistoryViewModel, ActivityAiDoctorHistoryBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AiDoctorHistoryActivity::class.java))
        }
    }

    val conversationAdapter by lazy { AiDoctorConversationAdapter(canDelete = true) }

    override fun setupViews(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.blood_pressure_History))
        setTitleTextColor(ContextCompat.getColor(this, R.color.c1))
        setToolbarElevation(0f)
        EventTracker.logEvent(StringDecoder.decode("", ""), false)
        viewModel.loadConversations(lifecycleScope)
        // Thin spacer header above the list
        val view = View(this).apply {
            layoutParams = ViewGroup.LayoutParams(1, dpToPx(12))
        }
        conversationAdapter.g(view)
        viewBinding.rvHistory.adapter = conversationAdapter
        viewBinding.layoutEmpty.emptyIcon.applyTint(
            ContextCompat.getColor(
                viewBinding.layoutEmpty.emptyIcon.context, R.color.t5
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.historyState.conversations.observe(this) {
            conversationAdapter.setList(it.toMutableList())
            viewBinding.layoutEmpty.root.isVisible = it.isEmpty()
        }
        conversationAdapter.conversationEvents().deleteClick.observe(this) { entity ->
            EventTracker.logEvent(StringDecoder.decode("", ""), false)
            EventTracker.logEventWithParam(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            )
            CommonTipDialog.Builder(
                R.string.blood_pressure_Toast4,
                R.string.blood_pressure_Ai33,
                R.drawable.sel_ai_doctor_confirm_bg
            ).apply {
                setPositiveButton(R.string.blood_pressure_Confirm) {
                    viewModel.deleteConversation(entity)
                }
                setNegativeButton(R.string.blood_pressure_Out_Cancel, null)
                onDismiss = { }
            }.build().show(supportFragmentManager, "")
        }
        conversationAdapter.conversationEvents().itemClick.observe(this) {
            it.id?.let { id ->
                EventTracker.logEvent(StringDecoder.decode("", ""), false)
                AiDoctorChatActivity.start(this, id, from = StringDecoder.decode("", ""))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadConversations(lifecycleScope)
    }
}

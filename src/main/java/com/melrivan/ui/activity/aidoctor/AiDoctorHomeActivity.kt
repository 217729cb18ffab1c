package com.melrivan.ui.activity.aidoctor

import android.os.Bundle
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope

import adcallback.AdShowCallback

import ads.AdManager

import analytics.EventTracker

import clicks.throttleClick

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.melrivan.databinding.ActivityAiDoctorHomeBinding
import com.melrivan.ui.adapter.AiDoctorConversationAdapter
import com.melrivan.ui.adapter.AiDoctorFaqAdapter
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.viewmodel.AiDoctorHomeViewModel

import strings.StringDecoder

import app.common.SystemBarUtils


class AiDoctorHomeActivity : BaseActivity<AiDoctorHomeViewModel, ActivityAiDoctorHomeBinding>() {
    val faqAdapter by lazy { AiDoctorFaqAdapter() }
    val conversationAdapter by lazy { AiDoctorConversationAdapter(canDelete = false) }

    override fun setupViews(savedInstanceState: Bundle?) {
        SystemBarUtils.setFullScreenAndLightStyle(viewBinding.rootLayout, 0)
        setImmersiveTitleBar(true, viewBinding.titleBar)
        EventTracker.logEvent(StringDecoder.decode("", ""), false)

        viewBinding.rvFaq.adapter = faqAdapter
        viewBinding.rvFaq.isNestedScrollingEnabled = false

        viewBinding.rvConversation.adapter = conversationAdapter
        viewBinding.rvConversation.isNestedScrollingEnabled = false

        viewModel.loadData(lifecycleScope)

        viewBinding.tvAsk.throttleClick {
            AiDoctorChatActivity.start(this, from = StringDecoder.decode("", ""))
        }
        viewBinding.tvViewAll.throttleClick { AiDoctorHistoryActivity.start(this) }
        viewBinding.ivBack.throttleClick { onBackPressed() }
        viewBinding.ivHistory.throttleClick { AiDoctorHistoryActivity.start(this) }

        // Height of the title bar, known once it has been laid out
        var titleBarHeight = 0
        val titleBar = viewBinding.titleBar
        OneShotPreDrawListener.add(titleBar) { titleBarHeight = titleBar.height }

        viewBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val fraction = if (titleBarHeight > 0) {
                    (scrollY.toFloat() / titleBarHeight).coerceIn(0f, 1f)
                } else {
                    0f
                }
                viewBinding.titleBar.background?.alpha = (fraction * 255).toInt()
            })

        viewBinding.inputContainer.throttleClick {
            AiDoctorChatActivity.start(this, from = StringDecoder.decode("", ""))
        }
    }

    override fun observeViewModel() {
        viewModel.uiState.faqList.observe(this) { data ->
            faqAdapter.setList(data.toMutableList())
        }
        viewModel.uiState.conversations.observe(this) { data ->
            conversationAdapter.setList(data.toMutableList())
            if (data.isEmpty()) {
                viewBinding.recentTitle.visibility = View.GONE
                viewBinding.rvConversation.visibility = View.GONE
            } else {
                viewBinding.recentTitle.visibility = View.VISIBLE
                viewBinding.rvConversation.visibility = View.VISIBLE
            }
        }

        faqAdapter.faqEvents().faqClick.observe(this) { data ->
            EventTracker.logEvent(StringDecoder.decode("", ""), false)
            AiDoctorChatActivity.start(this, initialContent = data.content, from = StringDecoder.decode("", ""))
        }

        conversationAdapter.conversationEvents().itemClick.observe(this) {
            it.id?.let { id ->
                EventTracker.logEvent(StringDecoder.decode("", ""), false)
                AiDoctorChatActivity.start(this, id, from = StringDecoder.decode("", ""))
            }
        }
    }

    override fun onBackPressed() {
        EventTracker.logEvent(StringDecoder.decode("", ""), false)
        AdManager.showInterstitial(
            this,
            StringDecoder.decode("", ""),
            object : AdShowCallback() {
                override fun onAdShowFailed(
                    platform: Platform, type: ShowType, code: Int, msg: String
                ) {
                    super.onAdShowFailed(platform, type, code, msg)
                    finish()
                }

                override fun onAdDismissed(adPrice: Long, ratio: Double) {
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarUtils.setupTransparentStatusBar(window)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData(lifecycleScope)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

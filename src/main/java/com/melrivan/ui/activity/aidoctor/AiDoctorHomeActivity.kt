/*
 * Acts as the AI doctor landing screen, with a FAQ list, recent conversations, and buttons to
 * start a chat or view history. The view model's FAQ and conversation lists fill two adapters, and
 * the recent section hides when there are no conversations. Tapping a FAQ opens a chat prefilled
 * with its content, and tapping a conversation reopens it by id. The title bar background fades in
 * as the page scrolls, up to the title bar's own height. Pressing back shows an interstitial ad
 * and closes the screen only after the ad closes or fails to show.
 */
package com.melrivan.ui.activity.aidoctor

import android.os.Bundle
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope

import ads.AdManager

import adlisteners.AdListener

import app.log.Analytics

import app.logging.setDebouncedClickListener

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
    /**
     * Deleting is turned off here, so only item clicks come from this adapter.
     */
    val conversationAdapter by lazy { AiDoctorConversationAdapter(deleteEnabled = false) }

    override fun setupViews(savedInstanceState: Bundle?) {
        SystemBarUtils.setFullScreenAndLightStyle(viewBinding.rootLayout, 0)
        setStatusBarStyle(true, viewBinding.titleBar)
        Analytics.logEvent(StringDecoder.decode("", ""), false)

        viewBinding.rvFaq.adapter = faqAdapter
        // Nested scrolling is off so both lists move with the outer NestedScrollView and do not
        // scroll by themselves.
        viewBinding.rvFaq.isNestedScrollingEnabled = false

        viewBinding.rvConversation.adapter = conversationAdapter
        viewBinding.rvConversation.isNestedScrollingEnabled = false

        viewModel.requestData(lifecycleScope)

        viewBinding.tvAsk.setDebouncedClickListener {
            AiDoctorChatActivity.start(this, from = StringDecoder.decode("", ""))
        }
        viewBinding.tvViewAll.setDebouncedClickListener { AiDoctorHistoryActivity.start(this) }
        viewBinding.ivBack.setDebouncedClickListener { onBackPressed() }
        viewBinding.ivHistory.setDebouncedClickListener { AiDoctorHistoryActivity.start(this) }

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
                // If the title bar has no background, the safe call skips setting alpha.
                viewBinding.titleBar.background?.alpha = (fraction * 255).toInt()
            })

        viewBinding.inputContainer.setDebouncedClickListener {
            AiDoctorChatActivity.start(this, from = StringDecoder.decode("", ""))
        }
    }

    override fun observeViewModel() {
        viewModel.uiState.faqList.observe(this) { data ->
            faqAdapter.setList(data.toMutableList())
        }
        viewModel.uiState.conversationList.observe(this) { data ->
            conversationAdapter.setList(data.orEmpty().toMutableList())
            // A null list is handled like an empty one, and the recent title and list are hidden
            // together.
            if (data.isNullOrEmpty()) {
                viewBinding.recentTitle.visibility = View.GONE
                viewBinding.rvConversation.visibility = View.GONE
            } else {
                viewBinding.recentTitle.visibility = View.VISIBLE
                viewBinding.rvConversation.visibility = View.VISIBLE
            }
        }

        faqAdapter.questions.questionClick.observe(this) { data ->
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            // The tapped question's content is passed as the chat's initial content.
            AiDoctorChatActivity.start(this, initialContent = data.content, from = StringDecoder.decode("", ""))
        }

        conversationAdapter.conversations.itemClick.observe(this) {
            it.id?.let { id ->
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                AiDoctorChatActivity.start(this, id, from = StringDecoder.decode("", ""))
            }
        }
    }

    override fun onBackPressed() {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        // Back never calls super here; the screen finishes only in the ad callbacks below, on a
        // failed show or after the ad closes.
        AdManager.showInterstitial(
            this,
            StringDecoder.decode("", ""),
            object : AdListener {
                override fun onShowFailed(
                    platform: Platform, showType: ShowType, code: Int, message: String
                ) {
                    super.onShowFailed(platform, showType, code, message)
                    finish()
                }

                override fun onAdClosed(time: Long, adPrice: Double) {
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window is set up before the base class builds the
        // screen.
        SystemBarUtils.setupTransparentStatusBar(window)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return, so conversations started or deleted elsewhere appear in the
        // recent section.
        viewModel.requestData(lifecycleScope)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

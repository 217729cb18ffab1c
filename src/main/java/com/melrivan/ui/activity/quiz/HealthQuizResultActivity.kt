/*
 * Shows the result of a health quiz. The companion's start builds the launch intent, setupContent
 * reads its extras and loads the stored result on the IO dispatcher in the view model's scope, and
 * observeData copies viewModel.result into the score text, progress ring, conclusion and
 * description on each loading emission. The shared source field, set from the intent, feeds both
 * the analytics call and the back-press branch. Back press opens a dialog whose action either
 * hands a SessionExpiredEvent to the event bus core or finishes the activity.
 */
package com.melrivan.ui.activity.quiz

import app.log.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.c_2
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ActivityHealthQuizResultBinding
import com.melrivan.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.melrivan.ui.base.ToolbarActivity
import events.SessionExpiredEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quiz.listeners.HealthQuizResultClickListener
import quiz.listeners.QuizResultBindingClick
import strings.StringDecoder
import app.common.DrawableRenderer
import display.DisplayUtils
import logging.Logger

class HealthQuizResultActivity : ToolbarActivity<HealthQuizResultViewModel, ActivityHealthQuizResultBinding>() {

    companion object Launcher{
        val EXTRA_RESULT_TYPE: String = StringDecoder.decode("", "")
        val EXTRA_SOURCE: String = StringDecoder.decode("", "")
        init {
            StringDecoder.decode("", "")
        }
        val DEFAULT_SOURCE = StringDecoder.decode("", "")
        /**
         * The source extra is always put, but the result type only when non-null, so setupContent
         * then reads its fallback of 1.
         */
        fun start(context: Context, source: String, resultType: Int?) {
            Intent(context, HealthQuizResultActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                if (resultType != null) {
                    putExtra(EXTRA_RESULT_TYPE, resultType)
                }
                context.startActivity(this)
            }
        }
    }
    /**
     * Lazy, so DisplayUtils gets a fully created activity as its context: a 46dp square with a
     * 10dp right margin, used only for the button added in setupContent.
     */
    private val iconLayoutParams by lazy {
        LinearLayout.LayoutParams(DisplayUtils.dp(this, 46), DisplayUtils.dp(this, 46)).apply {
            setMargins(0, 0, DisplayUtils.dp(this@HealthQuizResultActivity, 10), 0)
        }
    }

    private var source = StringDecoder.decode("", "")

    /**
     * Built on first access in setupContent. Clicks go through a debounced listener to
     * ShowSourceDialogAction, bound to this activity.
     */
    private val backButtonView: AppCompatImageView by lazy {
        AppCompatImageView(this@HealthQuizResultActivity).apply {
            val padding = DisplayUtils.dpOfView(context, 13)
            setPadding(padding, padding, padding, padding)
            setImageResource(R.drawable.svg_quiz_source)
            isClickable = true
            setBackgroundResource(R.drawable.ripple_c4_mask_oval)
            DrawableRenderer.tint(this, ContextCompat.getColor(context, R.color.white60))
            setDebouncedClickListener(ShowSourceDialogAction(this@HealthQuizResultActivity))
        }
    }

    override fun observeData() {
        super.observeData()
        // Runs for both true and false emissions. Only true logs the analytics event with source
        // and agentStyle, while the view fill below runs every time.
        viewModel.uiState.loading.observe(this) { show ->
            if (show){
                Analytics.trackEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to source,
                        StringDecoder.decode("", "") to viewModel.quizModule.agentStyle)
            }
            viewModel.result.apply {
                Glide.with(viewBinding.ivType).load(imgUrl).into(viewBinding.ivType)
                try {
                    val current = try {
                        score.toInt()
                    } catch (e: NumberFormatException) {
                        try {
                            score.toDouble().toInt()
                        } catch (ex: NumberFormatException) {
                            0
                        }
                    }
                    // Zero-pads non-zero values under 10 by prefixing the raw string: "7" shows
                    // "07" and "7.8" shows "07.8". A score that parses to 0 is shown unchanged.
                    viewBinding.tvScore.text = if (current != 0 && current < 10) {
                        "0" + score
                    } else {
                        score
                    }
                    // The ring takes a percentage: score 7 of totalScore 20 gives 35f. Any
                    // exception in this block is only logged, and the text fields below are still
                    // filled.
                    viewBinding.cpvScore.setProgress(current * 100f / totalScore, true)
                } catch (e: Exception) {
                    Logger.log(StringDecoder.decode("", "") + e.message, StringDecoder.decode("", ""))
                }
                viewBinding.tvType.text = testConclusion
                viewBinding.tvContent.text = testDesc
                // The sleep record row is visible only for assessment modules.
                viewBinding.clySleepRecord.isVisible = viewModel.quizModule.isAssessment
            }

        }

        // Close this screen once a SessionExpiredEvent is posted.
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.c(this, SessionExpiredEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { _: SessionExpiredEvent ->
            finish()
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // A missing extra falls back to DEFAULT_SOURCE. The value later drives the analytics call
        // and the back-press branch.
        source = intent.getStringExtra(EXTRA_SOURCE) ?: DEFAULT_SOURCE
        val usageKey = intent.getIntExtra(EXTRA_RESULT_TYPE, 1)
        // Loading runs off the main thread, and results reach the screen only through the loading
        // observer set up in observeData.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadResultFromMmkv(usageKey, true)
        }
        setToolbarTitle(c_2.d(Ktx.n, R.string.blood_pressure_Result_Page))
        addBackButton(backButtonView, iconLayoutParams)

        viewBinding.clySleepRecord.setDebouncedClickListener(QuizResultBindingClick(viewBinding))
        viewBinding.tvReTest.setDebouncedClickListener(HealthQuizResultClickListener(this))
    }

    /**
     * super.onBackPressed is not called, so back never closes the screen directly. Leaving goes
     * only through the dialog action.
     */
    override fun onBackPressed() {
        Analytics.track(StringDecoder.decode("", ""), false)
        showDialog(context = this, key = StringDecoder.decode("", ""), showSubView = true, WrappedAction {
            // The source chosen at launch decides whether the event is handed to the bus core or
            // the activity simply finishes.
            if (source==StringDecoder.decode("", "")){
                val event = SessionExpiredEvent()
                val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                core.e(SessionExpiredEvent::class.java.name, event)
            }else{
                finish()
            }
        })

    }

    override fun getThemeColor() = R.color.c5_5

    /**
     * Wraps a lambda in a named class implementing () -> Unit, so showDialog receives an ordinary
     * function-type value that just forwards to the lambda.
     */
    class WrappedAction(private val action: () -> Unit): () -> Unit {
        override fun invoke() = action()
    }
}

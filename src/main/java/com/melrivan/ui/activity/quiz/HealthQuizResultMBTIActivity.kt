/*
 * Shows a saved MBTI quiz result. initView reads the launch source from the intent, starts loading
 * the stored result on the IO dispatcher, and sets up the toolbar icon, action button and two
 * lists. observeResult rebinds the view model's result every time the loading state emits, and it
 * also logs an analytics event when that state is true. Feature text is split into one item per
 * line, and a leading bullet prefix is removed from each line. Pressing back opens a save-result
 * dialog. On confirm, the screen either posts a session-expired event, which this screen observes
 * and finishes on, or does a normal back.
 */
package com.melrivan.ui.activity.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ActivityHealthQuizResultMbtiBinding
import com.melrivan.network.entity.resp.Analysis
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.ui.activity.quiz.viewmodel.HealthQuizResultViewModel
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.ToolbarActivity
import app.common.DrawableRenderer
import app.log.Analytics
import app.logging.setDebouncedClickListener
import events.SessionExpiredEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quiz.listeners.HealthQuizResultMbtiClickListener
import strings.StringDecoder
import display.DisplayUtils

class HealthQuizResultMBTIActivity : ToolbarActivity<HealthQuizResultViewModel, ActivityHealthQuizResultMbtiBinding>() {
    companion object {
        /**
         * Each feature line starting with this prefix loses exactly one leading character,
         * whatever the prefix's length.
         */
        val bulletPrefix = StringDecoder.decode("", "")

        /**
         * The source is stored under an extra key, and initView reads it back with that same key.
         */
        fun start(context: Context, source: String) {
            val intent =
                Intent(context, HealthQuizResultMBTIActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), source)
                }
            context.startActivity(intent)
        }
    }

    /**
     * Layout for the right-hand toolbar icon: a 46dp square with a 10dp right margin.
     */
    private val iconLayoutParams by lazy {
        LinearLayout.LayoutParams(DisplayUtils.dp2px(this, 46), DisplayUtils.dp2px(this, 46)).also {
            it.setMargins(0, 0, DisplayUtils.dp2px(this, 10), 0)
        }
    }

    /**
     * Replaced in initView by the intent extra. It is sent with the loading analytics event and
     * decides what the back-confirm callback does.
     */
    private var source: String = StringDecoder.decode("", "")

    /**
     * Built lazily when initView first adds it to the toolbar. Clicks are debounced and open the
     * source dialog through ShowMbtiSourceDialogAction.
     */
    private val backIcon by lazy {
        AppCompatImageView(this).also {
            it.setPadding(DisplayUtils.viewDp2px(it, 13))
            it.setImageResource(R.drawable.svg_quiz_source)
            it.isClickable = true
            it.setBackgroundResource(R.drawable.ripple_c4_mask_oval)
            DrawableRenderer.tint(it, ContextCompat.getColor(it.context, R.color.white60))
            val activity = this
            it.setDebouncedClickListener(action = ShowMbtiSourceDialogAction(activity))
        }
    }

    private val typeAdapter by lazy {
        RvTypeAdapter()
    }

    private val featureAdapter by lazy {
        RvFeatureAdapter()
    }

    override fun observeResult() {
        super.observeResult()
        // Runs on every loading emission, true or false. Binding reads viewModel.result directly
        // rather than the emitted value, so the views show whatever result is current at that
        // moment.
        viewModel.uiState.loading.observe(this) {
            if (it) {
                Analytics.logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to source,
                    StringDecoder.decode("", "") to viewModel.quizModule.agentStyle
                )
            }
            val result = viewModel.result
            with(binding) {
                Glide.with(ivResult).load(result.imgUrl).into(ivResult)
                tvScore.text = result.score
                tvPersonality.text = result.personality
                tvTestConclusion.text = result.testConclusion
                tvTestDesc.text = result.testDesc
                // A null analysis leaves the type list as it was.
                result.analysis?.let { analysis ->
                    typeAdapter.setList(analysis)
                }
                val feature = result.feature
                // A null or blank feature leaves the feature list unchanged. With a one-character
                // prefix P, "PA\nB" becomes ["A", "B"].
                if (!feature.isNullOrBlank()) {
                    // One feature per line, with the leading bullet removed
                    val list = ArrayList<String>()
                    // Text without a newline becomes a single item, and the same prefix rule
                    // applies to it.
                    if (feature.contains("\n")) {
                        list.addAll(feature.split("\n").map { line ->
                            if (line.startsWith(bulletPrefix)) {
                                line.substring(1)
                            } else {
                                line
                            }
                        })
                    } else {
                        if (feature.startsWith(bulletPrefix)) {
                            list.add(feature.substring(1))
                        } else {
                            list.add(feature)
                        }
                    }
                    featureAdapter.setList(list)
                }
            }
        }

        // Observes from CREATED onward on the immediate main dispatcher, and any session-expired
        // event finishes this screen. This includes the event posted from this screen's own
        // onBackPressed.
        val eventBus = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        eventBus.observeEvent(
            this,
            SessionExpiredEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: SessionExpiredEvent ->
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        source = getIntent().getStringExtra(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        val model = viewModel
        // The load runs off the main thread. Its outcome reaches the views only through the
        // loading observer set up in observeResult.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadResultFromMmkv(QuizModuleList.QUIZ_TYPE_MBTI, true)
        }

        setToolbarTitle(Ktx.app.getString(R.string.blood_pressure_Result_Page))
        addToolbarRightView(backIcon, iconLayoutParams)

        binding.tvAction.setDebouncedClickListener(
            action = HealthQuizResultMbtiClickListener(
                this
            )
        )

        with(binding) {
            rvType.adapter = typeAdapter
            rvType.isNestedScrollingEnabled = false
            rvFeature.adapter = featureAdapter
            rvFeature.isNestedScrollingEnabled = false
            // Adds dividers spaced 6dp apart between feature rows.
            rvFeature.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    this@HealthQuizResultMBTIActivity,
                    DisplayUtils.dp2px(this@HealthQuizResultMBTIActivity, 6),
                    null,
                    1
                )
            )
        }
    }

    /**
     * Binds each Analysis entry's tip, title and description to one row.
     */
    inner class RvTypeAdapter : BaseQuickAdapter<Analysis, BaseViewHolder> {
        constructor() : super(R.layout.item_quiz_mbti_type, null)

        override fun convert(holder: BaseViewHolder, item: Analysis) {
            item.apply {
                holder.setText(R.id.tvTip, tip)
                holder.setText(R.id.tvTypeTitle, tipTitle)
                holder.setText(R.id.tvTypeContent, tipDesc)
            }
        }
    }

    /**
     * One row per feature line that was prepared in observeResult.
     */
    inner class RvFeatureAdapter : BaseQuickAdapter<String, BaseViewHolder> {
        constructor() : super(R.layout.item_quiz_mbti_character, null)

        override fun convert(holder: BaseViewHolder, item: String) {
            item.apply {
                holder.setText(R.id.tvCharacter, this)
            }
        }
    }

    /**
     * The back press is logged first, but navigation happens only inside the dialog's confirm
     * callback, not right away.
     */
    override fun onBackPressed() {
        Analytics.logSimpleEvent(StringDecoder.decode("", ""), false)
        val onConfirm: () -> Unit = {
            if (source == StringDecoder.decode("", "")) {
                val event = SessionExpiredEvent()
                val eventBus = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                eventBus.postEvent(SessionExpiredEvent::class.java.name, event)
            } else {
                super.onBackPressed()
            }
        }
        showSaveResultDialog(this, StringDecoder.decode("", ""), true) {
            onConfirm()
        }
    }

    /**
     * Supplies the c5_5 color resource as this screen's background.
     */
    override fun getBackgroundColor(): Int {
        return R.color.c5_5
    }
}

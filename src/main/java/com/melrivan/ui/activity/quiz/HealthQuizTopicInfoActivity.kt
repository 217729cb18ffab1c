/*
 * Shows the intro screen for one health quiz topic, built from a QuizModuleList that start() puts
 * in the launching Intent. initViews reads that parcel and closes the screen if it is missing.
 * Otherwise it logs analytics, hands the module to the view model, fills the cover, title, text,
 * duration and question count, and wires four click handlers that each receive the activity. Each
 * onResume reloads quiz detail on the IO dispatcher, and the view model's dismissEvent reveals the
 * result button. Back presses finish at once when exitAllowed is set and otherwise wait on an
 * interstitial ad, while a session-expired bus event also closes the screen.
 */
package com.melrivan.ui.activity.quiz

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope

import adlisteners.AdEventListener

import ads.AdManager

import app.log.Analytics

import app.logging.setDebouncedClickListener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.melrivan.databinding.ActivityHealthQuizTopicInfoBinding
import com.melrivan.network.entity.resp.QuizModuleList
import com.melrivan.ui.activity.quiz.viewmodel.HealthQuizTopicInfoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import strings.StringDecoder

import events.SessionExpiredEvent

import quiz.listeners.HealthQuizTopicInfoBackListener
import quiz.listeners.HealthQuizTopicInfoSourceListener


import app.common.SystemBarUtils

import app.common.DrawableRenderer

class HealthQuizTopicInfoActivity :
    BaseVmVbActivity<HealthQuizTopicInfoViewModel, ActivityHealthQuizTopicInfoBinding>() {

    // When set, a back press finishes the screen without showing an ad
    var exitAllowed = false

    companion object {

        /**
         * Packs the module as a parcelable extra and the topic as a string extra, which initViews
         * reads back under EXTRA_QUIZ_MODULE and EXTRA_TOPIC_KEY.
         */
        fun start(context: Context, quizModuleList: QuizModuleList, topic: String) {
            val intent = Intent(context, HealthQuizTopicInfoActivity::class.java).apply {
                putExtra(StringDecoder.decodeEntity("", ""), quizModuleList)
                putExtra(StringDecoder.decodeEntity("", ""), topic)
            }

            context.startActivity(intent)
        }

        @JvmField
        val EXTRA_TOPIC_KEY = StringDecoder.decodeEntity("", "")

        @JvmField
        val DEFAULT_TOPIC = StringDecoder.decodeEntity("", "")

        init {
            StringDecoder.decodeEntity("", "")
            StringDecoder.decodeEntity("", "")
            StringDecoder.decodeEntity("", "")
            StringDecoder.decodeEntity("", "")
        }

        @JvmField
        val EXTRA_QUIZ_MODULE = StringDecoder.decodeEntity("", "")
    }


    override fun initViews(savedInstanceState: Bundle?) {
        Analytics.logEvent(StringDecoder.decodeEntity("", ""))
        SystemBarUtils.applyStatusBarMargin(binding.titleBar, 0)

        // On API 33 and up the class-typed overload is used, and older versions fall back to the
        // generic one; both give null when the extra is absent.
        val quizModuleList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_QUIZ_MODULE, QuizModuleList::class.java)
        } else {
            intent.getParcelableExtra<QuizModuleList>(EXTRA_QUIZ_MODULE)
        }

        // Nothing can be drawn without the module, so the screen closes, and the return keeps the
        // rest of setup from running.
        if (quizModuleList == null) {
            finish()
            return
        }

        // A missing topic falls back to DEFAULT_TOPIC, so the analytics pair below always carries
        // a non-null value.
        val resolvedTopic = intent.getStringExtra(EXTRA_TOPIC_KEY) ?: DEFAULT_TOPIC

        Analytics.logEventWithParams(
            StringDecoder.decodeEntity("", ""),
            Pair(EXTRA_TOPIC_KEY, resolvedTopic),
            Pair(StringDecoder.decodeEntity("", ""), quizModuleList.agentStyle)
        )

        // Set only after the null check, so the view model never receives a missing module from
        // this screen.
        viewModel.quizModule = quizModuleList

        binding.run {
            DrawableRenderer.tint(ivSource, ContextCompat.getColor(ivSource.context, R.color.white60))
            Glide.with(ivCover).load(quizModuleList.imgUrl).into(ivCover)
            tvTitle.text = quizModuleList.healthQuizTitle
            tvContent.text = quizModuleList.content
            // Numbers are turned into strings before formatting, so a costMinute of 5 is passed to
            // the resource as "5".
            tvDuration.text = getString(
                R.string.blood_pressure_Test6,
                quizModuleList.costMinute.toString()
            )
            tvQuestionCount.text = getString(
                R.string.blood_pressure_Test1,
                quizModuleList.questionCount.toString()
            )
            // Handlers get the activity itself rather than the binding, so they can act on the
            // screen, for example through exitAllowed.
            ivBack.setDebouncedClickListener(HealthQuizTopicInfoBackListener(this@HealthQuizTopicInfoActivity))
            ivSource.setDebouncedClickListener(HealthQuizTopicInfoSourceListener(this@HealthQuizTopicInfoActivity))
            tvResult.setDebouncedClickListener(OpenTopicResultAction(this@HealthQuizTopicInfoActivity))
            tvStart.setDebouncedClickListener(StartQuizFromTopicAction(this@HealthQuizTopicInfoActivity))
        }

    }

    override fun onBackPressed() {
        // Logged on every back press, before the choice between a direct exit and an ad.
        Analytics.logEventWithFlag(StringDecoder.decodeEntity("", ""), false)

        if (exitAllowed) {
            finish()
            return
        }

        // Finishing is deferred to the ad callbacks, so the screen closes only after the ad closes
        // or fails to show.
        AdManager.loadInterstitial(
            this,
            StringDecoder.decodeEntity("", ""),
            object : AdEventListener() {
                override fun onShowFailed(
                    platform: Platform,
                    type: ShowType,
                    source: Int,
                    adId: String
                ) {
                    super.onShowFailed(platform, type, source, adId)
                    this@HealthQuizTopicInfoActivity.finish()
                }

                // The load and show values are not used, and any close simply ends the screen.
                override fun onAdClosed(load: Long, show: Double) {
                    this@HealthQuizTopicInfoActivity.finish()
                }
            }
        )
    }

    override fun observeViewModel() {
        // The event's payload is ignored, and any emission only makes the result button visible.
        viewModel.dismissEvent.observe(this) {
            binding.tvResult.visibility = View.VISIBLE
        }
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        // Observing from CREATED keeps the listener active while the screen is stopped, and
        // Main.immediate runs it without re-dispatch when already on the main thread.
        core.observeEvent(
            this,
            SessionExpiredEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: SessionExpiredEvent ->
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Runs on every resume, so returning to the screen reloads detail, and the job ends if
        // viewModelScope is cancelled.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadQuizDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up before the base class's creation
        // work runs.
        SystemBarUtils.setup(window)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and drops cached ad data for this screen's placement key.
        AdManager.clearCache(StringDecoder.decodeEntity("", ""))
    }
}

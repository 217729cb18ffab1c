/*
 * Runs a three-stage screen: an intro, a question prompt and an answer reveal, each shown by
 * cross-fading view groups. The step field records the stage and is read by the back handler to
 * choose which analytics event to log. Submitting a question starts AskQuestionTask on the IO
 * dispatcher and shows a reward ad at the same moment. revealAnswer moves the screen to the answer
 * stage, and the answer layout's Go button fades back to a fresh question prompt.
 */
package com.melrivan.business.answer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope

import ads.AdManager
import app.log.Analytics
import answerflow.AnswerInputFilter
import answerflow.AnswerRewardCallback
import answerflow.AskQuestionTask
import app.common.SystemBarUtils
import strings.StringDecoder
import lambdas.RevealEndAction
import app.logging.setDebouncedClickListener
import vip.VipManager

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityAnswerBinding
import com.melrivan.ui.base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnswerActivity : BaseActivity<BaseViewModel, ActivityAnswerBinding>() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, AnswerActivity::class.java))
        }
    }

    /**
     * Stage marker: 1 for intro, 2 for the question prompt, 3 for the answer; it is set in
     * setupViews, the intro Go handler and revealAnswer.
     */
    var step: Int = 1
    /**
     * Only read here; while false, back presses load an interstitial instead of finishing.
     */
    var canExit = false
    val extras = HashMap<String, String>()
    /**
     * Duration in milliseconds for every fade in this screen except the 500 ms answer fade-in.
     */
    val animDuration = 1000L

    override fun setupViews(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(mBinding.ivBack, 0)
        Analytics.logPage(StringDecoder.decode("", ""))
        // The callback is enabled on creation, so it takes over system back; the activity finishes
        // only when canExit is true.
        val callback = onBackPressedDispatcher.addCallback {
            when (step) {
                1 -> Analytics.logEvent(StringDecoder.decode("", ""), false)
                2 -> Analytics.logEvent(StringDecoder.decode("", ""), false)
                else -> Analytics.logEvent(StringDecoder.decode("", ""), false)
            }
            if (!canExit) {
                AdManager.loadInterstitial(
                    this@AnswerActivity,
                    StringDecoder.decode("", ""),
                    BackInterstitialCallback(this@AnswerActivity)
                )
            } else {
                finish()
            }

        }
        mBinding.ivBack.setDebouncedClickListener {
            // Routes the on-screen back icon through the same callback, so it logs the same event
            // and follows the same ad-or-finish rule as system back.
            callback.handleOnBackPressed()
        }
        mBinding.layoutIntro.tvGo.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            // Step is set before the fades start, so a back press during the transition already
            // counts as the question stage.
            step = 2
            mBinding.introTitle
                .animate()
                .setDuration(animDuration)
                .alpha(0f)
                .withEndAction(androidx.appcompat.app.b_2(mBinding, 8))
            mBinding.layoutIntro.root
                .animate()
                .setDuration(animDuration)
                .alpha(0f)
                .withEndAction(androidx.appcompat.app.a_2(mBinding, 6))
            // Clears any earlier text each time the question prompt appears.
            mBinding.layoutAsk.questionInput.setText("")
            // The ad image and text are shown only to users who are not VIP and are hidden for VIP
            // users.
            if (!VipManager.isVip()) {
                mBinding.layoutAsk.adImage.visibility = View.VISIBLE
                mBinding.layoutAsk.adText.visibility = View.VISIBLE
            } else {
                mBinding.layoutAsk.adImage.visibility = View.GONE
                mBinding.layoutAsk.adText.visibility = View.GONE
            }
            // Alpha is zeroed before the view becomes visible, so it fades in instead of flashing
            // at full opacity.
            mBinding.layoutAsk.root.alpha = 0f
            mBinding.layoutAsk.root.visibility = View.VISIBLE
            mBinding.layoutAsk.root
                .animate()
                .setDuration(animDuration)
                .alpha(1f)
            Analytics.logEvent(StringDecoder.decode("", ""), false)
        }
        mBinding.layoutAsk.goLayout.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            val message = mBinding.layoutAsk.questionInput.text?.toString()
            // Null or empty input only shows a toast and returns; no task starts and no ad is
            // shown.
            if (message.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.blood_pressure_Ask_Hint))
                return@setDebouncedClickListener
            }
            // The task object itself is the coroutine body. It runs in lifecycleScope, so it is
            // cancelled when the activity is destroyed, and the reward ad below is shown without
            // waiting for it.
            lifecycleScope.launch(Dispatchers.IO, block = AskQuestionTask(message, this@AnswerActivity))
            AdManager.showRewardAd(
                this@AnswerActivity,
                StringDecoder.decode("", ""),
                AnswerRewardCallback(this@AnswerActivity, message),
                true
            )
        }
        // Assigning the array replaces every filter already on the field with this single one.
        mBinding.layoutAsk.questionInput.filters = arrayOf<InputFilter>(
            AnswerInputFilter(this),
        )

        // Returns from the answer to a fresh question prompt: it fades out the answer views,
        // brings back the decorations and title, and resets the prompt the same way the intro Go
        // handler does.
        mBinding.layoutAnswer.goText.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            mBinding.answerBackground
                .animate()
                .setDuration(animDuration)
                .alpha(0f)
                .withEndAction(androidx.appcompat.widget.c_2(mBinding, 13))
            mBinding.layoutAnswer.root
                .animate()
                .setDuration(animDuration)
                .alpha(0f)
                .withEndAction(androidx.activity.c_2(mBinding, 7))
            mBinding.decorFirst.alpha = 0f
            mBinding.decorFirst.visibility = View.VISIBLE
            mBinding.decorSecond.alpha = 0f
            mBinding.decorSecond.visibility = View.VISIBLE
            mBinding.decorThird.alpha = 0f
            mBinding.decorThird.visibility = View.VISIBLE
            mBinding.introTitle.alpha = 0f
            mBinding.introTitle.visibility = View.VISIBLE
            mBinding.decorFirst.animate()
                .setDuration(animDuration)
                .alpha(1f)
            mBinding.decorSecond.animate()
                .setDuration(animDuration)
                .alpha(1f)
            mBinding.decorThird.animate()
                .setDuration(animDuration)
                .alpha(1f)
            mBinding.layoutAsk.questionInput.setText("")
            if (!VipManager.isVip()) {
                mBinding.layoutAsk.adImage.visibility = View.VISIBLE
                mBinding.layoutAsk.adText.visibility = View.VISIBLE
            } else {
                mBinding.layoutAsk.adImage.visibility = View.GONE
                mBinding.layoutAsk.adText.visibility = View.GONE
            }
            mBinding.layoutAsk.root.alpha = 0f
            mBinding.layoutAsk.root.visibility = View.VISIBLE
            mBinding.layoutAsk.root
                .animate()
                .setDuration(animDuration)
                .alpha(1f)
            Analytics.logEvent(StringDecoder.decode("", ""), false)
        }
        // Initial state: every intro view starts transparent and fades in together over
        // animDuration.
        mBinding.run {
            step = 1
            decorFirst.alpha = 0f
            decorFirst.visibility = View.VISIBLE
            decorSecond.alpha = 0f
            decorSecond.visibility = View.VISIBLE
            decorThird.alpha = 0f
            decorThird.visibility = View.VISIBLE
            introTitle.alpha = 0f
            introTitle.visibility = View.VISIBLE
            layoutIntro.root.alpha = 0f
            layoutIntro.root.visibility = View.VISIBLE
            decorFirst.animate()
                .setDuration(animDuration)
                .alpha(1f)
            decorSecond.animate()
                .setDuration(animDuration)
                .alpha(1f)
            decorThird.animate()
                .setDuration(animDuration)
                .alpha(1f)
            introTitle.animate()
                .setDuration(animDuration)
                .alpha(1f)
            layoutIntro.root.animate()
                .setDuration(animDuration)
                .alpha(1f)
        }
        Analytics.logEvent(StringDecoder.decode("", ""), false)
    }

    /**
     * Must be called from a coroutine on the main thread because it touches views. The 2500 ms
     * delay suspends without blocking while the animation plays, then the answer layout fades in
     * over 500 ms and RevealEndAction receives the answer.
     */
    suspend fun revealAnswer(answer: String) {
        step = 3
        mBinding.answerAnimation.playAnimation()
        delay(2500)
        mBinding.layoutAnswer.root.alpha = 0f
        mBinding.layoutAnswer.root.visibility = View.VISIBLE
        mBinding.layoutAnswer.root
            .animate()
            .setDuration(500)
            .alpha(1f)
            .withEndAction(RevealEndAction(this, answer))
        Analytics.logEvent(StringDecoder.decode("", ""), false)
    }

    override fun onDestroy() {
        // Cancels the animation started in revealAnswer before the base class tears the activity
        // down.
        mBinding.answerAnimation.cancelAnimation()
        super.onDestroy()
    }
}

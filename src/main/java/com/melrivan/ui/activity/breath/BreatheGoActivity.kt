/*
 * Runs a guided breathing session. It shows a three-second countdown, then plays the steps of the
 * chosen breathing type as a timed list with sound, vibration and a Lottie animation, and finally
 * opens the result screen. One coroutine in lifecycleScope drives the whole flow. The back
 * callback and the dialog actions talk to that coroutine only through the shared isPaused and
 * isStopped flags, which the loops poll. Music that was playing is paused on entry, and that fact
 * is passed on to the result screen.
 */
package com.melrivan.ui.activity.breath

import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityBreatheGoBinding
import com.melrivan.player.PlaybackController
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.CommonTipDialog
import ads.AdManager
import app.log.Analytics
import app.data.BreathConfigStore
import app.data.BreathConfigStore.BreatheType
import app.data.BreathConfigStore.BreatheDuration
import app.data.BreathConfigStore.BreathCountdown
import app.data.BreathConfigStore.MeditationStep
import app.data.BreathConfigStore.CircleStep
import app.data.BreathConfigStore.BoxStep
import app.data.BreathConfigStore.ResonantStep
import app.data.BreathConfigStore.NadiStep
import app.data.BreathConfigStore.DeepStep
import app.data.BreathConfigStore.KahunaStep
import app.data.BreathConfigStore.PursedStep
import strings.StringDecoder
import app.logging.logDebugWithTag
import app.logging.setDebouncedClickListener
import sound.SoundPlayer
import sound.SoundPriority
import resource.SoundResource
import app.common.SystemBarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BreatheGoActivity : BaseActivity<BaseViewModel, ActivityBreatheGoBinding>() {

    /**
     * Created on first use; onDestroy releases its soundPool, which also creates the player there
     * if no sound was ever played.
     */
    val soundPlayer by lazy { SoundPlayer() }
    private val vibrator by lazy { getSystemService(StringDecoder.decode("", "")) as Vibrator }

    lateinit var breathType: BreatheType
    lateinit var breathSettings: BreatheDuration

    // ====== 控制变量 ======
    var isPaused = false // 暂停控制
    /**
     * Set only when the session ends while isPaused is true, so the result screen is not opened
     * behind the exit dialog.
     */
    var finishPending = false
    /**
     * Polled between steps and between seconds of the breath cycle; once true, the loops end and
     * no result screen is launched.
     */
    var isStopped = false
    /**
     * True only if this screen paused the music; the value is handed to BreatheOverActivity.
     */
    var wasMusicPlaying = false
    var isShowingExitAd = false

    companion object {
        /**
         * Intent extra keys; both hold enum ordinals.
         */
        var EXTRA_TYPE = StringDecoder.decode("", "")
        var EXTRA_DURATION = StringDecoder.decode("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(binding.ivBack, 0)

        // The extras must be valid ordinals of their enums; when an extra is missing, it falls
        // back to MEDITATION or SHORT.
        breathType = BreatheType.values()[intent.getIntExtra(EXTRA_TYPE, BreatheType.MEDITATION.ordinal)]
        breathSettings = BreatheDuration.values()[intent.getIntExtra(EXTRA_DURATION, BreatheDuration.SHORT.ordinal)]

        // Background is the type's image, center-cropped and blurred with radius 25 and sampling
        // 1.
        Glide.with(this)
            .load(breathType.imageRes)
            .transform(CenterCrop(), BlurTransformation(25, 1))
            .into(binding.ivBg)

        // ====== 返回键拦截 ======
        val backCallback = onBackPressedDispatcher.addCallback {
            // Every exit path (system back, ivBack, tvEnd) shows this same non-cancelable dialog,
            // so the user must pick a button.
            val dialog = CommonTipDialog.Builder(
                R.string.blood_pressure_Meditation_55,
                R.string.blood_pressure_Meditation_57,
                null
            )
            dialog.cancelable = false
            dialog.setNegativeButton(R.string.blood_pressure_Cancel, StopBreatheAction(this@BreatheGoActivity))
            dialog.setPositiveButton(
                R.string.blood_pressure_Comfirm,
                PauseAndExitAction(this@BreatheGoActivity),
            )
            androidx.appcompat.widget.a_2.e("", "", supportFragmentManager, dialog, supportFragmentManager)
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            // Setting this freezes the countdown and breath loops in their 30 ms polling waits
            // until the flag is cleared again.
            isPaused = true
            // viewGuide is hidden at the end of runCountdown, so a visible guide means the user
            // left during the countdown.
            if (binding.viewGuide.visibility == View.VISIBLE) {
                // 在倒计时页面
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            } else {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            }

        }


        binding.ivBack.setDebouncedClickListener {
            backCallback.handleOnBackPressed()
        }
        binding.tvEnd.setDebouncedClickListener {
            backCallback.handleOnBackPressed()
        }

        // ====== 流程控制 ======
        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
        // lifecycleScope cancels this coroutine when the activity is destroyed, which also cancels
        // any pending delay.
        lifecycleScope.launch {
            runCountdown(this@BreatheGoActivity)
            runBreathCycle(this@BreatheGoActivity)
            logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
            // A session that ends while paused sets finishPending instead of navigating, so the
            // result screen does not open under the dialog.
            if (!isStopped) {
                binding.lottieView.cancelAnimation()
                if (!isPaused) {
                    BreatheOverActivity.Launcher.start(this@BreatheGoActivity, breathType, wasMusicPlaying)
                } else {
                    finishPending = true
                }
            }
        }

        // This runs before the coroutine needs wasMusicPlaying, because the coroutine suspends at
        // its first delay long before the session ends.
        if (PlaybackController.isPlaying()) {
            wasMusicPlaying = true
            PlaybackController.pausePlayback()
        }

        AdManager.showAd(
            binding.flAd,
            StringDecoder.decode("", ""),
            null
        )
    }

    private suspend fun runCountdown(activity: BreatheGoActivity) {
        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        if (BreathConfigStore.sound) {
            soundPlayer.play(SoundResource.of(BreathCountdown.DEFAULT.soundRes), SoundPriority.DEFAULT)
        }
        // Shows 3, 2, 1, one second each, so the countdown takes about three seconds plus any time
        // spent paused. The pause check comes before each number, so a pause taken mid-second
        // still lets that second finish.
        for (i in 3 downTo 1) {
            while (isPaused) delay(30)
            binding.tvCount.text = i.toString()
            delay(1000L)
        }
        // Hiding the guide marks the end of the countdown for the back-press analytics branch.
        binding.viewGuide.visibility = View.GONE
        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")

    }

    private suspend fun runBreathCycle(activity: BreatheGoActivity) {
        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        binding.viewReady.visibility = View.VISIBLE
        binding.lottieView.setAnimation(breathType.animRes)
        activity.binding.lottieView.playAnimation()

        // Each step: seconds to count, text resource, sound resource
        val list = mutableListOf<Triple<Int, Int, Int>>()

        // Each branch repeats the full step list of its own enum for the number of rounds that
        // breathSettings gives for this type.
        when (breathType) {
            BreatheType.MEDITATION -> repeat(breathSettings.rounds(breathType)) {
                MeditationStep.values().forEach {
                    list.add(Triple(it.seconds, it.labelRes, it.sound.sound))
                }
            }

            BreatheType.CIRCLE -> repeat(breathSettings.rounds(breathType)) {
                CircleStep.values().forEach {
                    list.add(Triple(it.seconds, it.labelRes, it.sound.sound))
                }
            }

            BreatheType.BOX -> repeat(breathSettings.rounds(breathType)) {
                BoxStep.values().forEach {
                    list.add(Triple(it.seconds, it.labelRes, it.sound.sound))
                }
            }

            BreatheType.RESONANT -> repeat(breathSettings.rounds(breathType)) {
                ResonantStep.values().forEach {
                    list.add(Triple(it.seconds, it.labelRes, it.sound.sound))
                }
            }

            BreatheType.NADI -> repeat(breathSettings.rounds(breathType)) {
                NadiStep.values().forEach {
                    list.add(Triple(it.seconds, it.labelRes, it.sound.sound))
                }
            }

            BreatheType.DEEP -> repeat(breathSettings.rounds(breathType)) {
                DeepStep.values().forEach {
                    list.add(Triple(it.seconds, it.labelRes, it.sound.sound))
                }
            }

            BreatheType.KAHUNA -> repeat(breathSettings.rounds(breathType)) {
                KahunaStep.values().forEach {
                    list.add(Triple(it.seconds, it.labelRes, it.sound.sound))
                }
            }

            BreatheType.PURSED -> repeat(breathSettings.rounds(breathType)) {
                PursedStep.values().forEach {
                    list.add(Triple(it.seconds, it.labelRes, it.sound.sound))
                }
            }
        }

        for (step in list) {
            // Checked once per step and once per second below, so a stop takes effect within about
            // one second.
            if (isStopped) break
            if (BreathConfigStore.vibration) {
                // On API 26 and above, vibrates once for 200 ms at amplitude 200 (out of 255).
                // Older versions use the deprecated duration-only call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            200,
                            200
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    activity.vibrator.vibrate(200)
                }
            }
            if (BreathConfigStore.sound) {
                soundPlayer.play(SoundResource.of(step.third), SoundPriority.DEFAULT)
            }
            binding.tvStep.text = activity.getString(step.second)

            // Counts the step's seconds down to 1, one second each. A 4-second step shows 4, 3, 2,
            // 1, and a step of 0 seconds shows nothing.
            for (i in step.first downTo 1) {
                if (isStopped) break
                while (isPaused) {
                    if (binding.lottieView.isAnimating) binding.lottieView.pauseAnimation()
                    delay(30)
                }
                if (!binding.lottieView.isAnimating) binding.lottieView.resumeAnimation()
                binding.tvCountdown.text = i.toString()
                delay(1000L)
            }
        }

        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")

    }

    override fun onDestroy() {
        // Keep-screen-on is cleared on both pause and destroy, so it only applies while the screen
        // is resumed.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.lottieView.cancelAnimation()
        soundPlayer.soundPool.release()
        super.onDestroy()
    }

    override fun onPause() {
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The screen is kept on only while resumed, and only if the user enabled that setting.
        if (BreathConfigStore.screen) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

    }
}

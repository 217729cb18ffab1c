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
import com.airbnb.lottie.LottieAnimationView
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
import app.data.BreathConfigStore.BreathDuration
import app.data.BreathConfigStore.BreathCountdown
import app.data.BreathConfigStore.AlphaStep
import app.data.BreathConfigStore.BetaStep
import app.data.BreathConfigStore.GammaStep
import app.data.BreathConfigStore.DeltaStep
import app.data.BreathConfigStore.EpsilonStep
import app.data.BreathConfigStore.ZetaStep
import app.data.BreathConfigStore.EtaStep
import app.data.BreathConfigStore.ThetaStep
import strings.StringDecoder
import app.logging.logDebugWithTag
import app.logging.setDebouncedClickListener
import sound.SoundPlayer
import sound.SoundPriority
import sound.SoundResource
import app.common.SystemBarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BreatheGoActivity : BaseActivity<BaseViewModel, ActivityBreatheGoBinding>() {

    val soundPlayer by lazy { SoundPlayer() }
    private val vibrator by lazy { getSystemService(StringDecoder.decode("", "")) as Vibrator }

    lateinit var breathType: BreatheType
    lateinit var breathSettings: BreathDuration

    // ====== 控制变量 ======
    var isPaused = false // 暂停控制
    var finishPending = false
    var isStopped = false
    var wasMusicPlaying = false

    companion object {
        var EXTRA_TYPE = StringDecoder.decode("", "")
        var EXTRA_DURATION = StringDecoder.decode("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(binding.w, 0)

        breathType = BreatheType.values()[intent.getIntExtra(EXTRA_TYPE, BreatheType.ALPHA.ordinal)]
        breathSettings = BreathDuration.values()[intent.getIntExtra(EXTRA_DURATION, BreathDuration.DEFAULT.ordinal)]

        Glide.with(this)
            .load(breathType.imageRes)
            .transform(CenterCrop(), BlurTransformation(25, 1))
            .into(binding.x)

        // ====== 返回键拦截 ======
        val backCallback = onBackPressedDispatcher.addCallback {
            val dialog = CommonTipDialog.Builder(
                R.string.blood_pressure_Meditation_55,
                R.string.blood_pressure_Meditation_57,
                null
            )
            dialog.cancelable = false
            dialog.setNegativeButton(R.string.blood_pressure_Cancel, CancelExitAction(this@BreatheGoActivity))
            dialog.setPositiveButton(
                R.string.blood_pressure_Comfirm,
                ConfirmExitAction(this@BreatheGoActivity),
            )
            androidx.appcompat.widget.a_2.e("", "", supportFragmentManager, dialog, supportFragmentManager)
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            isPaused = true
            if (binding.v.visibility == View.VISIBLE) {
                // 在倒计时页面
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            } else {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            }

        }


        binding.w.setDebouncedClickListener {
            backCallback.handleOnBackPressed()
        }
        binding.C.setDebouncedClickListener {
            backCallback.handleOnBackPressed()
        }

        // ====== 流程控制 ======
        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
        lifecycleScope.launch {
            runCountdown(this@BreatheGoActivity)
            runBreathCycle(this@BreatheGoActivity)
            logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
            if (!isStopped) {
                binding.y.j()
                if (!isPaused) {
                    BreatheOverActivity.Launcher.start(this@BreatheGoActivity, breathType, wasMusicPlaying)
                } else {
                    finishPending = true
                }
            }
        }

        if (PlaybackController.isPlaying()) {
            wasMusicPlaying = true
            PlaybackController.pause()
        }

        AdManager.showAd(
            binding.D,
            StringDecoder.decode("", ""),
            null
        )
    }

    private suspend fun runCountdown(activity: BreatheGoActivity) {
        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        if (BreathConfigStore.soundEnabled) {
            soundPlayer.play(SoundResource.of(BreathCountdown.DEFAULT.soundRes), SoundPriority.DEFAULT)
        }
        for (i in 3 downTo 1) {
            while (isPaused) delay(30)
            binding.B.text = i.toString()
            delay(1000L)
        }
        binding.v.visibility = View.GONE
        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")

    }

    private suspend fun runBreathCycle(activity: BreatheGoActivity) {
        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        binding.u.visibility = View.VISIBLE
        binding.y.setAnimation(breathType.animRes)
        activity.binding.y.n()

        // Each step: seconds to count, text resource, sound resource
        val list = mutableListOf<Triple<Int, Int, Int>>()

        when (breathType) {
            BreatheType.ALPHA -> repeat(breathSettings.alphaRounds) {
                AlphaStep.values().forEach {
                    list.add(Triple(it.seconds, it.textRes, it.sound.soundRes))
                }
            }

            BreatheType.BETA -> repeat(breathSettings.betaRounds) {
                BetaStep.values().forEach {
                    list.add(Triple(it.seconds, it.textRes, it.sound.soundRes))
                }
            }

            BreatheType.GAMMA -> repeat(breathSettings.gammaRounds) {
                GammaStep.values().forEach {
                    list.add(Triple(it.seconds, it.textRes, it.sound.soundRes))
                }
            }

            BreatheType.DELTA -> repeat(breathSettings.deltaRounds) {
                DeltaStep.values().forEach {
                    list.add(Triple(it.seconds, it.textRes, it.sound.soundRes))
                }
            }

            BreatheType.EPSILON -> repeat(breathSettings.epsilonRounds) {
                EpsilonStep.values().forEach {
                    list.add(Triple(it.seconds, it.textRes, it.sound.soundRes))
                }
            }

            BreatheType.ZETA -> repeat(breathSettings.zetaRounds) {
                ZetaStep.values().forEach {
                    list.add(Triple(it.seconds, it.textRes, it.sound.soundRes))
                }
            }

            BreatheType.ETA -> repeat(breathSettings.etaRounds) {
                EtaStep.values().forEach {
                    list.add(Triple(it.seconds, it.textRes, it.sound.soundRes))
                }
            }

            BreatheType.THETA -> repeat(breathSettings.thetaRounds) {
                ThetaStep.values().forEach {
                    list.add(Triple(it.seconds, it.textRes, it.sound.soundRes))
                }
            }
        }

        for (step in list) {
            if (isStopped) break
            if (BreathConfigStore.vibrateEnabled) {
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
            if (BreathConfigStore.soundEnabled) {
                soundPlayer.play(SoundResource.of(step.third), SoundPriority.DEFAULT)
            }
            binding.A.text = activity.getString(step.second)

            for (i in step.first downTo 1) {
                if (isStopped) break
                while (isPaused) {
                    if (binding.y.l()) binding.y.m()
                    delay(30)
                }
                if (!binding.y.l()) {
                    binding.y.D.add(LottieAnimationView.b_2.PLAY_OPTION)
                    binding.y.x.p()
                }
                binding.z.text = i.toString()
                delay(1000L)
            }
        }

        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")

    }

    override fun onDestroy() {
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.y.j()
        soundPlayer.soundPool.release()
        super.onDestroy()
    }

    override fun onPause() {
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (BreathConfigStore.keepScreenOn) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

    }
}

/*
 * Shows the screen reached when a breathing session ends. It optionally plays a completion sound
 * and lets the user either leave or move on to heart-rate measurement. The launcher does not start
 * this screen directly: it asks for an interstitial ad, and the ad callback opens the screen and
 * finishes the caller. The intent carries the breathing type as an enum ordinal and a flag telling
 * whether playback should stop.
 */
package com.melrivan.ui.activity.breath

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.concurrent.futures.a_2
import com.blankj.utilcode.util.BarUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityBreatheOverBinding
import com.melrivan.player.PlaybackController
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.base.BaseActivity
import ads.AdManager
import app.common.SystemBarUtils
import app.data.BreathConfigStore
import app.log.Analytics
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import adlisteners.AdEventListener
import sound.SoundPlayer
import resource.SoundResource
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * 呼吸节律结束界面（可进入心率测量）
 */
class BreatheOverActivity : BaseActivity<BaseViewModel, ActivityBreatheOverBinding>() {

    private val player by lazy { SoundPlayer() }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(binding.ivBack, 0)
        // The ordinal written by start() is indexed back into values(), so both sides depend on
        // the same enum order; a missing extra falls back to MEDITATION, and an out-of-range
        // ordinal would throw.
        val breatheType = BreathConfigStore.BreatheType.values()[intent.getIntExtra(StringDecoder.decode("", ""), BreathConfigStore.BreatheType.MEDITATION.ordinal)]
        Analytics.logEvent(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to BreathConfigStore.analyticsName(breatheType)
        )
        val stopPlayback = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        // With sound enabled, stopping playback is deferred to the callback given to play(); with
        // sound disabled, it happens immediately.
        if (BreathConfigStore.sound) {
            player.play(SoundResource.of(BreathConfigStore.SoundKey.COMPLETE.sound)) {
                if (stopPlayback) PlaybackController.handleStop()
            }
        } else if (stopPlayback) {
            PlaybackController.handleStop()
        }
        binding.ivBack.setDebouncedClickListener { finish() }
        binding.tvFinish.setDebouncedClickListener {
            Analytics.logAction(StringDecoder.decode("", ""), false)
            finish()
        }
        binding.clHeartRate.setDebouncedClickListener {
            // The heart-rate screen replaces this one, so going back from it does not return here.
            HeartRateActivity.start(this, HeartRateActivity.LaunchMode.BREATHE)
            finish()
        }
    }

    override fun onDestroy() {
        binding.primaryAnimationView.cancelAnimation(); binding.secondaryAnimationView.cancelAnimation()
        // Releasing the media player here ties the sound player's lifetime to this activity.
        player.mediaPlayer.release()
        super.onDestroy()
    }

    companion object Launcher {
        fun start(context: Context, breatheType: BreathConfigStore.BreatheType, stopPlayback: Boolean) {
            val intent = Intent(context, BreatheOverActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), stopPlayback)
                putExtra(StringDecoder.decode("", ""), breatheType.ordinal)
            }
            val adDismissCallback = AdDismissCallback(context, intent)
            // The context must be an AppCompatActivity; any other context fails this cast before
            // an ad is requested.
            AdManager.loadInterstitial(context as AppCompatActivity, StringDecoder.decode("", ""), adDismissCallback)
        }

        /**
         * Both callbacks start the prepared intent and then finish the launching activity, so
         * navigation happens whether the ad closes or fails to show.
         */
        class AdDismissCallback(private val context: Context, private val intent: Intent) :
            AdEventListener() {
            override fun onShowFailed(
                platform: Platform,
                type: ShowType,
                errorCode: Int,
                message: String
            ) {
                a_2.f(
                    "", "", platform,
                    "", "", type,
                    "", "", message
                )
                // Only the failure path forwards to the superclass before navigating.
                super.onShowFailed(platform, type, errorCode, message)
                context.startActivity(intent)
                (context as AppCompatActivity).finish()
            }

            override fun onAdClosed(activityIdentityNum: Long, elapsedRealtime: Double) {
                context.startActivity(intent)
                (context as AppCompatActivity).finish()
            }
        }
    }
}

/*
 * Screen that uses the EXTRA_TEXT string it receives as its toolbar title and writes sleep and
 * wake clock marks in the background when it is created. The action view is shown only while ads
 * are enabled. When ads are off, the view is hidden and the message text is replaced. Back presses
 * pass straight through once boi is true. Until then, a back press loads an interstitial, and the
 * screen finishes only when that ad is closed or fails to show.
 */
package com.melrivan.ui.activity.medication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityDevelopingBinding
import com.melrivan.ui.base.ToolbarActivity
import adlisteners.AdEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.AppSettings
import ui.adapter.listener.DevelopingActionClickListener
import ads.AdManager
import strings.StringDecoder

class DevelopingActivity : ToolbarActivity<BaseViewModel, ActivityDevelopingBinding>() {

    /**
     * AdShownFlagCallback sets this to true after an ad shows. While it is false, onBackPressed
     * goes through an interstitial instead of closing directly.
     */
    var boi = false

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to an empty key, which is still used as the title and passed
        // to the click listener.
        val key = intent.getStringExtra(EXTRA_TEXT) ?: ""
        setToolbarTitle(key)
        viewBinding.apply {
            actionView.isGone = !AppSettings.isAdEnabled
            if (!AppSettings.isAdEnabled) {
                messageText.text = getString(R.string.blood_pressure_staytunedcontent1)
            }
            actionView.setOnClickListener(DevelopingActionClickListener(this@DevelopingActivity, key, 2))
        }

        // insertClockRecords works on the database, so it runs on the IO dispatcher. Because it is
        // launched in lifecycleScope, the job is cancelled together with the activity.
        lifecycleScope.launch(Dispatchers.IO) {
            insertClockRecords()
        }
    }

    override fun onBackPressed() {
        if (boi) {
            super.onBackPressed()
            return
        }

        // In either branch, super.onBackPressed is not called, so the activity stays open until a
        // listener below calls finish.
        if (getString(R.string.blood_pressure_walk) == (intent.getStringExtra(EXTRA_TEXT))) {
            AdManager.loadInterstitial(
                this,
                StringDecoder.decode("", ""),
                object : AdEventListener() {
                    override fun onShowFailed(
                        platform: Platform,
                        showType: ShowType,
                        eCPM: Int,
                        adUnitId: String,
                    ) {
                        androidx.concurrent.futures.a_2.f("", "", platform, "", "", showType, "", "", adUnitId)
                        super.onShowFailed(platform, showType, eCPM, adUnitId)
                        finish()
                    }

                    override fun onAdClosed(rewardAmount: Long, rewardInterval: Double) {
                        finish()
                    }

                }
            )
        } else {
            AdManager.loadInterstitial(
                this,
                StringDecoder.decode("", ""),
                object : AdEventListener() {
                    override fun onShowFailed(
                        platform: Platform,
                        showType: ShowType,
                        eCPM: Int,
                        adUnitId: String,
                    ) {
                        androidx.concurrent.futures.a_2.f("", "", platform, "", "", showType, "", "", adUnitId)
                        super.onShowFailed(platform, showType, eCPM, adUnitId)
                        finish()
                    }

                    override fun onAdClosed(rewardAmount: Long, rewardInterval: Double) {
                        finish()
                    }

                }
            )
        }
    }

    companion object BloodNavigator {

        @JvmField
        val EXTRA_TEXT = StringDecoder.decode("", "")

        fun start(context: Context, key: String) {
            val intent = Intent(context, DevelopingActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), key)
            context.startActivity(intent)
        }
    }
}

/*
 * Prepares a breathing session: it shows the breathing type stored in BreathConfigStore over a
 * blurred background image, lets the user pick one of three durations, and opens BreatheGoActivity
 * with the chosen type and duration. bindBreathInfo fills selectedType and the title views. It
 * runs during setup and again whenever the settings screen returns, so the screen follows the
 * stored configuration. restoreState chooses between loading cached sounds and fetching new ones,
 * both on the IO dispatcher inside the view model's scope. Taps are logged through Analytics, and
 * a native ad is placed in the ad layout.
 */
package com.melrivan.ui.activity.breath

import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.log.Analytics
import ads.AdManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import adlisteners.AdViewListener
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.melrivan.databinding.ActivityBreatheReadyBinding
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.viewmodel.BreatheViewModel
import com.tencent.mmkv.MMKV
import app.common.SystemBarUtils
import app.common.TimeUtils
import config.DefaultValues
import app.logging.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loaders.fetchSounds
import loaders.loadCachedSounds
import app.data.BreathConfigStore
import app.data.BreathConfigStore.BreatheDuration
import app.data.BreathConfigStore.BreatheType
import strings.StringDecoder
import time.Clock

class BreatheReadyActivity : BaseActivity<BreatheViewModel, ActivityBreatheReadyBinding>() {

    /**
     * A stamp stored in MMKV is compared with the current time formatted as a string. A missing
     * key leaves the stamp empty, and a read error is printed and also leaves it empty. An empty
     * stamp can only match if the formatted time is also empty, so normally it forces a fresh
     * fetch. The coroutines run in viewModelScope, so they are cancelled when the view model is
     * cleared, not when this activity is destroyed.
     */
    override fun restoreState() {
        val model = vm
        val key = StringDecoder.decode("", "") + DefaultValues.keySuffix()
        var stamp = ""
        try {
            val stored = MMKV.defaultMMKV().decodeString(key)
            if (stored != null) {
                stamp = stored
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reuse the cached result only when the stored stamp matches the current one
        if (stamp == TimeUtils.format(Clock.now(), StringDecoder.decode("", "")) && model.soundResp != null) {
            model.viewModelScope.launch(Dispatchers.IO) {
                loadCachedSounds(model)
            }
        } else {
            model.viewModelScope.launch(Dispatchers.IO) {
                fetchSounds(model)
            }
        }
    }

    companion object Navigator {
        /**
         * Launches the screen with no extras, because the type and duration come from
         * BreathConfigStore and the default field values.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BreatheReadyActivity::class.java))
        }

        fun onSelected(duration: BreatheDuration) {
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.setTransparentStatusBar(this)
        SystemBarUtils.fitStatusBar(binding.ivBack, 0)

        Analytics.logPage(StringDecoder.decode("", ""))

        // The callback is registered on the dispatcher, so the system back gesture and the back
        // icon share one path that logs the click and finishes.
        val backCallback = onBackPressedDispatcher.addCallback {
            Analytics.logClick(StringDecoder.decode("", ""), false)
            finish()
        }

        binding.ivBack.setDebouncedClickListener {
            // Invoking the callback directly makes the icon behave exactly like system back.
            backCallback.handleOnBackPressed()
        }

        binding.ivSetting.setDebouncedClickListener {
            Analytics.logClick(StringDecoder.decode("", ""), false)
            // The result lambda ignores the result code and always rebinds, so a cancelled
            // settings screen still refreshes the type and background.
            settingsLauncher.launch(Intent(this, BreatheSettingActivity::class.java))

        }

        binding.ivInfo.setDebouncedClickListener {
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), BreathConfigStore.analyticsName(selectedType))
            )
            // The click reads the lateinit selectedType; this is valid only because bindBreathInfo
            // runs later in this same setup method, before any click can be delivered.
            BreatheIntroductionDetailActivity.start(this, selectedType)
        }

        binding.tvStart.setDebouncedClickListener {
            Analytics.logClick(StringDecoder.decode("", ""), false)
            startBreathing()
        }

        // Must run during setup, since the info and start actions both read selectedType and would
        // throw if it were never assigned.
        bindBreathInfo()

        binding.tvType.setDebouncedClickListener {
            Analytics.logClick(StringDecoder.decode("", ""), false)
            BreatheTypeSelectDialog().apply {
                dismissListener = BreatheReadyDialogCallback(this@BreatheReadyActivity)
            }.showDialog(supportFragmentManager)
        }
        // All three duration labels are built from the same format string, with each duration's
        // labelRes converted to text.
        binding.tvDurationShort.text = getString(
            R.string.blood_pressure_Sleep_Content58,
            BreatheDuration.SHORT.labelRes.toString()
        )
        binding.tvDurationMedium.text = getString(
            R.string.blood_pressure_Sleep_Content58,
            BreatheDuration.MEDIUM.labelRes.toString()
        )
        binding.tvDurationLong.text = getString(
            R.string.blood_pressure_Sleep_Content58,
            BreatheDuration.LONG.labelRes.toString()
        )

        // Sets the initial highlight to match the default selectedDuration of SHORT.
        updateSelection()

        binding.tvDurationShort.setDebouncedClickListener {
            selectedDuration = BreatheDuration.SHORT
            updateSelection()
            selectedDuration.run { Navigator.onSelected(this) }
        }

        binding.tvDurationMedium.setDebouncedClickListener {
            selectedDuration = BreatheDuration.MEDIUM
            updateSelection()
            selectedDuration.run { Navigator.onSelected(this) }
        }

        binding.tvDurationLong.setDebouncedClickListener {
            selectedDuration = BreatheDuration.LONG
            updateSelection()
            selectedDuration.run { Navigator.onSelected(this) }
        }

        AdManager.showNativeAdInternal(
            binding.layoutAd.adLayout,
            NativeViewType.Native1,
            StringDecoder.decode("", ""),
            ShowType.Mix,
            AdViewListener()
        )

    }

    private lateinit var selectedType: BreatheType
    private var selectedDuration: BreatheDuration = BreatheDuration.SHORT
    /**
     * Both launchers are created during construction, which meets the Activity Result API's rule
     * that registration happen before the activity is started.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        }
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            bindBreathInfo()
        }

    /**
     * Unregistering the launchers and stopping the animation happen before super.onDestroy so they
     * act while the binding is still usable.
     */
    override fun onDestroy() {
        detailLauncher.unregister()
        settingsLauncher.unregister()
        binding.animationView.cancelAnimation()
        super.onDestroy()
    }

    private fun startBreathing() {
        val intent = Intent(this, BreatheGoActivity::class.java)
        // Both the type and the duration are sent as enum ordinals, so the receiving activity must
        // decode them against the same enum declaration order.
        intent.putExtra(BreatheGoActivity.EXTRA_TYPE, selectedType.ordinal)
        intent.putExtra(BreatheGoActivity.EXTRA_DURATION, selectedDuration.ordinal)
        startActivity(intent)
    }

    /**
     * The when covers every BreatheDuration value and leaves exactly one duration view selected.
     * For example, choosing MEDIUM clears Short and Long and selects Medium.
     */
    private fun updateSelection() {
        when (selectedDuration) {
            BreatheDuration.SHORT -> {
                binding.tvDurationShort.isSelected = true
                binding.tvDurationMedium.isSelected = false
                binding.tvDurationLong.isSelected = false
            }

            BreatheDuration.MEDIUM -> {
                binding.tvDurationShort.isSelected = false
                binding.tvDurationMedium.isSelected = true
                binding.tvDurationLong.isSelected = false
            }

            BreatheDuration.LONG -> {
                binding.tvDurationShort.isSelected = false
                binding.tvDurationMedium.isSelected = false
                binding.tvDurationLong.isSelected = true
            }
        }
    }

    /**
     * Rereads the type from the store on each call, updates the type and title texts, and then
     * loads the type's image. The image is center-cropped and then blurred with radius 25 and
     * sampling 1, meaning no downscaling before the blur.
     */
    fun bindBreathInfo() = binding.run {
        selectedType = BreathConfigStore.type
        tvType.text = getString(
            selectedType.nameRes
        )
        tvTitle.text = getString(
            selectedType.nameRes
        )

        Glide.with(this@BreatheReadyActivity).load(selectedType.imageRes)
            .transform(CenterCrop(), BlurTransformation(25, 1)).into(ivBackground)
    }



}

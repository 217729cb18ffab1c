/*
 * Lets the user pick a breathing type and toggle the sound, vibration and screen options, all held
 * in BreathConfigStore. In initView, each type label writes BreathConfigStore.type and then calls
 * updateTypeViews, which shows the check marker for the stored type. Each switch flips its store
 * flag, writes it to MMKV and then resyncs the switch from the store. initData draws the markers
 * and sets the switches' starting states, and finish always hands back RESULT_OK.
 */
package com.melrivan.ui.activity.breath

import com.blankj.utilcode.util.BarUtils

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.MmkvStore
import app.common.SystemBarUtils
import app.data.BreathConfigStore
import app.data.BreathConfigStore.BreatheType
import strings.StringDecoder
import app.logging.setDebouncedClickListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityBreatheSettingBinding
import com.melrivan.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class BreatheSettingActivity : BaseActivity<BaseViewModel, ActivityBreatheSettingBinding>()  {

    companion object {
    }

    /**
     * The back icon also ends here, so the caller always receives RESULT_OK with an empty Intent,
     * whether or not anything changed.
     */
    override fun finish() {
        setResult(RESULT_OK,Intent())
        super.finish()
    }

    override fun initData() {
        updateTypeViews()

        // lifecycleScope runs on the main dispatcher, so these switch views are updated on the UI
        // thread.
        lifecycleScope.launch {
            binding.switchSound.isChecked = BreathConfigStore.sound
            binding.switchVibration.isChecked = BreathConfigStore.vibration
            binding.switchScreen.isChecked = BreathConfigStore.screen
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(binding.ivBack, 0)

        binding.ivBack.setDebouncedClickListener { finish() }

        // Labels and types do not share names: tvBalance selects MEDITATION, tvFse selects CIRCLE
        // and tvHawaiian selects KAHUNA, and updateTypeViews pairs the matching iv markers the
        // same way.
        binding.tvBalance.setDebouncedClickListener {
            BreathConfigStore.type = BreatheType.MEDITATION
            updateTypeViews()
        }

        binding.tvFse.setDebouncedClickListener {
            BreathConfigStore.type = BreatheType.CIRCLE
            updateTypeViews()
        }

        binding.tvBox.setDebouncedClickListener {
            BreathConfigStore.type = BreatheType.BOX
            updateTypeViews()
        }

        binding.tvResonant.setDebouncedClickListener {
            BreathConfigStore.type = BreatheType.RESONANT
            updateTypeViews()
        }

        binding.tvNadi.setDebouncedClickListener {
            BreathConfigStore.type = BreatheType.NADI
            updateTypeViews()
        }

        binding.tvDiaphragmatic.setDebouncedClickListener {
            BreathConfigStore.type = BreatheType.DEEP
            updateTypeViews()
        }

        binding.tvHawaiian.setDebouncedClickListener {
            BreathConfigStore.type = BreatheType.KAHUNA
            updateTypeViews()
        }

        binding.tvPursed.setDebouncedClickListener {
            BreathConfigStore.type = BreatheType.PURSED
            updateTypeViews()
        }

        // The store flag is flipped before it is persisted; if the MMKV write throws, the
        // exception is only printed and the flipped value stays in memory.
        binding.switchSound.setDebouncedClickListener {
            BreathConfigStore.sound = !BreathConfigStore.sound
            // Persist the new value, falling back to the default MMKV instance
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, BreathConfigStore.sound)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The switch is set from the store instead of being left to its own toggle, so the
            // view shows the stored flag after the debounced click.
            binding.switchSound.isChecked = BreathConfigStore.sound
        }

        // Same flip, persist and resync sequence as the sound switch, applied to vibration.
        binding.switchVibration.setDebouncedClickListener {
            BreathConfigStore.vibration = !BreathConfigStore.vibration
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, BreathConfigStore.vibration)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.switchVibration.isChecked = BreathConfigStore.vibration
        }

        // Same sequence again for the screen flag.
        binding.switchScreen.setDebouncedClickListener {
            BreathConfigStore.screen = !BreathConfigStore.screen
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, BreathConfigStore.screen)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.switchScreen.isChecked = BreathConfigStore.screen
        }
    }

    // Shows only the marker of the currently selected breathing type
    fun updateTypeViews() {
        // These are eight independent checks: exactly one marker is visible when type is one of
        // these values, and all are GONE when it matches none.
        binding.ivBalance.visibility = if (BreathConfigStore.type == BreatheType.MEDITATION) View.VISIBLE else View.GONE
        binding.ivFse.visibility = if (BreathConfigStore.type == BreatheType.CIRCLE) View.VISIBLE else View.GONE
        binding.ivBox.visibility = if (BreathConfigStore.type == BreatheType.BOX) View.VISIBLE else View.GONE

        binding.ivResonant.visibility = if (BreathConfigStore.type == BreatheType.RESONANT) View.VISIBLE else View.GONE
        binding.ivNadi.visibility = if (BreathConfigStore.type == BreatheType.NADI) View.VISIBLE else View.GONE
        binding.ivDiaphragmatic.visibility = if (BreathConfigStore.type == BreatheType.DEEP) View.VISIBLE else View.GONE

        binding.ivHawaiian.visibility = if (BreathConfigStore.type == BreatheType.KAHUNA) View.VISIBLE else View.GONE
        binding.ivPursed.visibility = if (BreathConfigStore.type == BreatheType.PURSED) View.VISIBLE else View.GONE
    }
}

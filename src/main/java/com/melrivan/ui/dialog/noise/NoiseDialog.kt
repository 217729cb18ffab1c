package com.melrivan.ui.dialog.noise

import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogNoiseBinding
import noise.NoisePlayManager

/** The mini player's sheet for a playing noise mix: pause or resume it, or clear it. */
class NoiseDialog : BaseVbBottomSheetDialogFragment<DialogNoiseBinding>() {

    override fun initView(view: View) {
        val binding = viewBinding ?: return
        binding.playIcon.setOnClickListener {
            if (NoisePlayManager.playingCount() > 0) NoisePlayManager.pause() else NoisePlayManager.resume()
            showPlayState(binding)
        }
        binding.clearAllText.setOnClickListener {
            NoisePlayManager.stop()
            NoisePlayManager.noiseEvents.postValue(null)
            dismissAllowingStateLoss()
        }
        binding.root.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dismissAllowingStateLoss() }
        showPlayState(binding)
    }

    private fun showPlayState(binding: DialogNoiseBinding) {
        binding.playIcon.setImageResource(
            if (NoisePlayManager.playingCount() > 0) R.drawable.svg_pause_white else R.drawable.svg_play_white
        )
    }
}

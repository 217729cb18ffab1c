/*
 * Wraps a WaveformSeekBar in a FrameLayout. It takes the progress and background colours from
 * styled attributes and uses one round bitmap as the thumb. Seek bar callbacks are passed to an
 * optional PlayListener, which also supplies the waveform on request. Progress is given as an
 * integer out of maxProgress and turned into a fraction for the bar. Updates are ignored while the
 * user is dragging the bar.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.appsky.melrivan.sleeptracker.R
import com.appsky.melrivan.sleeptracker.R.styleable
import com.melrivan.databinding.LayoutPlayVoiceButtonBinding

class PlayVoiceButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    var playListener: PlayListener? = null

    private val binding: LayoutPlayVoiceButtonBinding

    init {
        // Index 1 is read as the progress colour and index 0 as the background colour; red is used
        // when an attribute is unset.
        val typedArray = context.theme.obtainStyledAttributes(attrs, styleable.PlayVoiceButton, 0, 0)
        val progressColor: Int = typedArray.getColor(1, Color.RED)
        val progressBgColor: Int = typedArray.getColor(0, Color.RED)
        // The attribute values are read before the array is recycled, since it cannot be used
        // afterwards.
        typedArray.recycle()
        // Inflated directly into this layout.
        binding = LayoutPlayVoiceButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.waveformSeekBar.waveProgressColor = progressColor
        binding.waveformSeekBar.waveBackgroundColor = progressBgColor
        val bm = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_voice_round)
        binding.waveformSeekBar.thumbBitmap = bm
        // The same bitmap is used for the idle thumb and the dragging thumb.
        binding.waveformSeekBar.setThumbBitmapTracking(bm)
        binding.waveformSeekBar.setCallback(object : WaveformSeekBar.Callback {
            override fun onWaveformReady(waveform: WaveformSeekBar.WaveformData?) {
                // A null waveform is dropped and not passed to the listener.
                playListener?.onWaveformReady(waveform ?: return)
            }

            override fun onProgressChanged(waveformSeekBar: WaveformSeekBar?, percent: Float) {
                playListener?.onProgressChanged(percent)
            }

            override fun getWaveform(): WaveformSeekBar.WaveformData? {
                // The bar pulls its waveform from the listener; with no listener it gets null.
                return playListener?.getWaveform2()
            }
        })
    }

    var maxProgress = 100
        set(value) {
            field = value
            // Reapplies the stored progress against the new maximum, e.g. progress 30 with max
            // changed from 100 to 60 gives 0.5.
            setProgress(currentPlayProgress)
        }
    var currentPlayProgress = 0

    fun setProgress(currentProgress: Int) {
        // While the user drags, outside updates are ignored and currentPlayProgress keeps its old
        // value.
        if (binding.waveformSeekBar.isTrackingTouch) {
            return
        }
        this.currentPlayProgress = currentProgress
        // Float division avoids truncation: 25 of 100 gives 0.25; a maxProgress of 0 gives
        // Infinity, or NaN for 0 of 0, rather than throwing.
        binding.waveformSeekBar.setProgressInPercentage((currentProgress / maxProgress.toFloat()))
    }

    val audioTotalTimeMill: Int
        get() {
            return 0
        }

    var waveform: WaveformSeekBar.WaveformData
        get() = binding.waveformSeekBar.waveform
        set(waveform) {
            // Reads and writes go straight to the seek bar; this class keeps no copy.
            binding.waveformSeekBar.waveform = waveform
        }

    fun setProgressBgColor(color: Int) {
        binding.waveformSeekBar.waveBackgroundColor = color
    }

    fun setProgressColor(color: Int) {
        binding.waveformSeekBar.waveProgressColor = color
    }

    /**
     * onWaveformReady only receives non-null data; getWaveform2 answers the bar's request for
     * data.
     */
    interface PlayListener {
        fun onWaveformReady(waveform: WaveformSeekBar.WaveformData)
        fun getWaveform2(): WaveformSeekBar.WaveformData?
        fun onProgressChanged(it: Float)
    }
}

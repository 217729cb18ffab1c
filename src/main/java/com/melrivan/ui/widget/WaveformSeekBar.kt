/*
 * Draws a row of amplitude bars split at a progress fraction, with a thumb bitmap over that point,
 * and turns touches into that fraction. The fraction in percent is the one shared state:
 * setProgressInPercentage clamps it to 0..1 and redraws, and both onDraw and onTouchEvent go
 * through it. A Callback can supply the waveform when it is attached, hears each new waveform
 * through the setter, and hears the position only on release.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A seek bar drawn as the bars of an audio waveform: the played part in [waveProgressColor], the rest in
 * [waveBackgroundColor], with a thumb bitmap at the position. Dragging reports the new position.
 */
class WaveformSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** The waveform: one amplitude 0..1 per bar. */
    class WaveformData(val amplitudes: FloatArray)

    interface Callback {
        fun onWaveformReady(waveform: WaveformData?)
        fun onProgressChanged(waveformSeekBar: WaveformSeekBar?, percent: Float)
        fun getWaveform(): WaveformData?
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var callback: Callback? = null
    private var thumbTracking: Bitmap? = null
    private var percent = 0f
    var waveProgressColor = Color.BLUE
    var waveBackgroundColor = Color.LTGRAY
    var thumbBitmap: Bitmap? = null
    var isTrackingTouch = false
        private set
    /**
     * The default has 40 bars with amplitude 0.3 + 0.7·((i·7) mod 10)/10, e.g. bar 1 gives 0.3 +
     * 0.49 = 0.79.
     */
    var waveform: WaveformData = WaveformData(FloatArray(40) { 0.3f + 0.7f * ((it * 7) % 10) / 10f })
        set(v) { field = v; callback?.onWaveformReady(v); invalidate() }

    fun setThumbBitmapTracking(bitmap: Bitmap?) { thumbTracking = bitmap }

    /**
     * The callback is stored before its waveform is applied, so the setter reports that waveform
     * back to it.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
        callback?.getWaveform()?.let { waveform = it }
    }

    fun setProgressInPercentage(p: Float) { percent = p.coerceIn(0f, 1f); invalidate() }

    override fun onDraw(canvas: Canvas) {
        val bars = waveform.amplitudes
        if (bars.isEmpty()) return
        val step = width / bars.size.toFloat()
        bars.forEachIndexed { i, a ->
            paint.color = if ((i + 0.5f) / bars.size <= percent) waveProgressColor else waveBackgroundColor
            val h = height * a.coerceIn(0.05f, 1f)
            canvas.drawRect(i * step + step * 0.2f, (height - h) / 2, (i + 1) * step - step * 0.2f, (height + h) / 2, paint)
        }
        (if (isTrackingTouch) thumbTracking else thumbBitmap)?.let {
            canvas.drawBitmap(it, percent * width - it.width / 2f, (height - it.height) / 2f, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> isTrackingTouch = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTrackingTouch = false
        }
        setProgressInPercentage(event.x / width)
        if (event.actionMasked == MotionEvent.ACTION_UP) callback?.onProgressChanged(this, percent)
        return true
    }
}

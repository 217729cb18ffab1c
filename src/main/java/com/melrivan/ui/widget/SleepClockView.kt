package com.melrivan.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * A 24-hour clock face with the sleep span (bedtime to wake-up) drawn as an arc on its rim. Dragging the
 * bedtime end, the wake-up end or the arc itself moves that time (in 5-minute steps); the listener hears
 * the new time when the finger lifts.
 */
class SleepClockView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var scale = 1f
    private var bedMinutes = 22 * 60
    private var wakeMinutes = 7 * 60
    private var listener: OnTimeChangeListener? = null
    private var dragging = DRAG_NONE
    private var dragStart = 0

    /** Hears the times that the user set by dragging. */
    interface OnTimeChangeListener {
        /** The bedtime was moved. */
        fun onSetTime(sleepHour: Int, sleepMinute: Int)

        /** The wake-up time was moved. */
        fun onUpdateTime(sleepHour: Int, sleepMinute: Int)

        /** The whole span was moved. */
        fun onCombinedTime(sleepHour: Int, sleepMinute: Int, wakeHour: Int, wakeMinute: Int)
    }

    fun setScale(s: Float) { scale = s; invalidate() }

    fun setOnTimeChangeListener(listener: OnTimeChangeListener?) { this.listener = listener }

    /** Shows the span from [bedTime] to [wakeTime] (times in milliseconds; only their time of day counts). */
    fun setTimes(bedTime: Long, wakeTime: Long) {
        bedMinutes = minutesOfDay(bedTime)
        wakeMinutes = minutesOfDay(wakeTime)
        invalidate()
    }

    private fun minutesOfDay(time: Long): Int = Calendar.getInstance().run {
        timeInMillis = time
        get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
    }

    private fun angleOf(minutes: Int): Double = Math.toRadians(minutes / 1440.0 * 360.0 - 90.0)

    /** The minute of the day that the point (x, y) points at, in 5-minute steps. */
    private fun minutesAt(x: Float, y: Float): Int {
        val degrees = Math.toDegrees(atan2((y - height / 2f).toDouble(), (x - width / 2f).toDouble())) + 90.0
        val minutes = ((degrees + 360.0) % 360.0) / 360.0 * 1440.0
        return ((minutes / 5).toInt() * 5) % 1440
    }

    private fun nearHandle(minutes: Int, x: Float, y: Float): Boolean {
        val radius = oval.width() / 2
        val hx = width / 2f + radius * cos(angleOf(minutes)).toFloat()
        val hy = height / 2f + radius * sin(angleOf(minutes)).toFloat()
        val reach = 32 * resources.displayMetrics.density * scale
        return abs(hx - x) < reach && abs(hy - y) < reach
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val at = minutesAt(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = when {
                    nearHandle(bedMinutes, event.x, event.y) -> DRAG_BED
                    nearHandle(wakeMinutes, event.x, event.y) -> DRAG_WAKE
                    else -> DRAG_BOTH
                }
                dragStart = at
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                when (dragging) {
                    DRAG_BED -> bedMinutes = at
                    DRAG_WAKE -> wakeMinutes = at
                    DRAG_BOTH -> {
                        val shift = at - dragStart
                        bedMinutes = (bedMinutes + shift + 1440) % 1440
                        wakeMinutes = (wakeMinutes + shift + 1440) % 1440
                        dragStart = at
                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                when (dragging) {
                    DRAG_BED -> listener?.onSetTime(bedMinutes / 60, bedMinutes % 60)
                    DRAG_WAKE -> listener?.onUpdateTime(wakeMinutes / 60, wakeMinutes % 60)
                    DRAG_BOTH -> listener?.onCombinedTime(bedMinutes / 60, bedMinutes % 60, wakeMinutes / 60, wakeMinutes % 60)
                }
                dragging = DRAG_NONE
            }
            MotionEvent.ACTION_CANCEL -> dragging = DRAG_NONE
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = 16 * resources.displayMetrics.density * scale
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = Color.LTGRAY
        canvas.drawOval(oval, paint)
        val start = bedMinutes / 1440f * 360f - 90f
        val sweep = ((wakeMinutes - bedMinutes + 1440) % 1440) / 1440f * 360f
        paint.color = Color.rgb(0x5B, 0x6C, 0xFF)
        canvas.drawArc(oval, start, sweep, false, paint)
        val radius = oval.width() / 2
        // The bedtime end is dark blue, the wake-up end orange
        for ((minutes, color) in listOf(bedMinutes to Color.rgb(0x2A, 0x35, 0x9C), wakeMinutes to Color.rgb(0xFF, 0x9F, 0x1C))) {
            handlePaint.color = color
            canvas.drawCircle(
                width / 2f + radius * cos(angleOf(minutes)).toFloat(),
                height / 2f + radius * sin(angleOf(minutes)).toFloat(),
                stroke * 0.9f, handlePaint
            )
        }
    }

    private companion object {
        const val DRAG_NONE = 0
        const val DRAG_BED = 1
        const val DRAG_WAKE = 2
        const val DRAG_BOTH = 3
    }
}

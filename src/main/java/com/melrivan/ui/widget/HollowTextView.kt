/*
 * Draws text as stroked outlines and enlarges the view so the stroke is not clipped. The measured
 * size grows by one full stroke width, and drawing is shifted by half of it. For example, a width
 * of 4 adds 4 px to each dimension and moves the text 2 px right and down.
 */
package com.melrivan.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView

class HollowTextView protected constructor() : AppCompatTextView(null!!) {


    override fun onDraw(canvas: Canvas) {
        // Half the stroke sits outside each glyph edge, so shifting by half keeps the outline
        // inside the enlarged bounds.
        val space_width = paint.strokeWidth / 2

        canvas.save()
        canvas.translate(space_width, space_width)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measuredWidth + paint.strokeWidth.toInt(),
            measuredHeight + paint.strokeWidth.toInt()
        )
    }

    /**
     * Switches the paint to a round-joined stroke, so the text renders hollow from the next draw.
     */
    fun setStrokeWidth(width: Float) {
        setShadowLayer(width, 0f, 0f, Color.TRANSPARENT)
        paint.apply {
            strokeWidth = width
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
        }
    }

    fun getStrokeWidth(): Float {
        return paint.strokeWidth
    }


}

/*
 * Clips the image view's normal drawing to a rounded rectangle the size of the view, with the
 * radius taken from radiusFor, which subclasses may override.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view whose picture is clipped to rounded corners. */
open class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val clip = Path()
    private val rect = RectF()
    /**
     * 12 dp converted to pixels, for example 36 pixels at density 3.
     */
    var cornerRadius = 12 * resources.displayMetrics.density

    protected open fun radiusFor(w: Float, h: Float) = cornerRadius

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        val r = radiusFor(rect.width(), rect.height())
        clip.reset()
        clip.addRoundRect(rect, r, r, Path.Direction.CW)
        // Saving and restoring the canvas keeps the clip limited to this view's own drawing.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}

/*
 * Scales the drawable through a matrix so it covers the whole view and centres it horizontally.
 * Vertically it is pinned to the top in mode 0 and centred in any other mode. The matrix is
 * rebuilt whenever the drawable, the size or the mode changes.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that fills its width and crops the picture, keeping its top (align mode 0) or its centre. */
class ImageViewCrop(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var alignMode = 0

    init { scaleType = ScaleType.MATRIX }

    fun setAlignMode(mode: Int) { alignMode = mode; applyMatrix() }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    private fun applyMatrix() {
        val d = drawable ?: return
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0) return
        // The larger ratio makes the picture cover the view: a 100x50 picture in a 300x300 view
        // takes max(3, 6)=6, becomes 600x300 and is shifted -150 in x.
        val scale = maxOf(width / d.intrinsicWidth.toFloat(), height / d.intrinsicHeight.toFloat())
        val dy = if (alignMode == 0) 0f else (height - d.intrinsicHeight * scale) / 2f
        imageMatrix = Matrix().apply { setScale(scale, scale); postTranslate((width - d.intrinsicWidth * scale) / 2f, dy) }
    }
}

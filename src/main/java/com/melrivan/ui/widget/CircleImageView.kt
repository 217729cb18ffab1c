package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet

/** An image view whose picture is clipped to a circle. */
class CircleImageView(context: Context, attrs: AttributeSet?) : RoundedImageView(context, attrs) {
    override fun radiusFor(w: Float, h: Float) = minOf(w, h) / 2f
}

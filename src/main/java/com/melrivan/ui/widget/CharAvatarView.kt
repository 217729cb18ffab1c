/*
 * Draws a disc filling the shorter side and writes the name's upper-cased first character at its
 * centre; each name change redraws the view.
 */
package com.melrivan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A round avatar that shows the first letter of [name] on a coloured disc. */
class CharAvatarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    var name: String = ""
        set(v) { field = v; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        paint.color = Color.rgb(0x5B, 0x6C, 0xFF)
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
        paint.color = Color.WHITE
        paint.textSize = r
        // An empty name gives an empty string here, so only the disc shows.
        val letter = name.take(1).uppercase()
        // Shifting the baseline by half of ascent plus descent centres the glyph vertically on the
        // disc.
        canvas.drawText(letter, width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    }
}

/*
 * Draws five rows of text around selected, skipping positions outside items, and redraws whenever
 * items or selected change.
 */
package com.melrivan.ui.widget.timepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A picker column: the selected item large in the middle, its neighbours smaller above and below. */
class PickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    var items: List<String> = emptyList()
        set(v) { field = v; invalidate() }
    var selected = 0
        set(v) { field = v; invalidate() }

    override fun onDraw(canvas: Canvas) {
        // Each row is a fifth of the height: at 500px, rows are 100px apart, with 60px text in the
        // middle and 45px text for the neighbours.
        val row = height / 5f
        for (d in -2..2) {
            val item = items.getOrNull(selected + d) ?: continue
            paint.textSize = row * if (d == 0) 0.6f else 0.45f
            paint.color = if (d == 0) Color.BLACK else Color.GRAY
            // Subtracting half of descent plus ascent centres each line of text on its row.
            canvas.drawText(item, width / 2f, height / 2f + d * row - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }
}

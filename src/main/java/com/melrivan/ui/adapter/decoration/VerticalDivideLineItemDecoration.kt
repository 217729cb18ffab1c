/*
 * Puts a gap of space px before every item except the first, above it in a vertical list or to its
 * left in a horizontal one, and fills each gap with color when one is given. getItemOffsets
 * reserves the gaps and onDraw paints into exactly those areas, so both must skip the same first
 * item and use the same space.
 */
package com.melrivan.ui.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list by [space] px, along the list's [orientation] (1 = vertical, as
 * RecyclerView.VERTICAL), and fills the gaps with [color] when one is given (null or 0: no line).
 */
class VerticalDivideLineItemDecoration(
    context: Context,
    private val space: Int,
    private val color: Int?,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    /**
     * The paint's color is set only when a color is given.
     */
    private val paint = Paint().apply { color?.let { this.color = it } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item gets no gap, so gaps fall only between items: 3 items with space 8 take 2
        // gaps, 16 px in all.
        if (parent.getChildAdapterPosition(view) == 0) return
        if (orientation == RecyclerView.VERTICAL) outRect.top = space else outRect.left = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Null or 0 (a fully transparent color int) draws nothing, and only the gaps remain.
        if (color == null || color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == 0) continue
            if (orientation == RecyclerView.VERTICAL) {
                // The rectangle spans the child's width and the space px just above its top, which
                // is the offset reserved in getItemOffsets.
                c.drawRect(child.left.toFloat(), (child.top - space).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            } else {
                c.drawRect((child.left - space).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}

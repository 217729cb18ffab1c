/*
 * Sets up one page of a two-column grid of noise items, taking items columnIndex*4 up to
 * columnIndex*4+4 from the shared list. It is called with the page's inflated view and returns the
 * adapter it bound. The first page gets an 8dp start margin, and an adapter already on the
 * RecyclerView is reused.
 */
package com.melrivan.ui.view.noise

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.dpToPx
import com.appsky.melrivan.sleeptracker.R
import com.applovin.exoplayer2.adapter.n_2
import com.melrivan.network.entity.resp.NoiseData

/**
 * 初始化一页白噪音列表，每页显示 4 个
 */
class NoiseListInitializer(
    private val columnIndex: Int,
    private val assemblyView: NoiseAssemblyView,
    private val items: List<NoiseData>
) : Function1<View, Any> {

    override fun invoke(view: View): Any {
        val recyclerView = view.findViewById<RecyclerView>(R.id.view_recycler)!!
        val layoutManager = GridLayoutManager(view.context, 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false

        val marginLayoutParams = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // Only page 0 gets the 8dp start margin; every later page has its margin reset to 0, which
        // matters when a view is reused.
        marginLayoutParams.marginStart = if (columnIndex == 0) dpToPx(assemblyView.context, 8) else 0
        recyclerView.layoutParams = marginLayoutParams

        // Reuses an RvAdapter already attached to this RecyclerView, so a rebound page keeps its
        // adapter and only its list changes.
        val adapter = recyclerView.adapter as? NoiseAssemblyView.RvAdapter ?: NoiseAssemblyView.RvAdapter()
        adapter.setOnItemClickListener(n_2(adapter, 6))
        recyclerView.adapter = adapter

        // The sublist below is a view of this new list, not of items.
        val mutable = items.toMutableList()
        val start = columnIndex * 4
        val end = minOf(start + 4, mutable.size)
        // With 10 items, page 2 gets start 8 and end 10, so 2 rows. Page 3 gives start 12 and end
        // 10, so subList throws and the adapter keeps its previous list.
        try {
            adapter.setList(mutable.subList(start, end))
        } catch (_: Exception) {
        }
        return adapter
    }
}

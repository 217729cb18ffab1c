package app.pressure

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.ui.adapter.BaseDataAdapter

/**
 * The weather screen's scroll: the news list lies inside [scrollView] and never scrolls itself, so
 * each scroll hands on to [onScrollChanges] and then shows the ads of the news rows now in sight.
 */
class NewsScrollListener(
    private val onScrollChanges: NestedScrollView.OnScrollChangeListener,
    private val scrollView: NestedScrollView,
    private val rvNews: RecyclerView,
    private val adapter: BaseDataAdapter<*, *>
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        onScrollChanges.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        val inSight = Rect()
        if (!scrollView.getGlobalVisibleRect(inSight)) return
        val rowRect = Rect()
        for (i in 0 until rvNews.childCount) {
            val row = rvNews.getChildAt(i)
            if (row.getGlobalVisibleRect(rowRect) && Rect.intersects(rowRect, inSight)) {
                adapter.checkAndShowAd(rvNews.getChildAdapterPosition(row), rvNews)
            }
        }
    }
}

package tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Scrolls [list] to [position] and returns that row's view once the list has drawn it. */
fun shownRow(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    runClockUntil { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/*
 * Long-press counterpart of the binder item click handling: it maps the holder's position to a
 * header-adjusted index and fetches the item with ListUtils2.getOrNull.
 */
package ui.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.ListUtils2

class BinderItemLongClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseBinderAdapter
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val viewHolder: BaseViewHolder = viewHolder
        val adapter: BaseBinderAdapter = adapter
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // a header, when present, occupies the first adapter position
            val index: Int = position - if (adapter.hasHeaderLayout()) 1 else 0
            adapter.I(viewHolder.getItemViewType())
            val item = ListUtils2.getOrNull(adapter.b, index)
            if (item != null) {
            }
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click when the touch is released.
        return false
    }

}

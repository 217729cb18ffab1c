/*
 * Handles a click inside a binder adapter row, built with the row's holder, adapter and
 * BinderItemProvider, by mapping the holder's position to a header-adjusted index and fetching
 * that item with ListUtils2.getOrNull.
 */
package ui.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binder.BinderItemProvider
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.ListUtils2

class BinderProviderClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseBinderAdapter,
    val provider: BinderItemProvider
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewHolder: BaseViewHolder = viewHolder
        // Viewed as a BaseQuickAdapter here, since hasHeaderLayout() is all the index step needs.
        val adapter: BaseQuickAdapter<*, *> = adapter
        val provider: BinderItemProvider = provider
        val position = viewHolder.bindingAdapterPosition
        // A NO_POSITION holder ends the click with no lookup.
        if (position != RecyclerView.NO_POSITION) {
            // a header, when present, occupies the first adapter position
            val index: Int = position - if (adapter.hasHeaderLayout()) 1 else 0
            val item = ListUtils2.getOrNull(adapter.b, index)
            if (item != null) {
            }
        }
    }

}

/*
 * Long-press handler for rows of a BaseProviderMultiAdapter that derives a header-adjusted item
 * index and reads the holder's view type to get a MultiItemProvider.
 */
package ui.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import provider.MultiItemProvider

class MultiItemLongClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<*>,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val viewHolder: BaseViewHolder = viewHolder
        val adapter: BaseProviderMultiAdapter<*> = adapter
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // a header, when present, occupies the first adapter position
            val index: Int = position - if (adapter.hasHeaderLayout()) 1 else 0
            val itemViewType: Int = viewHolder.getItemViewType()
            // The as-cast throws ClassCastException when the value found for this view type is not
            // a MultiItemProvider.
            val provider: MultiItemProvider =
                adapter.K().get(itemViewType) as MultiItemProvider
            adapter.b[index]
        }
        // Returns false so the press stays unconsumed.
        return false
    }

}

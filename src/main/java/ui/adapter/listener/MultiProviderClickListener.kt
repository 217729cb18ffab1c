/*
 * Click handler for a row of a BaseProviderMultiAdapter, built with the row's holder, adapter and
 * MultiItemProvider, that turns the holder's position into a header-adjusted item index.
 */
package ui.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import provider.MultiItemProvider

class MultiProviderClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<*>,
    val provider: MultiItemProvider
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewHolder: BaseViewHolder = viewHolder
        val adapter: BaseQuickAdapter<*, *> = adapter
        val provider: MultiItemProvider = provider
        val position = viewHolder.bindingAdapterPosition
        // Detached holders report NO_POSITION and are ignored; otherwise position 5 with a header,
        // for example, becomes index 4.
        if (position != RecyclerView.NO_POSITION) {
            // a header, when present, occupies the first adapter position
            val index: Int = position - if (adapter.hasHeaderLayout()) 1 else 0
            adapter.b[index]
        }
    }

}

/*
 * Gives items in DreamDetailActivity's recycler side and vertical spacing chosen by view type.
 * Each call starts from zero offsets and looks up the view holder through the activity's binding.
 * Only BaseViewHolder items get spacing, and the adapter's P check also removes vertical spacing
 * for the types it accepts.
 */
package com.melrivan.ui.activity.dream

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.ActivityDreamDetailBinding
import com.melrivan.model.DataType

/**
 * ClassName: DreamItemDecoration
 *
 * =======================================================
 */
class DreamItemDecoration(
    private val activity: DreamDetailActivity,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = 0
        outRect.right = 0
        outRect.top = 0
        outRect.bottom = 0

        val binding: ActivityDreamDetailBinding = activity.getBinding()
        // Null when the view is not a child of this recycler, which leaves all offsets at zero.
        val viewHolder = binding.recyclerView.findContainingViewHolder(view)

        if (viewHolder != null) {
            // Example: with horizontalSpacing 16 and verticalSpacing 8, a Data_Line_14 item gets
            // left 0, right 0, top 8, bottom 0. A type excluded by none of the checks gets 16, 16,
            // 8, 8.
            var space = horizontalSpacing
            if (viewHolder is BaseViewHolder) {
                // these view types get no side spacing
                if (viewHolder.getItemViewType() != DataType.AD16.ordinal &&
                    viewHolder.getItemViewType() != DataType.Data_Line_14.ordinal
                ) {
                    outRect.left = space
                    outRect.right = space;
                }
            }
            if (viewHolder is BaseViewHolder) {
                space = verticalSpacing
                if (viewHolder.getItemViewType() != DataType.Data.ordinal &&
                    viewHolder.getItemViewType() != DataType.Data_Image.ordinal &&
                    viewHolder.getItemViewType() != DataType.Data_Line_0_5.ordinal &&
                    !activity.adapterLazy.value.P(viewHolder.getItemViewType())
                ) {
                    outRect.top = space
                    if (viewHolder.getItemViewType() != DataType.Data_Line_14.ordinal) {
                        outRect.bottom = space
                    }
                }
            }
        }
    }

}

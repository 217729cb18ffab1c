/*
 * Flips a feedback item's expanded state on tap, asking the adapter to expand or collapse it and
 * update the given image.
 */
package com.melrivan.ui.widget

import android.view.View
import android.widget.ImageView

private class ToggleExpandClickListener(
    private val adapter: SleepRecordFeedbackAssemblyView.RvAdapter,
    private val item: SleepRecordFeedbackAssemblyView.FeedbackItem,
    private val imageView: ImageView
) : (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.toggleExpand(
            itemData = item,
            imageview = imageView,
            expand = !item.expanded
        )
    }
}

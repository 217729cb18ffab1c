/*
 * Compound layout whose binding is attached to itself, plus a quick adapter for the vertical story
 * list. For each StoryEntity the adapter binds the name, author, cover, a "new" marker and a lock
 * badge into item_home_story_view. UnlockStoryAction starts the details screen with this adapter's
 * context. That action also calls notifyItemChanged, which runs convert again for the tapped row.
 */
package com.melrivan.ui.story.view

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.LayoutStoryAssemblyViewBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.StoryEntity

class StoryAssemblyView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated views become children of this layout during
     * construction.
     */
    val binding: LayoutStoryAssemblyViewBinding =
        LayoutStoryAssemblyViewBinding.inflate(LayoutInflater.from(context), this, true)

    class RvAdapter : BaseQuickAdapter<StoryEntity, BaseViewHolder>(R.layout.item_home_story_view) {
        override fun convert(holder: BaseViewHolder, d: StoryEntity) {
            holder.setText(R.id.tv_name, d.name)
            holder.setText(R.id.tv_author, d.author)
            // The request is tied to the adapter's context, and the transparent-layer placeholder
            // shows until the cover loads.
            Glide.with(context)
                .load(d.coverUrl)
                .apply(RequestOptions())
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .into(holder.getView<ImageView>(R.id.iv_cover))
            holder.setVisible(R.id.iv_new, d.isShowNew())
            // SKIP hides the badge. Any other lock type shows that type's icon, and sets a
            // background only when backgroundRes is non-null.
            if (d.lock() == LockType.SKIP) {
                holder.setVisible(R.id.iv_pay_status, false)
            } else {
                holder.setVisible(R.id.iv_pay_status, true)
                holder.setImageResource(R.id.iv_pay_status, d.lock().resId)
                d.lock().backgroundRes?.let {
                    holder.setBackgroundResource(R.id.iv_pay_status, it)
                }
            }
        }
    }
}

/*
 * A ConstraintLayout that inflates its own layout, routes taps on the "more" text to ClickAction,
 * and holds the page views that NoisePagerAdapter creates. Each page contains a RecyclerView
 * backed by an RvAdapter that draws noise items. The index of a view in pageViews is its pager
 * position. refreshAdapters redraws the lists on every cached page.
 */
package com.melrivan.ui.view.noise

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.LayoutNoiseAssemblyViewBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.NoiseData
import app.logging.setDebouncedClickListener

class NoiseAssemblyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This initializer runs before the init block because it is declared first, so the binding
     * already exists when the click listener is set; passing true attaches the inflated layout to
     * this view.
     */
    val binding = LayoutNoiseAssemblyViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Filled only by NoisePagerAdapter.instantiateItem, which appends pages in the order they are
     * first created, so entry i is page i.
     */
    val pageViews: ArrayList<View> = ArrayList()  // 存储多个页面视图

    init {
        binding.moreText.setDebouncedClickListener(ClickAction)
    }

    fun refreshAdapters() {
        // Pages without a view_recycler or without an adapter are skipped by the safe calls.
        pageViews.forEach { view ->
            view.findViewById<RecyclerView>(R.id.view_recycler)?.adapter?.notifyDataSetChanged()
        }
    }


    class RvAdapter() :
        BaseQuickAdapter<NoiseData, BaseViewHolder>(R.layout.item_home_noise_view) {
        override fun convert(holder: BaseViewHolder, item: NoiseData) {
            val iv = holder.getView<ShapeableImageView>(R.id.iv_cover)

            // Selected items show iconUrl and unselected ones show iconUrl2; a failed load leaves
            // a transparent placeholder.
            if (item.isSelect) {
                Glide.with(iv).load(item.iconUrl).error(R.color.transparent).into(iv)
            } else {
                Glide.with(iv).load(item.iconUrl2).error(R.color.transparent).into(iv)
            }

            // Setting isSelected on the row lets state-based drawables in the item layout follow
            // the item's selection.
            holder.itemView.isSelected = item.isSelect
            holder.setText(R.id.tv_name, item.name ?: "")
            holder.setVisible(R.id.iv_new, item.isShowNew())
            val ivLock: AppCompatImageView = holder.getView(R.id.ivLock)
            // LockType.SKIP hides the lock badge; every other lock type shows its own icon through
            // resId.
            if (item.lock() == LockType.SKIP) {
                ivLock.visibility = View.GONE
            } else {
                ivLock.visibility = View.VISIBLE
                ivLock.setImageResource(item.lock().resId)

                // The badge background is mirrored for right-to-left layouts, judged from the
                // application resources' configuration rather than from this view's.
                val res = if (Ktx.app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    R.drawable.bg_lock_white10_rtl else R.drawable.bg_lock_white10
                ivLock.setBackgroundResource(res)
            }
        }
    }
}

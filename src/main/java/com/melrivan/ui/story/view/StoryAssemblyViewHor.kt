/*
 * Horizontal story strip: the inflated binding holds a RecyclerView and a "more" link. The init
 * block wires the list once. It adds spacing decoration and a click handler that runs
 * HorUnlockAction for the tapped story. A visible-item check appends shown ids to UnlockRecorder,
 * and an attach listener records each attached story id in StoryRepository's cache.
 * StoryHorAdapter sizes every card from the screen width and binds Music_List items, and
 * StoryHorItem wraps a story with its DataType and position.
 */
package com.melrivan.ui.story.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.LayoutStoryAssemblyViewHorBinding
import com.melrivan.model.DataType
import com.melrivan.model.LockType
import com.melrivan.model.getBackgroundRes
import com.melrivan.network.entity.resp.StoryEntity
import com.melrivan.ui.adapter.BaseDataAdapter
import display.DisplayUtils
import app.data.StoryRepository
import app.data.UnlockRecorder
import screen.ScreenUtils
import strings.StringDecoder
import app.logging.logPressureDebug
import app.logging.setDebouncedClickListener

class StoryAssemblyViewHor(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Two-argument form used for XML inflation; a defStyle of 0 means no default style attribute
     * is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val binding: LayoutStoryAssemblyViewHorBinding =  LayoutStoryAssemblyViewHorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned in init to the same adapter the RecyclerView uses; the decoration and the attach
     * listener read items and counts through this field.
     */
    var adapter: StoryHorAdapter? = null

    init {

        binding?.viewRecycler?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Half of 12dp per side, so two neighbouring cards together leave a 12dp gap; at
            // density 2 that is 24px / 2 = 12px each side.
            val itemDecoration = (DisplayUtils.dpToPx(this@StoryAssemblyViewHor, 12) / 2)
            val hAdapter = StoryHorAdapter()
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val p =
                        (parent.layoutManager as LinearLayoutManager).getPosition(view)
                    // The first card gets 16dp on its leading edge and a half gap on its trailing
                    // edge. Under RTL the leading edge is the right side, so left and right swap.
                    when (p) {
                        0 -> {
                            if (Ktx.getApp().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                outRect.left = itemDecoration
                                outRect.right = DisplayUtils.dpToPx(this@StoryAssemblyViewHor, 16)
                            } else {
                                outRect.left = DisplayUtils.dpToPx(this@StoryAssemblyViewHor, 16)
                                outRect.right = itemDecoration
                            }
                        }

                        // The last card mirrors the first, with 16dp on the trailing edge. With a
                        // single item, position 0 matches the first branch instead, so only its
                        // leading edge gets 16dp.
                        this@StoryAssemblyViewHor.adapter!!.itemCount - 1 -> {
                            if (Ktx.getApp().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                outRect.right = itemDecoration
                                outRect.left = DisplayUtils.dpToPx(this@StoryAssemblyViewHor, 16)
                            } else {
                                outRect.right = DisplayUtils.dpToPx(this@StoryAssemblyViewHor, 16)
                                outRect.left = itemDecoration
                            }
                        }

                        else -> {
                            // Middle cards get a half gap on both sides.
                            outRect.left = itemDecoration
                            outRect.right = itemDecoration
                        }
                    }

                }
            })
            // position is the adapter position; an item without an entity is ignored, so nothing
            // is unlocked or opened.
            hAdapter.setOnItemClickListener { _, _, position ->
                val entity = hAdapter.getItem(position).entity ?: return@setOnItemClickListener
                HorUnlockAction(entity, hAdapter, position, context).invoke()
            }
            // Ids of the items reported visible are added to a copy of UnlockRecorder.recordedIds,
            // and the copy is saved back. An item without an entity contributes id 0.
            hAdapter.registerAdShowCheck(this, onVisible = { positions ->
                val ids = positions.map {
                    hAdapter.getItem(it).entity?.id ?: 0
                }
                UnlockRecorder.updateRecordedIds(ArrayList(UnlockRecorder.recordedIds).apply {
                    addAll(ids)
                })
            })
            // Both references point at one instance, so the outer field and the RecyclerView
            // always see the same data.
            this@StoryAssemblyViewHor.adapter = hAdapter
            this.adapter = hAdapter
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // Logs the adapter position and records the story id as a string; an item
                    // without an entity records "0".
                    val p = getChildAdapterPosition(view)
                    logPressureDebug(StringDecoder.decode("", "") + p)
                    StoryRepository.storyCache.record(
                        (this@StoryAssemblyViewHor.adapter?.data?.get(p)?.entity?.id ?: 0).toString()
                    )
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })
        }
        // The "more" link runs the shared ShowTipAction through setDebouncedClickListener.
        binding?.tvMore?.setDebouncedClickListener(ShowTipAction)
    }

    inner class StoryHorAdapter :
        BaseDataAdapter<StoryHorItem, BaseViewHolder>() {
        /**
         * The key is a fixed prefix plus the item's position, so items left at the default
         * position -1 all share one key.
         */
        override fun getItemKey(t: StoryHorItem): String {
            return StringDecoder.decode("", "") + t.position
        }

        init {
            // Only the Music_List layout is registered, and convert binds content only for that
            // type.
            addItemType(DataType.Music_List.ordinal, R.layout.item_story_hor_list)
        }

        override fun convert(holder: BaseViewHolder, d: StoryHorItem) {
            // The base adapter's binding runs before this sizing and content binding.
            super.convert(holder, d)
            val itemView = holder.itemView
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Each card is 40% of the screen width after removing 40dp. For example, a 1080px
            // screen at density 2.75 gives (1080 - 110) * 0.4 = 388px.
            params.width = ((ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(this@StoryAssemblyViewHor, 40)) * 0.4f).toInt()
            itemView.layoutParams = params
            when (d.type) {
                DataType.Music_List -> {
                    // An item without an entity keeps only its width and base binding.
                    val entity = d.entity ?: return
                    val cover = holder.getView<ShapeableImageView>(R.id.iv_cover)
                    Glide.with(cover)
                        .load(entity.coverUrl)
                        .error(R.color.transparent)
                        .into(cover)
                    holder.setText(R.id.tv_title, entity.name)
                    holder.setText(
                        R.id.tv_desc,
                        context.getString(R.string.blood_pressure_Chapter_Count, entity.chapterCount.toString())
                    )
                    holder.setVisible(R.id.iv_new, entity.isShowNew)
                    // The badge follows the same rule as the vertical list. The background comes
                    // from the getBackgroundRes extension, and is set only when that returns
                    // non-null.
                    if (entity.lock() == LockType.SKIP) {
                        holder.setVisible(R.id.iv_pay_status, false)
                    } else {
                        holder.setVisible(R.id.iv_pay_status, true)
                        holder.setImageResource(R.id.iv_pay_status, entity.lock().resId)
                        entity.lock().getBackgroundRes()?.let {
                            holder.setBackgroundResource(R.id.iv_pay_status, it)
                        }
                    }
                }
            }

        }
    }

    /**
     * itemType is the DataType ordinal, which matches the value registered with addItemType.
     * position is -1 unless given.
     */
    inner class StoryHorItem(val type: DataType, val entity: StoryEntity? = null, val position: Int = -1) :
        MultiItemEntity {
        override val itemType: Int get() = type.ordinal
    }

}

/*
 * A story tab page that lists stories in a two-column grid under a blank 150 dp header.
 * checkRefresh loads the list through refreshStory on the IO dispatcher when it is empty, and
 * otherwise only calls refreshAdCheck; dismissing the page runs the same check. A tap passes the
 * story to skipCheckPay, which opens StoryDetailsActivity only for stories without an AD or VIP
 * lock. The handlers given to the bus core's c redraw the list on an AdState of type STORY and
 * reload it on any AccountEvent.
 */
package com.melrivan.ui.story

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnPageActionListener
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.FragmentStoryBinding
import com.melrivan.model.DataType
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.StoryEntity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.adapter.BaseDataAdapter
import com.melrivan.ui.base.BaseFragment
import events.AccountEvent
import events.AdState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pressure.PressureLists
import display.DisplayUtils
import logging.Logger
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import notice.NoticeKeys

class StoryFragment :
    BaseFragment<BaseViewModel, FragmentStoryBinding>(), OnPageActionListener {
    /**
     * Built on the first read of adapter; the header View only reserves space above the first row.
     */
    val adapterLazy = lazy {
        StoryAdapter().apply {
            addHeaderView(View(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dp(requireContext(), 150)
                )
            })
            // Registered only if the binding already exists when the adapter is first built.
            binding?.viewRecycler?.let {
                registerAdShowCheck(it)
            }
            setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as? StoryItem)?.apply {
                    val entity = entity
                    if (entity != null) {
                        if (entity.skipCheckPay(this@StoryFragment)) {
                            StoryDetailsActivity.start(requireContext(), entity.id)
                        }
                    }
                }
            }
        }
    }

    override fun checkRefresh() {
        // Only an empty list triggers the full load; a filled one just gets refreshAdCheck.
        if (adapter.data.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                refreshStory()
            }
        } else {
            adapter.refreshAdCheck()
        }
    }

    override fun onDismiss() = checkRefresh()

    override fun registerEventListeners() {
        // The same RESUMED state and main dispatcher go to c for both handlers below.
        val state = Lifecycle.State.RESUMED
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.c(this, AdState::class.java.name, state, Dispatchers.Main.immediate) { event: AdState ->
            if (event.type == MainActivity.MainEvents.STORY) {
                Logger.log(StringDecoder.decode("", ""), "PressureLog")
                binding?.viewRecycler?.adapter?.notifyDataSetChanged()
            }
        }
        val accountCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        accountCore.c(this, AccountEvent::class.java.name, state, Dispatchers.Main.immediate) { _: AccountEvent ->
            lifecycleScope.launch(Dispatchers.IO) {
                refreshStory()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding?.apply {
            viewRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
            // Half of 12 dp goes on every side of each cell, so two neighbouring cells sit 6 + 6 =
            // 12 dp apart while the outer edges get 6 dp.
            val space = DisplayUtils.dp(requireContext(), 12) / 2
            addItemDecoration(space)
            // Reading adapter here builds it through adapterLazy.
            viewRecycler.adapter = adapter

        }
    }

    private fun addItemDecoration(space: Int) {
        binding?.viewRecycler?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = space
                outRect.right = space
                outRect.top = space
                outRect.bottom = space
            }
        })
    }

    /**
     * Returns true for any position.
     */
    override fun onTabSelected(position: Int): Boolean {

        return true
    }


    val adapter: StoryAdapter get() = adapterLazy.value

    /** Shows the list from its first row. */
    fun scrollToTop() {
        binding?.viewRecycler?.scrollToPosition(0)
    }

    inner class StoryAdapter : BaseDataAdapter<StoryItem, BaseViewHolder>() {
        /**
         * The cast throws if optionsFor returns anything but an ArrayList.
         */
        val entries = PressureLists.optionsFor(MainActivity.MainEvents.STORY) as ArrayList<*>

        init {
            // Only the Data item type has a layout registered.
            addItemType(DataType.Data.ordinal, R.layout.item_story_list)
        }

        override fun getItemKey(item: StoryItem): String {
            // Keys join the first entry and the item's position with an underscore, so items with
            // equal positions share a key. An empty entries list makes get(0) throw.
            return "${entries.get(0)}_${item.position}"
        }

        override fun convert(holder: BaseViewHolder, item: StoryItem) {
            super.convert(holder, item)
            // With a null entity the row keeps only what super.convert set.
            item.entity?.apply {
                holder.getView<ShapeableImageView>(R.id.iv_cover).let {
                    Glide.with(it)
                        .load(coverUrl)
                        .into(it)
                }
                holder.setText(R.id.tv_title, name)
                holder.setText(R.id.tv_author, author)
                holder.setVisible(R.id.iv_new, isShowNew())
                // SKIP hides the lock badge; any other lock shows its icon and, when backgroundRes
                // is non-null, its background.
                if (lock() == LockType.SKIP) {
                    holder.setVisible(R.id.iv_pay_status, false)
                } else {
                    holder.setVisible(R.id.iv_pay_status, true)
                    holder.setImageResource(R.id.iv_pay_status, lock().resId)
                    lock().backgroundRes?.let {
                        holder.setBackgroundResource(R.id.iv_pay_status, it)
                    }
                }
            }
        }
    }


    /**
     * itemType is the ordinal of type, matching the ordinal registered in StoryAdapter; position
     * and adIndex default to -1.
     */
    class StoryItem(
        val type: DataType,
        val entity: StoryEntity? = null,
        val position: Int = -1,
        val adIndex: Int = -1
    ) : MultiItemEntity {
        override val itemType: Int get() = type.ordinal
    }

    companion object {
    }

}

/**
 * Whether the story opens as it stands: an AD lock opens the ad-unlock dialog (the unlock then opens the story),
 * a VIP lock the subscribe screen; both answer false.
 */
fun StoryEntity.skipCheckPay(fragment: StoryFragment): Boolean = when (lock()) {
    LockType.AD -> {
        // Looks up the row by identity, so the result is -1 if this exact entity is not in the
        // adapter.
        val position = fragment.adapter.data.indexOfFirst { it.entity === this }
        // The dialog is shown in the fragment's childFragmentManager with a StoryItemClickAction
        // carrying the entity, adapter, row index and fragment.
        CommonAdUnlockDialog.newInstance(StringDecoder.decode("", ""), StoryItemClickAction(this, fragment.adapter, position, fragment), NoticeKeys.STORY)
            .show(fragment.childFragmentManager)
        false
    }
    LockType.VIP -> {
        SCSubscribeActivity.start(fragment.requireContext(), NoticeKeys.STORY)
        false
    }
    else -> true
}

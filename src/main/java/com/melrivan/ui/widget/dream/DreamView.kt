/*
 * Shows a list of dreams either as a horizontal strip or as a two-column grid, and opens a dream
 * when its cover is tapped. setData is the entry point. It creates the adapter on the first call
 * and sets up the title and "more" link. Then, on an IO coroutine, it loads dreams from AdState,
 * can skip excluded ids, trims the result to a limit and mixes in native ad entries. Back on the
 * main thread it sets up the RecyclerView, but only once, and passes the entries to DreamAdapter.
 * openDream picks the detail screen, the ad-unlock dialog or the subscription screen from the
 * dream's lock type.
 */
package com.melrivan.ui.widget.dream

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.postEvent
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.LayoutDreamBinding
import com.melrivan.model.DataType.AD14_1
import com.melrivan.model.DataType.Data
import com.melrivan.model.LockType
import com.melrivan.ui.activity.dream.DreamDetailActivity
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.adapter.BaseDataAdapter
import ads.AdManager
import app.data.AdState
import app.log.Analytics
import app.logging.logDebugWithTag
import app.logging.setDebouncedClickListener
import display.DisplayUtils.dp2px
import com.melrivan.network.entity.resp.Dream
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import notice.NoticeKeys
import dimens.dp
import app.logging.getScreenWidth
import events.NavigationIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dream Detail 的 列表
 */
class DreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the title, "more" link and list
     * exist as soon as the view is built.
     */
    val binding = LayoutDreamBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set on every setData call; reading it before the first call throws.
     */
    lateinit var source: DreamDetailActivity.ListStyle
    /**
     * Created only on the first setData call, so the style passed then stays with the adapter even
     * if later calls pass a different one.
     */
    private var adapter: DreamAdapter? = null

    fun setData(
        scope: LifecycleCoroutineScope,
        source: DreamDetailActivity.ListStyle,
        noRepeat: Boolean,
        limit: Int,
        showMore: Boolean,
        showTitle: Boolean,
        headBannerAd: Boolean,
        callback: ((Boolean) -> Unit)? = null
    ) {
        this.source = source
        if (adapter == null) {
            adapter = DreamAdapter(source).apply {
                // The clicked position indexes the adapter's entries; an entry with no dream, such
                // as an ad entry, does nothing on tap.
                setOnItemChildClickListener { _, _, position -> data[position].dream?.let { openDream(it) } }
                registerAdShowCheck(binding.rvData)
            }
        }
        binding.tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
        if (showMore) {
            binding.tvMore.visibility = View.VISIBLE
            // The debounced click logs an event and posts a navigation intent to the relax tab
            // with the open-dream event.
            binding.tvMore.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                postEvent(
                    NavigationIntent(
                        MainActivity.MainTab.RELAX,
                        MainActivity.MainEvents.OPEN_DREAM
                    )
                )
            }
        } else {
            binding.tvMore.visibility = View.GONE
        }

        logDebugWithTag(StringDecoder.decode("", ""), "")
        // Loading and filtering run off the main thread; every view change waits for the
        // main-thread block below.
        scope.launch(Dispatchers.IO) {
            val dreams = AdState.loadDreams()
            val dreamRaw = if (noRepeat) {
                // When every dream is excluded, the stored exclusions are reset and the held list
                // is cleared too, so the filter below keeps every dream instead of none.
                val excludedIds = AdState.excludedIds
                if (excludedIds.size == dreams.size) {
                    AdState.resetExcluded(ArrayList())
                    excludedIds.clear()
                }
                val filtered = dreams.filter { !excludedIds.contains(it.id.toString()) }
                filtered.toMutableList()
            } else {
                dreams.toMutableList()
            }
            // Tops up a short list with excluded dreams in load order until it reaches the limit.
            // For example, with 10 dreams, 8 of them excluded and a limit of 4, the filter leaves
            // 2 and the loop adds the first 2 excluded ones, giving 4.
            if (noRepeat && dreamRaw.size < limit) {
                for (dream in dreams) {
                    if (!dreamRaw.any { raw -> raw.id == dream.id }) {
                        dreamRaw.add(dream)
                        if (dreamRaw.size >= limit) break
                    }
                }
            }
            // A limit above DEFAULT_VALUE trims the list; zero or less keeps every dream.
            val takeList = if (limit > DEFAULT_VALUE) {
                dreamRaw.take(limit)
            } else {
                dreamRaw
            }
            val list = ArrayList<AdState.Entry>()
            var adPosition = 0
            // Ad entries are added only when limit is 0 and native ads are allowed. One goes after
            // index 0 and one after every index divisible by 6. With 13 dreams the order is D0, ad
            // 1, D1 to D6, ad 2, D7 to D12, ad 3. adPosition numbers the ads from 1.
            takeList.forEachIndexed { index, dream ->
                list.add(AdState.Entry(Data, dream))
                if (limit == 0 && AdManager.isNativeAllowed(StringDecoder.decode("", ""))) {
                    if (index == 0) {
                        list.add(AdState.Entry(AD14_1, index = ++adPosition))
                    } else if (index % 6 == 0) {
                        list.add(AdState.Entry(AD14_1, index = ++adPosition))
                    }
                }
            }
            withContext(Dispatchers.Main) {
                if (list.size > 0) {
                    this@DreamView.visibility = View.VISIBLE
                    // A missing layout manager marks the first call with data. Padding, margins,
                    // decoration, header and adapter are set up only then, and later calls only
                    // replace the data.
                    if (binding.rvData.layoutManager == null) {
                        if (source == DreamDetailActivity.ListStyle.HORIZONTAL) {
                            // The horizontal strip gets a 10dp start padding and a 6dp top margin.
                            // The grid branch resets both to 0.
                            val padding10 = dp2px(10f).toInt()
                            binding.rvData.setPaddingRelative(padding10, 0, 0, 0)
                            binding.rvData.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                topMargin = dp2px(6f).toInt()
                            }
                            binding.rvData.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        } else {
                            binding.rvData.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                topMargin = 0
                            }
                            binding.rvData.setPaddingRelative(0, 0, 0, 0)

                            binding.rvData.layoutManager =
                                GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                            // Adding the decoration only when none exists keeps the spacing from
                            // stacking up.
                            if (binding.rvData.itemDecorationCount <= 0) {
                                val itemSpaceBigPx =
                                    this@DreamView.dp(16)
                                val itemSpaceSmallPx =
                                    this@DreamView.dp(12)
                                // Inner gaps use half the small space on each side, so two
                                // neighbours add up to one full small space. Outer edges get the
                                // big 16dp space.
                                val edgeSpacePx = itemSpaceSmallPx / 2
                                binding.rvData.addItemDecoration(object : RecyclerView.ItemDecoration() {

                                    override fun getItemOffsets(
                                        outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State,
                                    ) {
                                        // Starts from zero so that an unmatched column or row case
                                        // adds no offset.
                                        outRect.setEmpty()
                                        val pos = parent.getChildAdapterPosition(view)
                                        val spanCount = 2
                                        val itemCount = parent.adapter?.itemCount ?: 0
                                        // Even positions are the left column and odd ones the
                                        // right. A position of -1 matches neither, so it gets no
                                        // side offsets.
                                        val isRightColumn = pos % spanCount == spanCount - 1
                                        val isLeftColumn = pos % spanCount == 0

                                        when {
                                            isRightColumn -> {
                                                outRect.left = edgeSpacePx
                                                outRect.right = itemSpaceBigPx
                                            }
                                            isLeftColumn -> {
                                                outRect.left = itemSpaceBigPx
                                                outRect.right = edgeSpacePx
                                            }
                                        }
                                        when {
                                            // Row one gets the small space above it. The last row
                                            // gets it below. For 6 items, positions 0 and 1 get
                                            // top small, position 4 (left) and position 5 (last)
                                            // get bottom small, and positions 2 and 3 get half
                                            // spaces both above and below.
                                            pos >= 0 && pos < spanCount -> {
                                                outRect.top = itemSpaceSmallPx
                                                outRect.bottom = edgeSpacePx
                                            }
                                            pos == itemCount - spanCount && isLeftColumn -> {
                                                outRect.top = edgeSpacePx
                                                outRect.bottom = itemSpaceSmallPx
                                            }
                                            pos == itemCount - 1 -> {
                                                outRect.top = edgeSpacePx
                                                outRect.bottom = itemSpaceSmallPx
                                            }
                                            else -> {
                                                outRect.bottom = edgeSpacePx
                                                outRect.top = edgeSpacePx
                                            }
                                        }
                                    }

                                })
                            }
                        }
                        if (headBannerAd) {
                            // A blank view 150dp tall is added once as a header, leaving empty
                            // space at the top of the list.
                            val header = View(context)
                            header.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                this@DreamView.dp(150)
                            )
                            adapter?.addHeaderView(header)
                        }
                        binding.rvData.adapter = adapter
                    }
                    // Replaces the adapter's entries. The callback then reports whether anything
                    // is shown, and an empty result hides the whole view.
                    adapter?.setNewData(list)
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                    this@DreamView.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Binds the dream entries. Only the cover is registered as a child click target, so the
     * listener in setData fires only for cover taps.
     */
    inner class DreamAdapter(private val source: DreamDetailActivity.ListStyle) :
        BaseDataAdapter<AdState.Entry, BaseViewHolder>() {

        init {
            addChildClickViewIds(R.id.iv_cover)
            addItemType(Data.ordinal, R.layout.item_dream)
        }

        override fun getItemKey(item: AdState.Entry): String {
            // The key is the fixed decoded prefix followed by the entry's index.
            return StringDecoder.decode("", "") + item.index
        }

        override fun convert(holder: BaseViewHolder, item: AdState.Entry) {
            super.convert(holder, item)
            // Both branches set the width and margins on every bind, so a reused holder always
            // gets the size for this style. For example, on a 1080px screen where 40dp is 120px, a
            // strip item is (1080 - 120) × 0.4 = 384px wide, with 6dp margins on each side.
            if (source == DreamDetailActivity.ListStyle.HORIZONTAL) {
                val space = dp2px(6f).toInt()
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width =
                        (((getScreenWidth(context) - this@DreamView.dp(40)) * 0.4f).toInt())
                    leftMargin = space
                    rightMargin = space
                }
            } else {
                holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    leftMargin = 0
                    rightMargin = 0
                }
            }
            when (item.type) {
                Data -> {
                    // A data entry without a dream is left unbound.
                    val data = item.dream ?: return
                    (holder.getView(R.id.iv_cover) as ShapeableImageView).let {

                        Glide.with(it).load(data.imgUrl).placeholder(R.color.transparent)
                            .into(it)
                    }
                    holder.setText(R.id.tv_title, data.title)
                    holder.setVisible(R.id.iv_new, data.isShowNew())
                    // SKIP hides the lock icon. Any other lock shows its icon, and a background
                    // when the lock type has one.
                    if (data.lock() == LockType.SKIP) {
                        holder.setVisible(R.id.iv_pay_status, false)
                    } else {
                        holder.setVisible(R.id.iv_pay_status, true)
                        holder.setImageResource(R.id.iv_pay_status, data.lock().resId)
                        data.lock().backgroundRes
                            ?.let { holder.setBackgroundResource(R.id.iv_pay_status, it) }
                    }
                }
                else -> {

                }
            }
        }
    }

    /** A tapped dream opens; an AD lock opens the ad-unlock dialog first (the unlock stores its time), a VIP lock the subscribe screen. */
    private fun openDream(dream: Dream) {
        // Only an AD lock with a FragmentActivity context shows the dialog. With any other context
        // the tap does nothing.
        when (dream.lock()) {
            LockType.SKIP -> DreamDetailActivity.start(context, dream, DreamDetailActivity.From.LIST)
            LockType.AD -> (context as? FragmentActivity)?.let { activity ->
                CommonAdUnlockDialog.newInstance("", {
                    dream.saveUnlockTime()
                    // Rebinds every row so each lock icon is read again from lock() after the
                    // unlock time is saved.
                    adapter?.notifyDataSetChanged()
                    DreamDetailActivity.start(context, dream, DreamDetailActivity.From.LIST)
                }, NoticeKeys.DEFAULT).show(activity.supportFragmentManager)
            }
            else -> SCSubscribeActivity.start(context, NoticeKeys.DEFAULT)
        }
    }

    companion object {
        /**
         * Threshold for limit in setData: a larger value trims the list, and exactly this value
         * also turns on the ad entries.
         */
        const val DEFAULT_VALUE = 0
    }

}

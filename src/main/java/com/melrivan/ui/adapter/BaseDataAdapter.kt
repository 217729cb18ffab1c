/*
 * Mixes data rows with native ad slots in a multi-type RecyclerView adapter. The init block
 * registers a placeholder layout for each ad type plus fixed row layouts, and a non-null
 * getNativeViewType result marks a view type as an ad row. registerAdShowCheck installs an
 * AdScrollChecker whose callback passes each visible position to checkAndShowAd, which tags the
 * row's rl_ad container and calls showAd. The tag is cleared when the child detaches, so a row
 * that scrolls back in asks for an ad again. AdManager listener callbacks then collapse or expand
 * the row in vertical linear lists, and crossfade the background for Native12 and the two Native14
 * types.
 */
package com.melrivan.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import ads.AdManager
import adlisteners.AdViewListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import time.Clock
import com.appsky.melrivan.sleeptracker.R
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.callback.AdScrollChecker
import com.melrivan.model.DataType
import com.melrivan.ui.activity.sleep.SleepFaqFragment
import app.logging.logPressureDebug as logDebug
import app.logging.logDebugWithTag
import strings.StringDecoder
import app.common.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.LinkedBlockingDeque

/**
 * Passes null as the initial data to the library adapter; subclasses supply the item key used for
 * ad requests.
 */
abstract class BaseDataAdapter<T : MultiItemEntity, VH : BaseViewHolder>() :
    BaseMultiItemQuickAdapter<T, VH>(null) {

    /**
     * Assigned by registerAdShowCheck; until then refreshAdCheck does nothing.
     */
    var adChecker: AdScrollChecker? = null
    /**
     * Top and bottom padding that onLoaded gives an ad row, replacing the 1-pixel padding of a
     * collapsed row.
     */
    var itemPadding: Int = 0
    /**
     * The returned key is sent to AdManager as msgId for the ad shown at that item.
     */
    abstract fun getItemKey(item: T): String

    /**
     * 广告未展示时是否压缩占位条目（仅对非 Grid 的纵向列表生效）。
     * SleepFaqFragment 中的列表不压缩。
     */
    open fun usesLinearPadding(): Boolean = this !is SleepFaqFragment.FaqAdapter

    /**
     * Returns 0 for every position unless a subclass overrides it.
     */
    open fun getItemIdAt(position: Int): Long {
        return 0L
    }

    /**
     * Keys are DataType ordinals, the same values used as item view types, and several types share
     * one placeholder (AD1 and AD1_2 both use the native_1 layout). The 24 keys are exactly the
     * types getNativeViewType maps to non-null, so hasLayoutFor and the ad checks agree on which
     * rows are ads; a new ad type needs an entry in both.
     */
    val layoutByType: Map<Int, Int> = mapOf(
        DataType.AD1.ordinal to R.layout.layout_native_1_placeholder,
        DataType.AD1_2.ordinal to R.layout.layout_native_1_placeholder,
        DataType.AD1_BG.ordinal to R.layout.layout_native_1_bg_placeholder,
        DataType.AD2.ordinal to R.layout.layout_native_2_placeholder,
        DataType.AD3.ordinal to R.layout.layout_native_3_placeholder,
        DataType.AD3_1.ordinal to R.layout.layout_native_3_placeholder,
        DataType.AD4.ordinal to R.layout.layout_native_4_placeholder,
        DataType.AD4_1.ordinal to R.layout.layout_native_4_1_placeholder,
        DataType.AD4_2.ordinal to R.layout.layout_native_4_1_placeholder,
        DataType.AD5.ordinal to R.layout.layout_native_5_placeholder,
        DataType.AD6.ordinal to R.layout.layout_native_6_placeholder,
        DataType.AD9.ordinal to R.layout.layout_native_9_placeholder,
        DataType.AD9_1.ordinal to R.layout.layout_native_9_1_placeholder,
        DataType.AD7.ordinal to R.layout.layout_native_7_placeholder,
        DataType.AD12.ordinal to R.layout.layout_native_12_placeholder,
        DataType.AD13.ordinal to R.layout.layout_native_13_placeholder,
        DataType.AD14.ordinal to R.layout.layout_native_14_placeholder,
        DataType.AD14_1.ordinal to R.layout.layout_native_14_placeholder,
        DataType.AD15.ordinal to R.layout.layout_native_15_placeholder,
        DataType.AD16.ordinal to R.layout.layout_native_16_placeholder,
        DataType.AD16_BPM.ordinal to R.layout.layout_native_16_placeholder,
        DataType.AD17.ordinal to R.layout.layout_native_17_placeholder,
        DataType.AD18.ordinal to R.layout.layout_native_18_placeholder,
        DataType.AD19.ordinal to R.layout.layout_native_19_placeholder,
    )

    init {
        // Each ad view type gets its placeholder layout; the lines below register the fixed non-ad
        // rows.
        layoutByType.forEach { (type, layout) -> addItemType(type, layout) }
        addItemType(DataType.More.ordinal, R.layout.item_more)
        addItemType(DataType.More_Science.ordinal, R.layout.item_more_science)
        addItemType(DataType.More_RADIUS0.ordinal, R.layout.item_more_radius0)
        addItemType(DataType.ADD.ordinal, R.layout.item_add)
        addItemType(DataType.Data_Line_4.ordinal, R.layout.item_news_details_line_4)
        addItemType(DataType.Data_Line_12.ordinal, R.layout.item_news_details_line_12)
        addItemType(DataType.Data_Line_80.ordinal, R.layout.item_news_details_line_80)
    }

    /**
     * Checked by checkAndShowAd before any ad is requested, so a subclass returning false blocks
     * every ad in this list.
     */
    open fun canShowAd(): Boolean = true

    /**
     * Lets onCreateDefViewHolder collapse only ad holders at creation.
     */
    fun hasLayoutFor(viewType: Int): Boolean =
        layoutByType.keys.contains(viewType)


    /**
     * Computes the elapsed time twice from the same timestamp, once with a one-hour unit and once
     * with a one-minute unit, then picks a string: under one hour and under one minute gives the
     * right-now text, under one hour gives minutes ago, under 24 hours gives hours ago, otherwise
     * a formatted date. For a timestamp 30 minutes old, hours is below 1 and minutes is at least
     * 1, so the minutes-ago string is returned with the minute count.
     */
    fun formatTimeAgo(context: Context, timestamp: Long): String {
        val hours = TimeUtils.diffIn(Clock.nowMillis(), timestamp, 3600000L)
        val minutes = TimeUtils.diffIn(Clock.nowMillis(), timestamp, 60000L)
        logDebug(StringDecoder.decode("", "") + hours)
        return when {
            hours < 1 -> {
                if (minutes < 1) {
                    context.getString(R.string.blood_pressure_RightNow)
                } else {
                    context.getString(R.string.blood_pressure_minutesago, "$minutes")
                }
            }

            hours < 24 -> context.getString(
                R.string.blood_pressure_hoursago,
                "$hours"
            )
            else -> {
                // The equality check below holds only if the pattern on the next line formats the
                // timestamp as a bare year, matching currentYear.toString().
                val currentYear = Calendar.getInstance()[Calendar.YEAR]
                val dateYear = SimpleDateFormat(StringDecoder.decode("", "")).format(Date(timestamp))

                // 今年与往年使用不同的日期格式
                val formatter = if (dateYear == currentYear.toString()) {
                    SimpleDateFormat(StringDecoder.decode("", ""))
                } else {
                    SimpleDateFormat(StringDecoder.decode("", ""))
                }
                formatter.format(Date(timestamp))
            }
        }
    }

    /**
     * Returns null for every non-ad type, and callers read null as "not an ad row".
     */
    fun getNativeViewType(viewType: Int): NativeViewType? =
        when (viewType) {
            DataType.AD1.ordinal -> NativeViewType.Native1
            DataType.AD1_2.ordinal -> NativeViewType.Native1_2
            DataType.AD1_BG.ordinal -> NativeViewType.Native1_BG
            DataType.AD2.ordinal -> NativeViewType.Native2
            DataType.AD3.ordinal -> NativeViewType.Native3
            DataType.AD3_1.ordinal -> NativeViewType.Native3_1
            DataType.AD4.ordinal -> NativeViewType.Native4
            DataType.AD4_1.ordinal -> NativeViewType.Native4_1
            DataType.AD4_2.ordinal -> NativeViewType.Native4_2
            DataType.AD5.ordinal -> NativeViewType.Native5
            DataType.AD6.ordinal -> NativeViewType.Native6
            DataType.AD9.ordinal -> NativeViewType.Native9
            DataType.AD9_1.ordinal -> NativeViewType.Native9_1
            DataType.AD7.ordinal -> NativeViewType.Native7
            DataType.AD12.ordinal -> NativeViewType.Native12
            DataType.AD13.ordinal -> NativeViewType.Native13
            DataType.AD14.ordinal -> NativeViewType.Native14
            DataType.AD14_1.ordinal -> NativeViewType.Native14_1
            DataType.AD15.ordinal -> NativeViewType.Native15
            DataType.AD16.ordinal -> NativeViewType.Native16
            DataType.AD16_BPM.ordinal -> NativeViewType.Native16_BPM
            DataType.AD17.ordinal -> NativeViewType.Native17
            DataType.AD18.ordinal -> NativeViewType.Native18
            DataType.AD19.ordinal -> NativeViewType.Native19
            else -> null
        }

    /** Before a next page is added below the shown rows: restarts the Native12 background queue (the rows stay). */
    fun clearData() {
        // Only the queue is emptied; the next Native12 bind in convert finds it empty and refills
        // it from defaultTexts.
        pendingTexts.clear()
    }

    fun refreshAdCheck() {
        adChecker?.check()
    }

    /**
     * Runs when a child detaches. getChildAdapterPosition returns -1 for a view with no adapter
     * position, and such views are skipped.
     */
    fun clearAdTag(view: View?) {
        if (view == null) return
        val position = recyclerView.getChildAdapterPosition(view)
        // 检查这个位置的数据类型是否真的是广告，而不是其他数据类型
        if (position >= 0 && getNativeViewType(getItemViewType(position)) != null) {
            logDebug(StringDecoder.decode("", "") + position)
            view.findViewById<View>(R.id.rl_ad)?.tag = null
        }
    }

    /**
     * position is a layout position that counts a header, so with a header position 5 reads item
     * 4. A request starts only when rl_ad is visible, its tag is still null since the last attach,
     * and the placeholder is visible or AdManager reports a load in progress. Setting the tag
     * before showAd stops later scroll checks from requesting the same row twice. Any exception in
     * this block ends the attempt without showing an ad.
     */
    fun checkAndShowAd(position: Int, rv: RecyclerView) {
        if (position >= 0 && getNativeViewType(getItemViewType(position)) != null && canShowAd()) {
            try {
                val item = getItem(position - if (hasHeaderLayout()) 1 else 0)
                val key = getItemKey(item)
                val viewHolder = rv.findViewHolderForLayoutPosition(position)
                val adContainer =
                    (viewHolder as? BaseViewHolder)?.getView<View>(R.id.rl_ad)
                val placeholder =
                    (viewHolder as? BaseViewHolder)?.getView<View>(R.id.placeholderAd)

                if (adContainer != null && adContainer.isVisible && adContainer.tag == null &&
                    (placeholder?.isVisible == true || AdManager.isLoadingNow())
                ) {
                    // 标记此广告已处理，避免重复展示
                    adContainer.tag = true
                    getNativeViewType(getItemViewType(position))?.let { nativeType ->
                        logDebug(StringDecoder.decode("", "") + position + StringDecoder.decode("", "") + key)
                        // The holder comes from the RecyclerView and is cast to the adapter's
                        // holder type before being handed to showAd.
                        showAd(nativeType, viewHolder as VH, key, position)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: VH, item: T) {
        // Every bind of an ad row shows the placeholder again and resets its tag. For Native12 the
        // next queue entry is removed and parsed with Color.parseColor as the iv_bg background.
        // With the six-entry queue, seven Native12 binds take entries one to six, and the seventh
        // finds the queue empty, refills it and takes entry one again.
        getNativeViewType(item.itemType)?.let { nativeViewType ->
            logDebug(StringDecoder.decode("", "") + getItemPosition(item))
            holder.getView<View>(R.id.placeholderAd).isVisible = true
            holder.getView<View>(R.id.placeholderAd).tag = null
            if (nativeViewType == NativeViewType.Native12) {
                if (pendingTexts.isEmpty()) {
                    // 当队列为空时重新添加
                    pendingTexts.addAll(defaultTexts.value)
                }
                holder.getView<ShapeableImageView>(R.id.iv_bg).apply {
                    setBackgroundColor(
                        Color.parseColor(
                            pendingTexts.removeFirst()
                        )
                    )
                }
            }
        }
    }

    /**
     * Requests a mixed ad into the rl_ad container with the item key. onRetry repeats the call
     * with the same arguments. canShow casts the adapter context to Activity, so the adapter must
     * be attached to an Activity context.
     */
    fun showAd(
        nativeViewType: NativeViewType,
        holder: VH,
        key: String,
        position: Int
    ) {
        val adapter = this
        AdManager.showMixedAd(
            parent = holder.getView<ViewGroup>(R.id.rl_ad),
            scene = nativeViewType,
            msgId = key,
            showType = ShowType.Mix,
            showLoading = true,
            listener = object : AdViewListener() {
                override fun onRetry() {
                    adapter.showAd(nativeViewType, holder, key, position)
                }

                override fun canShow(): Boolean {
                    return !(adapter.context as Activity).isFinishing && !(adapter.context as Activity).isDestroyed
                }

                override fun onAdShown(
                    name: Platform,
                    adType: ShowType?,
                    revenue: Double
                ) {
                    // The placeholder is made invisible rather than gone, so the row keeps its
                    // size. For Native12, Native14 and Native14_1 the fade is posted to cl_ad so
                    // it runs after layout: iv_bg fades from 1 to 0 while cl_ad fades from 0 to 1,
                    // both over 200 ms.
                    super.onAdShown(name, adType, revenue)
                    logDebug(StringDecoder.decode("", "") + key)
                    holder.getView<View>(R.id.placeholderAd).isInvisible = true
                    if (nativeViewType == NativeViewType.Native12 || nativeViewType == NativeViewType.Native14 || nativeViewType == NativeViewType.Native14_1) {
                        logDebugWithTag(StringDecoder.decode("", ""), "PressureLog")
                        try {
                            holder.getView<View>(R.id.cl_ad).post {
                                val startAlpha =
                                    ObjectAnimator.ofFloat(holder.getView<View>(R.id.iv_bg), "alpha", 1f, 0f)
                                        .apply {
                                            duration = 200
                                        }
                                val endAlpha =
                                    ObjectAnimator.ofFloat(holder.getView<View>(R.id.cl_ad), "alpha", 0f, 1f)
                                        .apply {
                                            duration = 200
                                        }
                                AnimatorSet().apply {
                                    playTogether(startAlpha, endAlpha)  // 并行执行两个动画
                                    start()  // 启动动画集合
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                // Collapses the row as onCreateDefViewHolder does, with 1-pixel padding and the
                // first child gone, but only in vertical linear lists where usesLinearPadding is
                // true.
                override fun onAdClosed() {
                    if (usesLinearPadding() && recyclerView.layoutManager !is GridLayoutManager && (recyclerView.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL) {
                        holder.itemView.setPadding(
                            holder.itemView.paddingLeft, 1,
                            holder.itemView.paddingRight, 1
                        )
                        (holder.itemView as ViewGroup).getChildAt(0).isGone = true
                    }
                }

                override fun onLoaded(
                    reason: Int?
                ) {
                    // A layout manager that is not a GridLayoutManager is cast to
                    // LinearLayoutManager, so the list must use a linear manager. The padding is
                    // restored whenever the list is vertical linear, and usesLinearPadding is not
                    // consulted here.
                    if (recyclerView.layoutManager !is GridLayoutManager && (recyclerView.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL) {
                        holder.itemView.setPadding(
                            holder.itemView.paddingLeft, itemPadding,
                            holder.itemView.paddingRight, itemPadding
                        )
                        (holder.itemView as ViewGroup).getChildAt(0).isVisible = true
                    }
                    holder.getView<View>(R.id.placeholderAd).isInvisible = true
                }
            }
        )
    }


    /**
     * New ad holders in vertical linear lists start collapsed to 1-pixel padding with the first
     * child gone, so an empty slot takes almost no height until onLoaded expands it. Grids and
     * horizontal lists keep the layout's own size.
     */
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (usesLinearPadding() && recyclerView.layoutManager !is GridLayoutManager && hasLayoutFor(viewType) && (recyclerView.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL) {
            holder.itemView.setPadding(
                holder.itemView.paddingLeft, 1,
                holder.itemView.paddingRight, 1
            )
            (holder.itemView as ViewGroup).getChildAt(0).isGone = true
        }
        return holder
    }

    // Native12 广告背景轮换所用的初始队列
    val defaultTexts = lazy {
        LinkedBlockingDeque<String>().apply {
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
            add(StringDecoder.decode("", ""))
        }
    }

    // 当前待取用的队列，取空后从 defaultTexts 补充
    val pendingTexts: LinkedBlockingDeque<String> by lazy {
        // The LinkedBlockingDeque collection constructor copies the six entries, so removing from
        // this queue leaves defaultTexts unchanged.
        LinkedBlockingDeque(defaultTexts.value)
    }

    /**
     * Builds a checker whose callback walks the first to last visible positions through
     * checkAndShowAd, reports the non-negative ones to changed, and then calls handleScrollDelay
     * with true as receiver. With nothing visible both ends are -1, checkAndShowAd returns at once
     * for -1, and changed receives an empty list. A manager that is not linear skips the walk, but
     * handleScrollDelay still runs.
     */
    fun registerAdShowCheck(
        rv: RecyclerView,
        immediate: Boolean = true,
        onScrollHandle: (Boolean.(Int) -> Unit)? = null,
        handleScrollDelay: (Boolean.() -> Unit)? = null,
        changed: ((List<Int>) -> Unit)? = null
    ) {
        val checker = AdScrollChecker(rv) {
            // 检查当前可见范围内的广告条目
            val layoutManager = rv.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                for (position in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
                    checkAndShowAd(position, rv)
                }
                changed?.invoke((layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()).filter { it >= 0 })
            }
            handleScrollDelay?.invoke(true)
        }
        // Each call replaces adChecker with the new checker and adds another scroll listener and
        // attach listener to rv.
        adChecker = checker
        // Scroll events on rv reach the checker through this callback.
        rv.addOnScrollListener(checker.newScrollCallback())
        rv.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    // Clearing the tag on detach lets checkAndShowAd request an ad for the row
                    // again after it is reattached.
                    clearAdTag(view)
                }
            }
        )
    }
}

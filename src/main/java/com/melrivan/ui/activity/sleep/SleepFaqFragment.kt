/*
 * Shows a list of sleep articles with native ad entries mixed in. The articles are loaded from
 * SleepArticlesRepository on an IO coroutine and shown by the inner FaqAdapter. The constructor
 * settings are stored in the arguments bundle, and every getter reads them back from there.
 * refresh runs on pull-to-refresh, on an AccountEvent while resumed, on onResume when the list is
 * empty, and from the retry button. It builds FaqItem rows off the main thread and hands them to
 * the adapter on Main. The item decoration reads the same adapter to pick spacing for each
 * position.
 */
package com.melrivan.ui.activity.sleep

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import strings.StringDecoder
import ads.AdManager
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.FragmentSleepFaqBinding
import com.melrivan.model.DataType
import com.melrivan.network.entity.resp.SleepArticles
import com.melrivan.ui.adapter.BaseDataAdapter
import com.melrivan.ui.base.BaseFragment
import app.log.Analytics
import app.callback.OnPageActionListener
import app.data.SleepArticlesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.setDebouncedClickListener
import events.AccountEvent
import com.blankj.utilcode.util.NetworkUtils
import display.DisplayUtils

/**
 * A maxItems of -1 means the list has no cap. adInterval sets how many articles come between ad
 * entries.
 */
class SleepFaqFragment(
    maxItems: Int = -1,
    isVip: Boolean = false,
    titleOverride: String = "",
    showAdFirst: Boolean = false,
    adInterval: Int = 3,
    fullWidth: Boolean = false,
    showQuitTips: Boolean = false,
    showToolbar: Boolean = true
) : BaseFragment<BaseViewModel, FragmentSleepFaqBinding>() {
    // The settings live in the arguments, which the system hands back to the no-argument instance it recreates
    init {
        arguments = bundleOf(
            "maxItems" to maxItems, "isVip" to isVip, "titleOverride" to titleOverride, "showAdFirst" to showAdFirst,
            "adInterval" to adInterval, "fullWidth" to fullWidth, "showQuitTips" to showQuitTips, "showToolbar" to showToolbar
        )
    }

    /**
     * Each getter reads the bundle on every call, so a value put into the arguments later is seen
     * at once.
     */
    val maxItems: Int get() = requireArguments().getInt("maxItems")
    /**
     * The setter writes into the arguments, so a changed value is kept along with the other
     * settings.
     */
    var isVip: Boolean
        get() = requireArguments().getBoolean("isVip")
        set(value) = requireArguments().putBoolean("isVip", value)
    /**
     * Defaults to empty when the key is missing. A non-empty value replaces the computed key in
     * refresh and in getItemKey.
     */
    val titleOverride: String get() = requireArguments().getString("titleOverride", "")
    val showAdFirst: Boolean get() = requireArguments().getBoolean("showAdFirst")
    val adInterval: Int get() = requireArguments().getInt("adInterval")
    val fullWidth: Boolean get() = requireArguments().getBoolean("fullWidth")
    val showQuitTips: Boolean get() = requireArguments().getBoolean("showQuitTips")
    val showToolbar: Boolean get() = requireArguments().getBoolean("showToolbar")

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The decoration, refresh and initView all use this one lazily created instance.
     */
    val adapter by lazy { FaqAdapter() }

    override fun subscribeEvents() {
        val eventBusCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        // Events are delivered only while the fragment is at least RESUMED. Each AccountEvent
        // reloads the whole list.
        eventBusCore.observeEvent(
            this,
            AccountEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: AccountEvent ->
            refresh()
        }
    }

    /**
     * Not kept in the arguments, so the one-time analytics event can fire again for a recreated
     * instance.
     */
    var hasReported = false

    override fun initView(savedInstanceState: Bundle?) {
        // Returns before anything is set up when there is no binding, so the list then has no
        // adapter or decoration.
        val recyclerView = binding?.rv ?: return
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val margin16 = DisplayUtils.dp(requireContext(), 16)
        val margin6 = DisplayUtils.dp(requireContext(), 6)
        binding?.rv?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val lm = parent.layoutManager as LinearLayoutManager
                val pos = lm.getPosition(view)
                val itemType = adapter.getItemViewType(pos)
                // AD16 rows get zero offsets on every side, so they span the full width.
                if (itemType == DataType.AD16.ordinal) {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                } else {
                    // In SleepFaqActivity, for a 3-article list: position 0 gets 16 top and 6
                    // bottom, position 1 gets 6 and 6, and position 2 gets 6 top and 16 bottom,
                    // which the step below then raises to 80.
                    if (pos == 0 && hostActivity is SleepFaqActivity) {
                        outRect.top = margin16
                        outRect.bottom = margin6
                    } else if (pos == adapter.itemCount - 1 && hostActivity is SleepFaqActivity) {
                        outRect.top = margin6
                        outRect.bottom = margin16
                    } else {
                        outRect.bottom = margin6
                        outRect.top = margin6
                    }
                    outRect.right = margin16
                    outRect.left = margin16
                }
                // The last position, ad or article and in any host, always ends with an 80dp
                // bottom offset.
                if (pos == adapter.itemCount - 1) {
                    outRect.bottom = DisplayUtils.dp(requireContext(), 80)
                }
            }
        })
        binding?.swipeRefresh?.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.c5
            )
        )
        binding?.swipeRefresh?.setOnRefreshListener {
            refresh()
        }
        // bottomPadding is read only here, so a value set after initView is not applied.
        binding?.rv?.setPaddingRelative(0, 0, 0, bottomPadding)
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Logs at most once per instance, and only on the first resume where isVip is true.
        if (isVip && !hasReported) {
            hasReported = true
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
        }
        // An empty adapter means nothing has loaded yet or the last load returned nothing, so a
        // new load is tried.
        if (adapter.itemCount == 0) {
            refresh()
        }
    }

    var adChecker: OnPageActionListener? = null
    var bottomPadding: Int = 0

    fun refresh(

    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            // titleOverride wins over both built-in keys. This key decides whether native ads are
            // allowed.
            var adKey = StringDecoder.decode("", "")
            if (isVip) {
                adKey = StringDecoder.decode("", "")
            }
            if (titleOverride.isNotEmpty()) {
                adKey = titleOverride
            }
            withContext(Dispatchers.Main) {
                binding?.viewNoNetwork?.root?.isVisible = false
            }
            // Only the first component of the repository result is used.
            val (data) = SleepArticlesRepository.getRecommendList(-1, !isVip)
            if (data.isNotEmpty()) {
                val newItems = mutableListOf<FaqItem>()
                var dataList: List<SleepArticles> = data
                // With 10 articles, a maxItems of 4 keeps indices 0 to 3. A maxItems of 20 keeps
                // all 10, because the end is capped at the list size.
                if (maxItems != -1) {
                    val count = data.size
                    dataList = data.subList(DEFAULT_INDEX, count.coerceAtMost(maxItems))
                }
                // Numbers the inserted AD16 items, starting at 1
                var adIndex = 1
                for (index in dataList.indices) {
                    val item = dataList[index]
                    newItems.add(
                        FaqItem(
                            DataType.Faq_List, item
                        )
                    )
                    if (AdManager.isNativeAllowed(adKey)) {
                        if (showAdFirst && index == 0 && AdManager.isNativeAllowed(adKey)) {
                            newItems.add(FaqItem(DataType.AD16, null, adIndex))
                            adIndex++
                        } else {
                            // With adInterval 3 and showAdFirst off, ads follow indices 2, 5 and
                            // 8. With showAdFirst on, they follow indices 0, 3 and 6. An
                            // adInterval of 0 would make % throw ArithmeticException.
                            val ad16 = if (showAdFirst) {
                                (index) % adInterval == 0
                            } else {
                                (index + 1) % adInterval == 0
                            }
                            if (ad16) {
                                newItems.add(FaqItem(DataType.AD16, null, adIndex))
                                adIndex++
                            }
                        }

                    }
                }
                // Make sure at least one ad item is shown when ads are allowed
                if (AdManager.isNativeAllowed(adKey) && newItems.isNotEmpty()) {
                    // With 2 articles, interval 3 and showAdFirst off, the loop adds no ad. One
                    // AD16 with index 1 is then added at the end.
                    val adCount =
                        newItems.filter { it.dataType == DataType.AD16 }.size
                    if (adCount == 0) {
                        newItems.add(FaqItem(DataType.AD16, null, adIndex))
                    }
                }

                // View changes must run on Main. setList replaces all current rows.
                withContext(Dispatchers.Main) {
                    binding?.swipeRefresh?.isRefreshing = false
                    adapter.setList(newItems)
                    binding?.rv?.post {
                    }
                }
            } else {
                // With no data, the no-network view is shown. Its text and retry button change
                // only when a connection is present; offline it keeps its default contents.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding?.apply {
                        swipeRefresh.isRefreshing = false
                        viewNoNetwork.root?.isVisible = true
                        if (NetworkUtils.isConnected()) {
                            viewNoNetwork.tvTips?.isVisible = false
                            viewNoNetwork.tvNoNetwork?.text =
                                getString(R.string.blood_pressure_Ai36)
                            viewNoNetwork.tvRetry?.isVisible = true
                            // Retry hides the empty view and starts a fresh load.
                            viewNoNetwork.tvRetry?.setDebouncedClickListener {
                                viewNoNetwork.root?.isVisible = false
                                refresh(

                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Article rows carry articles and keep index -1. AD16 rows carry no article and take the
     * running ad number as index.
     */
    inner class FaqItem(
        val dataType: DataType,
        val articles: SleepArticles? = null,
        val index: Int = -1
    ) : MultiItemEntity {
        /**
         * The ordinal is the view type used by addItemType and checked by the decoration.
         */
        override val itemType: Int get() {
            return dataType.ordinal
        }
    }

    inner class FaqAdapter : BaseDataAdapter<FaqItem, BaseViewHolder>() {
        init {
            // Only the article layout is registered here.
            addItemType(DataType.Faq_List.ordinal, R.layout.item_sleep_faq)
        }

        /**
         * The base key depends on whether the first row's article has type 2, with titleOverride
         * taking precedence, and the item index is appended to it. With titleOverride "X", ad 2
         * gives "X2" and an article row gives "X-1".
         */
        override fun getItemKey(item: FaqItem): String {
            var key = StringDecoder.decode("", "")
            data.first().articles?.let {
                if (it.type == 2) {
                    key = StringDecoder.decode("", "")
                }
            }
            if (titleOverride.isNotEmpty()) {
                key = titleOverride
            }
            return StringBuilder().append(key).append(item.index).toString()
        }

        /**
         * Defers to adChecker with a string resource chosen by isVip. When no checker is set, it
         * returns true.
         */
        override fun canShowAd(): Boolean {
            if (this@SleepFaqFragment.adChecker != null) {
                this@SleepFaqFragment.adChecker?.let {
                    return it.onTabSelected(if (isVip) R.string.blood_pressure_Sleep else R.string.blood_pressure_Sleep_Content53)
                }
            }
            return true
        }

        /**
         * super.convert runs for every row, while this body binds only article rows that have an
         * article.
         */
        override fun convert(holder: BaseViewHolder, item: FaqItem) {
            super.convert(holder, item)
            if (item.dataType == DataType.Faq_List) {
                val article = item.articles ?: return
                val icon = holder.getView<ShapeableImageView>(R.id.iv_cover)
                // Glide.with(icon) ties the image request to the view, so the load follows that
                // view's lifetime.
                Glide.with(icon).load(article.imgUrl).into(icon)
                holder.setText(
                    R.id.tv_title, article.title
                )
                holder.setText(
                    R.id.tv_content, article.content
                )
            }
        }
    }


}

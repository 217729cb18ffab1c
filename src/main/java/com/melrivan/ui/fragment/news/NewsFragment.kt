/*
 * Shows a paged news feed for one category, with an optional horizontal science strip as the list
 * header, pull-to-refresh, a back-to-top button and no-network or empty states. NewsViewModel
 * results fill the news adapter, and ScienceViewModel results fill the strip and decide whether it
 * stays attached. The scroll callback from registerAdShowCheck drives preloading, the top button
 * and a one-time ReadyStateEvent(true) after the user leaves the top. A full load resets that flag
 * and posts ReadyStateEvent(false). Event-bus events trigger reloads or rebinding, and onResume
 * performs the first load and a reload after 30 minutes.
 */
package com.melrivan.ui.fragment.news

import strings.StringDecoder

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pressure.ActivityRouter
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.FragmentNewsBinding
import com.melrivan.databinding.LayoutNewsHeadBinding
import com.melrivan.model.DataType
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.adapter.NewsAdapter
import com.melrivan.ui.adapter.ScienceAdapter
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.viewmodel.NewsViewModel
import com.melrivan.ui.viewmodel.ScienceViewModel
import events.AccountEvent
import event.MainTabEvent
import event.ReadyStateEvent
import event.ScrollToTopEvent
import app.logging.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.NetworkUtils
import app.repository.NewsRepository.NewsCategoryType
import display.DisplayUtils
import logging.Logger

class NewsFragment(private val sourceType: NewsCategoryType) :
    BaseFragment<NewsViewModel, FragmentNewsBinding>() {

    companion object {
        /**
         * Serves both as the top adapter position and as the zero bound in the item-count checks.
         */
        private const val START_INDEX = 0
    }


    // 最后可见的位置
    private var lastLoadedPage = START_INDEX

    // 标记是否已发送Ready事件
    private var eventSent = false
    /**
     * Creating the adapter attaches it to the RecyclerView and adds decorations, so the first
     * access must happen after the binding exists; scienceAdapter also reaches it when it installs
     * its header.
     */
    private val newsAdapter by lazy {
        NewsAdapter().apply {
            binding?.recyclerView?.setAdapter(this)

            val padding = DisplayUtils.dpToPx(requireContext(), 12)
            val adPadding = DisplayUtils.dpToPx(requireContext(), 18)

            binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    binding?.recyclerView?.run {
                        val holder = findContainingViewHolder(view)
                        holder?.let {
                            // AD1 rows get 18dp side insets so they sit narrower than the full
                            // width.
                            if (it is BaseViewHolder && it.itemViewType == DataType.AD1.ordinal) {
                                outRect.left = adPadding
                                outRect.right = adPadding
                            }
                            // View types with no registered layout get 12dp split evenly above and
                            // below; at density 3 that is 36px, giving 18px on each side.
                            if (!hasLayoutFor(holder.itemViewType)) {
                                outRect.top = padding / 2
                                outRect.bottom = padding / 2
                            }
                        }
                    }
                }
            })

            // 底部占位视图
            val footerView = View(requireContext())
            // An 80dp empty footer keeps the last rows clear of any overlay at the bottom of the
            // screen.
            val footerHeight = DisplayUtils.dpToPx(requireContext(), 80)
            footerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                footerHeight
            )
            setFooterView(footerView)

            // The clicked position is remembered so the MainTabEvent handler can rebind that row
            // later.
            setOnItemClickListener { _, _, position ->
                changedPosition = position
                ActivityRouter.goToWebViewPage(
                    requireContext(),
                    data[position].news?.linkUrl,
                    data[position].news?.title
                )
            }
        }
    }


    //viewModel
    private val scienceViewModel = ScienceViewModel()

    //adapter
    private val scienceAdapter by lazy {
        // Building this adapter inflates the header, installs it on newsAdapter and sets up the
        // horizontal strip, so it is built on its first use.
        ScienceAdapter(StringDecoder.g("", "")).apply {
            headBinding = LayoutNewsHeadBinding.inflate(layoutInflater)
            headBinding?.let {
                newsAdapter.setHeaderView(it.root)
                headBinding?.recyclerView?.adapter = this
                val layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                headBinding?.recyclerView?.layoutManager = layoutManager
                val padding = DisplayUtils.dpToPx(requireContext(), 14)
                // Adds 14dp after each strip item.
                headBinding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        outRect.right = padding
                    }
                })
                setOnItemClickListener { _, _, pos ->
                    ActivityRouter.goToWebViewPage(
                        requireContext(),
                        data[pos].newsEntity?.linkUrl,
                        data[pos].newsEntity?.title
                    )
                }
                // 首尾占位视图
                addFooterView(View(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        DisplayUtils.dpToPx(requireContext(), 4),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }, orientation = LinearLayout.HORIZONTAL)
                addHeaderView(View(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        DisplayUtils.dpToPx(requireContext(), 4),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }, orientation = LinearLayout.HORIZONTAL)
                // Hooks the horizontal strip into the same visibility tracking that the main list
                // uses.
                registerAdShowCheck(it.recyclerView)
            }
        }
    }

    /**
     * The header binding is kept so the science observer can detach and reattach the same root
     * view.
     */
    private var headBinding: LayoutNewsHeadBinding? = null
    /**
     * Holds the time of the last onResume that found data, in milliseconds; 0 means no such resume
     * yet.
     */
    private var lastRefreshTime = 0L
    /**
     * Holds the adapter position of the last clicked news row; -1 means none.
     */
    private var changedPosition = -1

    override fun observeData() {
        // On a load error, the spinner stops, the no-network view shows and the strip is emptied;
        // if the device is still connected, the view instead shows a different message and a retry
        // button.
        viewModel.errorCode.observe(this) {
            binding?.let { binding ->
                binding.swipeRefresh?.isRefreshing = false
                binding.noNetworkView.root.visibility = View.VISIBLE
                binding.noContentView.root.visibility = View.GONE
                scienceAdapter.setList(arrayListOf())
                if (NetworkUtils.isConnected()) {
                    binding.noNetworkView?.tvTips?.visibility = View.GONE
                    binding.noNetworkView?.tvNoNetwork?.text =
                        getString(R.string.blood_pressure_Ai36)
                    binding.noNetworkView?.tvRetry?.visibility = View.VISIBLE
                    binding.noNetworkView?.tvRetry?.setDebouncedClickListener {
                        binding.retryLoad()
                    }
                }
            }
        }
        viewModel.newsList.observe(this) {
            binding?.let { binding ->
                binding.noNetworkView.root.visibility = View.GONE
                binding.noContentView.root.visibility = View.GONE
                // When the second field is true, the list is replaced and the post-load steps run;
                // otherwise the rows are only cleared and re-added, with no scrolling, animation
                // or events.
                if (it.second) {
                    // 获取到新闻列表后发送Ready事件
                    eventSent = false
                    val readyEvent = ReadyStateEvent(false)
                    (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                        .postEvent(ReadyStateEvent::class.java.name, readyEvent)
                    binding.swipeRefresh.isRefreshing = false
                    newsAdapter.setList(it.first)
                    // Posting lets resetFeed run after the new list has been laid out, and by then
                    // a scroll callback may already have set eventSent again.
                    binding.swipeRefresh.post { resetFeed() }
                    binding.recyclerView.run {
                        val controller =
                            AnimationUtils.loadLayoutAnimation(
                                context,
                                R.anim.layout_animation_from_bottom
                            )
                        setLayoutAnimation(controller)
                        scheduleLayoutAnimation()
                    }
                    // An empty or null result swaps the list for the no-content view.
                    if (it.first.isNullOrEmpty()) {
                        binding.noNetworkView.root.visibility = View.GONE
                        binding.noContentView.root.visibility = View.VISIBLE
                    }
                    // The list returns to the top only when the third field equals START_INDEX,
                    // for example a result whose index is 0.
                    if (it.third == START_INDEX) {
                        lifecycleScope.launch {
                            binding.recyclerView.scrollToPosition(START_INDEX)
                        }
                    }
                } else {
                    newsAdapter.clearData()
                    newsAdapter.addData(it.first ?: arrayListOf())
                }
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this,
            ScrollToTopEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: ScrollToTopEvent ->
            if (eventSent) {
                // This only acts after the user has scrolled away from the top since the last full
                // load, so a tap while already at the top does nothing.
                binding?.recyclerView?.scrollToPosition(START_INDEX)
                refreshNews()
            }
        }

        scienceViewModel.scienceList.observe(this) { list ->
            scienceAdapter.setList(list)
            headBinding?.let { headBinding ->
                if (list.isEmpty()) {
                    // An empty strip removes the whole header, and a non-empty strip re-adds it
                    // only when newsAdapter has no header at all.
                    newsAdapter.removeHeaderView(headBinding.root)
                } else if (!newsAdapter.hasHeaderLayout()) {
                    newsAdapter.addHeaderView(headBinding.root)
                }
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this,
            MainTabEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { event: MainTabEvent ->
            if (event.tab == MainActivity.MainTab.HOME) {
                val count = newsAdapter.itemCount
                // The range check skips -1 and any position beyond a list that has since shrunk.
                if (changedPosition in START_INDEX until count) {
                    newsAdapter.notifyItemChanged(changedPosition)
                }
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this,
            AccountEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: AccountEvent ->
            binding?.run {
                // An account change triggers a full reload without the refresh spinner.
                retryLoad()
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.c5)
            )
            binding.swipeRefresh.setOnRefreshListener {
                binding.retryLoad()
            }
            // The callback receives a non-empty list of positions; the first entry decides whether
            // the list is at the top, and the last entry becomes lastLoadedPage.
            newsAdapter.registerAdShowCheck(binding.recyclerView,
                changed = { changes ->
                    if (changes.isNotEmpty()) {
                        lastLoadedPage = changes.last().toInt()
                        //pre load
                        val count = newsAdapter.itemCount -
                                newsAdapter.headerLayoutCount -
                                newsAdapter.footerLayoutCount
                        // Example: with 1 header, 40 news rows and 1 footer, itemCount is 42; a
                        // last position of 33 gives 42 − 33 = 9 < 10, so the next page loads.
                        if (count > START_INDEX && newsAdapter.itemCount - lastLoadedPage < 10) {
                            viewModel.loadData(sourceType, false)
                        }
                        val scrollTop = changes[START_INDEX].toInt() == START_INDEX
                        val showTag = !scrollTop
                        // The button changes only when its visibility must flip; it restarts from
                        // alpha 0 and fades in over 300ms.
                        if (showTag != binding.topButton.isVisible) {
                            binding.topButton.isVisible = showTag
                            binding.topButton.alpha = 0f
                            binding.topButton.animate().setDuration(300L).alpha(1f)
                        }

                        // 离开顶部且未发送事件时发送Ready事件
                        if (!scrollTop && !eventSent) {
                            val readyEvent = ReadyStateEvent(true)
                            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                                .postEvent(ReadyStateEvent::class.java.name, readyEvent)
                            eventSent = true
                        }
                    }
                })
            binding.topButton.setDebouncedClickListener {
                // Close to the top the list jumps straight there; farther down it jumps to
                // position 5 first, so the smooth scroll covers only a few rows.
                if (lastLoadedPage < 5) {
                    binding.recyclerView.run {
                        scrollToPosition(START_INDEX)
                    }
                } else {
                    binding.recyclerView.run {
                        scrollToPosition(5)
                        smoothScrollToPosition(START_INDEX)
                    }
                }
            }
        }
    }

    override fun onReady() {

    }

    override fun onResume() {
        super.onResume()
        // Counts only news rows, leaving out the header and footer.
        val count = newsAdapter.itemCount - newsAdapter.headerLayoutCount -
                newsAdapter.footerLayoutCount
        if (count > START_INDEX) {
            // A reload happens only if a previous resume was recorded at least 1,800,000ms ago;
            // the stamp is refreshed on every resume that has data, so the 30 minutes are measured
            // from the last resume.
            if (lastRefreshTime != 0L && System.currentTimeMillis() - lastRefreshTime >= 30 * 60 * 1000L) {
                binding?.swipeRefresh?.isRefreshing = true
                binding?.recyclerView?.scrollToPosition(START_INDEX)
                viewModel.loadData(sourceType, true)
            }
            lastRefreshTime = System.currentTimeMillis()
        } else {
            // With no news rows yet, every resume starts a full refresh.
            refreshNews()
        }
    }

    /**
     * Runs after each full load; a ReadyStateEvent(true) is re-sent only if eventSent has become
     * true again before this posted call runs.
     */
    fun resetFeed() {
        // 重置时也检查是否需要发送Ready事件
        if (eventSent) {
            val readyEvent = ReadyStateEvent(true)
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                .postEvent(ReadyStateEvent::class.java.name, readyEvent)
        }
        loadScience()
    }

    private fun loadScience() {
        // The ALL category never shows the science strip.
        if (sourceType == NewsCategoryType.ALL) {
            return
        }
        // Requests 7 AD6 items without showing tips.
        scienceViewModel.requestScience(false, DataType.AD6, showTips = false, count = 7)
    }

    /**
     * Unlike retryLoad, this also shows the refresh spinner.
     */
    private fun refreshNews() {
        Logger.d(StringDecoder.g("", ""), "PressureLog")
        binding?.swipeRefresh?.isRefreshing = true
        loadScience()
        viewModel.loadData(sourceType, true)
    }

    /**
     * The receiver is the fragment's binding, so a caller must already hold a non-null binding;
     * the no-network view is still hidden through the fragment's own binding property.
     */
    private fun FragmentNewsBinding.retryLoad() {
        this@NewsFragment.binding?.noNetworkView?.root?.visibility = View.GONE
        recyclerView.scrollToPosition(START_INDEX)
        loadScience()
        viewModel.loadData(sourceType, true)
    }

}

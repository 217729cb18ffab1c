/*
 * Shows recipes in a two-column grid with pull-to-refresh, paging and error states, all driven by
 * RecipeViewModel. A refresh calls fetch with isRefresh true; it can come from resume with no
 * rows, a swipe, a retry or an AccountEvent. Scrolling near the end calls fetch with false to
 * append a page. Results arrive through listData, where the swipe indicator's refreshing state
 * decides whether the list is replaced and animated or appended to. errorData clears the list and
 * shows the no-network view.
 */
package com.melrivan.ui.fragment.news

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.entity.MultiItemEntity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.appsky.melrivan.sleeptracker.R
import com.appsky.melrivan.sleeptracker.R.anim
import com.melrivan.databinding.FragmentRecipeBinding
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.network.entity.resp.Recipe
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.recipe.RecipeBaseDetailActivity
import com.melrivan.ui.adapter.BaseDataAdapter
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.fragment.home.RealTimeInfoFragment
import com.melrivan.ui.viewmodel.RecipeViewModel
import com.bumptech.glide.Glide
import strings.StringDecoder
import events.AccountEvent
import events.NavigationIntent
import events.RealTimeEvent
import app.logging.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.NetworkUtils
import manager.HomeManager
import settings.AppSettings
import display.DisplayUtils
import logging.Logger

class RecipeFragment : BaseFragment<RecipeViewModel, FragmentRecipeBinding>() {
    /**
     * Lazy, so the adapter, grid manager, spacing and span lookup are attached once. The first
     * access must come after the binding exists, because the null-safe calls otherwise skip this
     * wiring and it is never retried.
     */
    val recipeAdapter by lazy {
        RecipeAdapter().apply {
            binding?.recyclerView?.adapter = this
            val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            binding?.recyclerView?.layoutManager = gridLayoutManager
            binding?.recyclerView?.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp(requireContext(), 7)))
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Data_Line_80 rows take the full row of two spans. Every other row takes one
                    // column, so two data items sit side by side.
                    return if (data.size > 0 && data[position].type == DataType.Data_Line_80) {
                        gridLayoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
            // Only taps on the cl_item child view reach here, because the adapter's init registers
            // that id. The tapped item is cast and passed to the detail screen.
            setOnItemChildClickListener { _, _, position ->
                RecipeBaseDetailActivity.start(requireContext(), getItem(position) as InfoDetailBean<*>)
            }
        }
    }
    /**
     * Read only in onViewCreated, so it must be set before the view is created to affect the
     * list's bottom padding.
     */
    var bottomPadding = 0
    override fun onLazyLoad() {
    }

    /**
     * Holds the last value reported by the visibility callback, compared with itemCount to decide
     * when to load more.
     */
    var lastItemId = 0
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding?.apply {
            recyclerView.setPaddingRelative(0, 0, 0, bottomPadding)
            swipeRefresh.setColorSchemeColors( ContextCompat.getColor(
                            requireContext(),
                            R.color.c5 ))
            swipeRefresh.setOnRefreshListener {
                resetList(this)
            }

            // This is the first access to recipeAdapter, so it triggers the lazy grid setup before
            // the callback is registered.
            recipeAdapter.registerAdShowCheck(recyclerView, changed = {
                if (it.isNotEmpty()) {
                    lastItemId = it.last().toInt()
                    // Skips paging while the only items are a header and footer. Otherwise, for
                    // itemCount 20 and lastItemId 16, 20 − 16 = 4 is under 5, so the next page is
                    // fetched with isRefresh false.
                    if (recipeAdapter.itemCount > (if (recipeAdapter.hasHeaderLayout()) 1 else 0) + (if (recipeAdapter.hasFooterLayout()) 1 else 0)) {
                        // Load the next page when close to the end of the list
                        if (recipeAdapter.itemCount - lastItemId < 5) {
                            viewModel.fetch(isRefresh = false, StringDecoder.decode("", ""))
                        }
                    }
                }
            })
        }

    }



    override fun onResume() {
        super.onResume()
        // Header and footer count toward itemCount, so with a header only and no data itemCount is
        // 1, which is ≤ 1 and triggers a load. Returning to a filled list does not reload.
        if(recipeAdapter.itemCount <= (if (recipeAdapter.hasHeaderLayout()) 1 else 0) + (if (recipeAdapter.hasFooterLayout()) 1 else 0)){
            loadData()
        }
    }

    /**
     * Sets isRefreshing before fetching so the listData observer treats the response as a full
     * replacement rather than an appended page.
     */
    fun loadData(){
        Logger.debug(StringDecoder.decode("", ""), "PressureLog")
        binding?.noNetworkView?.root?.visibility=View.GONE
        binding?.swipeRefresh?.isRefreshing = true
        viewModel.fetch(true, StringDecoder.decode("", ""))
    }

    /**
     * Unlike loadData, this does not set isRefreshing. From the swipe gesture the layout has
     * already set it, but from the retry button the response takes the append path.
     */
    fun resetList(binding: FragmentRecipeBinding) {
        binding.noNetworkView.root.visibility=View.GONE
        binding.recyclerView.scrollToPosition(START_POSITION)
        viewModel.fetch(true, StringDecoder.decode("", ""))
    }

    /**
     * Binds only DataType.Data items, through item_recipe; other types are left to
     * BaseDataAdapter.
     */
    inner class RecipeAdapter : BaseDataAdapter<InfoDetailBean<Recipe>, BaseViewHolder>() {


        init {
            addChildClickViewIds(R.id.cl_item)
            addItemType(DataType.Data.ordinal, R.layout.item_recipe)
        }

        /**
         * Keys each item by its placeID for the base adapter.
         */
        override fun getItemKey(item: InfoDetailBean<Recipe>): String {
            return item.placeID
        }

        /**
         * super.convert runs first for every type. Title and image are set only for Data rows, and
         * a missing iconUrl skips the Glide load.
         */
        override fun convert(holder: BaseViewHolder, item: InfoDetailBean<Recipe>) {
            super.convert(holder, item)
            if(holder.itemViewType==DataType.Data.ordinal) {
                holder.setText(R.id.tv_title, item.info?.name)
                item.info?.iconUrl?.let {
                    Glide.with(holder.itemView).load(it).apply(RequestOptions()).into(
                        holder.getView<ImageView>(
                            R.id.iv_bg
                        )
                    )
                }
            }
        }
    }
    /**
     * Alternates horizontal offsets by adapter position for two columns. For example, position 4
     * (4 % 2 = 0) gets edge on the right, and position 5 gets edge on the left.
     */
    class SpaceItemDecoration(private val edge: Int) : RecyclerView.ItemDecoration() {
        private val spanCount = 2

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            when(position%spanCount){
                0->{
                    outRect.right = edge
                    outRect.left=0
                }
                else->{
                    outRect.left = edge
                    outRect.right=0
                }
            }
            // Top and bottom both get edge, so stacked rows end up 2 × edge apart.
            outRect.top=edge
            outRect.bottom=edge
        }
    }

    companion object {
        const val START_POSITION = 0
    }

    /**
     * Registers an AccountEvent reload while the fragment is RESUMED, plus observers for list
     * results and errors.
     */
    override fun observeViewModels() {

        ApplicationScopeViewModelProvider.eventBusCore.observe(this@RecipeFragment, AccountEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate) { _: AccountEvent ->
            loadData()
        }


        // The branch depends on swipeRefresh.isRefreshing when the list arrives. True means a
        // first page from loadData or a swipe; false means a further page.
        viewModel.listData.observe(this){list->
            binding?.apply {
                var text = StringDecoder.decode("", "") + list.size
                Logger.info(text)
                if (swipeRefresh?.isRefreshing == true) {
                    // When the TARGET page is first in HomeManager's list (index 0), the flag is
                    // saved and a switch to the HOME tab is posted.
                    if (HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.TARGET) == 0) {
                        AppSettings.saveFlag()
                        ApplicationScopeViewModelProvider.eventBusCore.post(NavigationIntent::class.java.name, NavigationIntent(
                            MainActivity.MainTab.HOME))
                    }
                    // Posts TARGET's index in the page list on every refresh; indexOf gives -1
                    // when TARGET is absent.
                    ApplicationScopeViewModelProvider.eventBusCore.post(RealTimeEvent::class.java.name, RealTimeEvent(HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.TARGET)))
                    recipeAdapter.setList(list)
                    // Posted so the scroll runs after the message queue has handled the new list,
                    // bringing the first row into view.
                    swipeRefresh.post {
                        binding?.recyclerView?.scrollToPosition(START_POSITION)
                    }

                    //运用LayoutAnimation实现RecyclerView加载动画效果
                    val recyclerView =recyclerView
                    val controller = AnimationUtils.loadLayoutAnimation(recyclerView.context, anim.layout_animation_from_bottom)
                    recyclerView.layoutAnimation = controller
                    recyclerView.scheduleLayoutAnimation()
                } else {

                    // Drops a trailing full-width Data_Line_80 row before the new items are added.
                    if (!recipeAdapter.data.isEmpty()) {
                        val item = recipeAdapter.data.last()
                        if (item.type === DataType.Data_Line_80) {
                            recipeAdapter.removeAt(recipeAdapter.itemCount - 1)
                        }
                    }
                    recipeAdapter.clearData()
                    recipeAdapter.addData(list)
                }
                swipeRefresh?.isRefreshing = false
                binding?.apply {
                    noNetworkView.root.visibility = View.GONE
                    // The empty view follows the size of this response alone, not of the adapter's
                    // whole list.
                    noContentView.root.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
                }

            }
        }

        // Any error empties the adapter and shows the no-network view. When the device is
        // connected, the view is reworded with blood_pressure_Ai36, its tips are hidden, and a
        // retry that calls resetList is shown.
        viewModel.errorData.observe(this) {
            binding?.apply {
                swipeRefresh?.isRefreshing = false
                recipeAdapter.setList(ArrayList())
                noNetworkView.root.visibility = View.VISIBLE
                if (NetworkUtils.isConnected()) {
                    noNetworkView.tvTips.visibility = View.GONE
                    noNetworkView.tvNoNetwork.text = getString(R.string.blood_pressure_Ai36)
                    noNetworkView.tvRetry.visibility = View.VISIBLE
                    noNetworkView.tvRetry.setDebouncedClickListener {
                        resetList(this)
                    }
                }
                noContentView.root.visibility = View.GONE
            }
        }

        ApplicationScopeViewModelProvider.eventBusCore.observe(this@RecipeFragment, AccountEvent::class.java.name, Lifecycle.State.RESUMED,
                Dispatchers.Main.immediate) { accountEvent: AccountEvent? -> loadData() }
    }
}

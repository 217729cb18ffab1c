/*
 * Shows a sleep FAQ article detail screen and the entry point that opens it. The companion
 * launcher decides whether to show an interstitial ad first, optionally with a shared-element
 * scene transition. The activity then renders a head item, measured body text and recommended
 * articles in a multi-type list fed by view-model observers. The static useSceneTransition flag is
 * written by the launcher and read by onCreate, initView and onBackPressed, so it must be set
 * before the activity is created. Opening an article posts an event on the app-wide bus, records
 * its id as shown and requests a banner ad.
 */
package com.melrivan.ui.activity.sleep

import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import strings.StringDecoder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.ActivitySleepFaqDetailBinding
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.NewsShowSource
import com.melrivan.network.entity.resp.SleepArticles
import com.melrivan.ui.adapter.BaseDataAdapter
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.FaqDetailViewModel
import ads.AdManager
import adlisteners.AdEventListener
import adlisteners.AdViewListener
import app.log.Analytics
import events.EventMessage
import app.data.SleepArticlesRepository
import settings.AppSettings
import tracker.ActivityTracker
import logging.Logger
import app.logging.dpToPx
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Detail screen whose content comes from FaqDetailViewModel through the observers below; the
 * article itself is passed in the launching intent.
 */
class SleepFaqDetailActivity:
    ToolbarActivity<FaqDetailViewModel, ActivitySleepFaqDetailBinding>() {

    companion object {
        /**
         * Calls the decoder once when the companion object is first initialised; the returned
         * value is discarded.
         */
        init {
            StringDecoder.g("", "")
        }

        /**
         * Intent key read in onBackPressed; when the extra is true, back finishes immediately,
         * with no dialog and no reverse transition.
         */
        @JvmField
        val EXTRA_FINISH_ONLY: String = StringDecoder.g("", "")

        /**
         * Single static flag shared by the launcher and every instance of this screen, so the most
         * recent launch decides whether a later onCreate requests content transitions.
         */
        @JvmField
        var useSceneTransition = false

        /**
         * Builds the intent carrying the article, then either shows an interstitial and starts the
         * screen after it closes, or starts it at once.
         */
        fun startWithSource(
            context: AppCompatActivity,
            articles: SleepArticles,
            source: NewsShowSource,
            vararg sharedElements: Pair<View, String>
        ) {
            val intent = Intent(context, com.melrivan.ui.activity.sleep.SleepFaqDetailActivity::class.java)
            intent.putExtra(
                StringDecoder.g("", ""),
                articles
            )
            // Options exist only when shared elements are passed; with none, the launch uses a
            // plain startActivity.
            val options: ActivityOptionsCompat? = if (sharedElements.isNotEmpty()) {
                useSceneTransition = true
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context,
                    *sharedElements
                )
            } else {
                null
            }
            // The ad step and placement keys are picked by article type: type 1 uses one key and
            // every other type uses the other.
            val shownStep =
                if (articles.type == 1) StringDecoder.g("", "") else StringDecoder.g("", "")


            // Push sources never get an interstitial. Recommend sources get one whenever ads are
            // enabled, while other sources, such as Sleep from start, also need
            // AdManager.isInterAllowed to approve the step.
            if (AppSettings.adEnabled && source != NewsShowSource.Push
                && (source == NewsShowSource.Recommend || AdManager.isInterAllowed(shownStep))
            ) {
                val key =
                    if (articles.type == 1) StringDecoder.g("", "") else StringDecoder.g("", "")
                // In this branch the detail screen is started only from onAdClosed, so navigation
                // waits for the ad to close.
                AdManager.showInterstitial(
                    context,
                    key,
                    true,
                    object : AdEventListener() {
                        // Records whether the ad was actually displayed; the value travels to the
                        // detail screen as an intent extra.
                        var canJump = false

                        override fun onShowSuccess(
                            platform: Platform,
                            showType: ShowType?,
                            statistic: Double
                        ) {
                            super.onShowSuccess(platform, showType, statistic)
                            canJump = true
                        }

                        override fun onAdClosed(time: Long, statistic: Double) {
                            Logger.debug(
                                StringDecoder.g("", ""),
                                "PressureLog"
                            )
                            // Skips navigation if the launching activity was destroyed or is
                            // finishing while the ad was on screen.
                            if (!context.isDestroyed && !context.isFinishing) {
                                // Each close creates a new main-thread scope and waits 300 ms
                                // before starting the screen; any exception from startActivity is
                                // swallowed.
                                MainScope().launch {
                                    delay(300)
                                    Logger.debug(
                                        StringDecoder.g("", ""),
                                        "PressureLog"
                                    )
                                    try {
                                        intent.putExtra(
                                            StringDecoder.g("", ""),
                                            canJump
                                        )
                                        // The flag is set again because another launch may have
                                        // changed the static value while the ad was showing.
                                        if (options != null) {
                                            useSceneTransition = true
                                            context.startActivity(intent, options.toBundle())
                                        } else {
                                            useSceneTransition = false
                                            context.startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }

                            }
                        }
                    }
                )
            } else {
                // No-ad path: launches immediately with or without the scene animation.
                if (options != null) {
                    useSceneTransition = true
                    context.startActivity(intent, options.toBundle())
                } else {
                    useSceneTransition = false
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Convenience launcher that uses the Sleep source, so an interstitial also depends on
         * AdManager.isInterAllowed.
         */
        fun start(
            context: AppCompatActivity,
            articles: SleepArticles,
            vararg sharedElements: Pair<View, String>
        ) {
            startWithSource(
                context,
                articles,
                NewsShowSource.Sleep,
                *sharedElements
            )
        }
    }


    /**
     * Content transitions must be requested before content is added to the window, so the request
     * has to come before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (useSceneTransition) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Created on first access, which wires the recycler view, ad visibility checks, spacing
     * decoration, a top spacer header and the click handler; binding must already be inflated by
     * then.
     */
    private val adapter: FaqAdapter by lazy {
        FaqAdapter().apply {
            binding.recyclerView.adapter = this
            registerAdShowCheck(binding.recyclerView, false)
            val marginPx = dpToPx(16)
            val paddingPx = dpToPx(6)
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The rect is reused between calls, so it is cleared before offsets are added
                    // by type.
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                    binding.recyclerView.findContainingViewHolder(view)?.let {
                        // Every holder gets a 16 dp horizontal margin except thick line dividers,
                        // ads and recommend items, which span the full width.
                        if (it is BaseViewHolder
                            && it.itemViewType != DataType.Data_Line_14.ordinal
                            && DataType.AD16.ordinal != it.itemViewType
                            && it.itemViewType != DataType.Data_Recommend.ordinal
                        ) {
                            outRect.left = marginPx
                            outRect.right = marginPx
                        }
                        //广告、链接、图片、分割线和推荐类型不加上下间距
                        if (it is BaseViewHolder
                            && it.itemViewType != DataType.Data_Link.ordinal
                            && it.itemViewType != DataType.Data_Image.ordinal
                            && it.itemViewType != DataType.Data_Line_0_5.ordinal
                            && !adapter.hasLayoutFor(it.itemViewType)
                            && it.itemViewType != DataType.Data_Recommend_1.ordinal
                            && it.itemViewType != DataType.Data_Recommend_NoImage.ordinal
                            && it.itemViewType != DataType.Data_Recommend.ordinal
                        ) {
                            // Types that pass get 6 dp above. Data_Line_14 passes this check but
                            // gets no bottom offset, so it has only 6 dp on top.
                            outRect.top = paddingPx
                            if (it.itemViewType != DataType.Data_Line_14.ordinal) {
                                outRect.bottom = paddingPx
                            }
                        }
                    }
                }
            })
            // A 50 dp empty header keeps the first item clear of the overlaid toolbar area.
            addHeaderView(View(this@SleepFaqDetailActivity).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        dpToPx(50)
                    )
            })
            // Only recommend rows with article info react to taps, and they open another detail
            // screen through start.
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                val data = data[position]
                if (data.itemType == DataType.Data_Recommend.ordinal) {
                    data.info?.let {
                        start(this@SleepFaqDetailActivity, it)
                    }
                }
            })
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A load error stops the refresh spinner and shows the no-network layout.
        viewModel.errorCode.observe(this) {
            binding.swipeRefreshLayout?.isRefreshing = false
            binding.noNetworkBinding?.root?.visibility = View.VISIBLE
        }
        // Each content delivery rebuilds the list from scratch: the head item first, then the body
        // text once it has been laid out.
        viewModel.content.observe(this) {
            binding.noNetworkBinding.root.visibility = View.GONE
            val newData = ArrayList<InfoDetailBean<SleepArticles>>()
            newData.add(
                InfoDetailBean(
                    articles!!,
                    DataType.Head
                )
            )


            // The body view is inflated with no parent and attached to the root with transparent
            // text, so it takes part in a layout pass without being visible.
            val view = LayoutInflater.from(this).inflate(
                R.layout.item_science_detail_content, null
            )
            val textView = view.findViewById<TextView>(R.id.tv_content)!!
            textView.setTextColor(ContextCompat.getColor(this, R.color.transparent))
            binding.rootLayout.addView(view)
            textView.text = it
            // The posted block runs after that layout pass; it then adds the text as a list item,
            // detaches the temporary view and replaces the adapter list.
            textView.post {
                newData.add(InfoDetailBean(articles!!, textView.text.toString()))
                binding.rootLayout.removeView(view)
                adapter.setList(newData)
            }

        }
        // The detail list replaces the whole adapter content, including the head item added
        // earlier.
        viewModel.detailList.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            adapter.setList(it)
        }
    }

    /**
     * Read lazily from the launching intent and null when the extra is missing; initView stops
     * early in that case.
     */
    val articles: SleepArticles? by lazy {
        intent.getParcelableExtra<SleepArticles>(StringDecoder.g("", ""))
    }

    /**
     * Sets RESULT_OK before the reverse transition starts, so the caller receives it when this
     * screen closes.
     */
    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    /**
     * Shows the spinner and requests the detail by id; a null article passes a null id.
     */
    override fun loadData() {
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.loadDetail(articles?.id)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without an article nothing below runs: no event, no list, no refresh listener and no
        // banner.
        articles ?: return

        viewModel.requestLastId(articles!!)
        val event = EventMessage()
        val eventBusCore: EventBusCore = ApplicationScopeViewModelProvider.eventBusCore
        // Posts an empty EventMessage keyed by its class name on the application-wide bus.
        eventBusCore.postEvent(EventMessage::class.java.name, event)
        // Adds the id to the shared shown set, then stores that same set again through
        // setShownIds.
        SleepArticlesRepository.shownIds.add(articles!!.id.toString())
        SleepArticlesRepository.setShownIds(SleepArticlesRepository.shownIds)
        // Only type 2 articles log an analytics event when opened.
        if (articles?.type == 2) {
            Analytics.logEvent(StringDecoder.g("", ""))
        }
        //如果使用SceneTransition，必须填充好内容后才执行，否则看不到过渡效果
        if (useSceneTransition) {
            // Delays the enter transition until the list has content; it is resumed after the
            // recycler view's next layout below.
            postponeEnterTransition()
        }

        binding.swipeRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(this@SleepFaqDetailActivity, R.color.c8_7))
            setOnRefreshListener {
                loadData()
            }
        }

        // A negative id shows the no-network layout instead of the head item.
        if (articles!!.id < 0) {
            binding.noNetworkBinding.root.visibility = View.VISIBLE
        } else {
            val newData = ArrayList<InfoDetailBean<SleepArticles>>()
            newData.add(
                InfoDetailBean(
                    articles!!,
                    DataType.Head
                )
            )
            // The head item is shown at once from the intent data, before the view model delivers
            // the body.
            adapter.setList(newData)
            if (useSceneTransition) {
                //recyclerView显示后 执行动画
                binding.recyclerView.post {
                    startPostponedEnterTransition()
                }
            }

        }
        // Banner placement key chosen by article type, using the same type 1 rule as the launcher.
        val key=if (articles?.type==1) StringDecoder.g("", "") else StringDecoder.g("", "")

        AdManager.showBannerAd(
            binding.bannerAdLayout,
            key,
            object :
                AdViewListener() {
                // The banner may show only while this screen is alive and the app is in the
                // foreground.
                override fun canShow(): Boolean {
                    return !isFinishing && !isDestroyed
                            && ActivityTracker.isForeground(true)
                }
            })

    }


    override fun onBackPressed() {
        // With the finish-only extra, back closes at once and skips the dialog and any reverse
        // transition.
        if (intent.getBooleanExtra(EXTRA_FINISH_ONLY, false)) {
            finish()
            return
        }
        val key =
            if (articles?.type == 1) StringDecoder.g("", "") else StringDecoder.g("", "")
        // Otherwise a dialog keyed by article type runs first, and its callback finishes with a
        // reverse transition or a plain finish, depending on the static flag.
        showDialog(this, key, true) {
            if (useSceneTransition) {
                finishAfterTransition()
            } else {
                finish()
            }
        }
    }


    /**
     * Inner adapter that maps DataType ordinals to layouts, so an item's type is the ordinal of
     * its DataType; it registers five types here.
     */
    inner class FaqAdapter :
        BaseDataAdapter<InfoDetailBean<SleepArticles>, BaseViewHolder>() {
        init {
            addChildClickViewIds(R.id.cl_item)
            addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)
            addItemType(DataType.Head.ordinal, R.layout.item_sleep_faq_desc_head)
            addItemType(DataType.Data_Recommend.ordinal, R.layout.item_sleep_faq_recomend)
            addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
            addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)

        }

        /**
         * Binds by view type after the base adapter's own binding. Body rows set split text, the
         * head loads a sharp image and a blurred backdrop, and recommend rows show title, summary
         * and a cross-faded cover.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: InfoDetailBean<SleepArticles>
        ) {
            super.convert(helper, item)
            if (helper.itemViewType == DataType.Data.ordinal) {
                helper.setText(R.id.tv_content, item.splitContent)
            } else if (helper.itemViewType == DataType.Head.ordinal) {
                helper.setText(R.id.tv_title, item.info?.title)

                item.info?.imgUrl?.let {
                    Glide.with(context)
                        .asBitmap()
                        .load(it)
                        .into(object : CustomTarget<Bitmap>() {
                            // The ratio string is width:height, for example a 1080 by 720 bitmap
                            // gives "1080:720". Setting it as the ConstraintLayout dimension ratio
                            // sizes the icon to the image's aspect.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val ratio = resource.width.toString() + ":" + resource.height
                                val item = helper.getView<ImageView>(R.id.iv_icon)
                                item.setImageBitmap(resource)
                                val layoutParams = item.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.dimensionRatio = ratio
                                item.layoutParams = layoutParams
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })

                    // The same URL is loaded a second time, center-cropped and blurred, as the
                    // head background.
                    Glide.with(context)
                        .load(it)
                        .transform(CenterCrop(), BlurTransformation())
                        .into(helper.getView<ImageView>(R.id.iv_bg))
                }
            } else if (helper.itemViewType == DataType.Data_Recommend.ordinal) {
                helper.setText(R.id.tv_title, item.info?.title)
                helper.setText(R.id.tv_content, item.info?.content)
                item.info?.imgUrl?.let {
                    Glide.with(context)
                        .load(it)
                        .transition(
                            DrawableTransitionOptions.withCrossFade()
                        )
                        .into(helper.getView<ImageView>(R.id.iv_cover))
                }
            }
        }

        /**
         * The base adapter's item key is the item's placement id.
         */
        override fun getItemKey(item: InfoDetailBean<SleepArticles>): String {
            return item.placeID
        }
    }

}

/*
 * Shows one article as a scrolling list: the article comes from a shared in-memory cache by id,
 * the view model loads its content, and that content is cut into list items for
 * ScienceDetailAdapter. The companion's start stores the article in articleCache, sets the static
 * pendingSource and transitionEnabled flags, and launches the detail screen, sometimes after an
 * interstitial ad. The launched screen then reads those statics in initData, onCreate and
 * onBackPressed. When content arrives, marked spans are swapped for random UUID placeholders and
 * the text is given once to a hidden TextView. splitByLinks and splitByImages then walk the
 * placeholders in order, adding text, image-value and link items after the head item.
 */
package com.melrivan.ui.activity.news

import adlisteners.AdEventListener
import adlisteners.AdViewListener
import ads.AdManager
import app.log.Analytics
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityScienceDescBinding
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.NewsShowSource
import com.melrivan.ui.activity.SplashActivity
import com.melrivan.ui.adapter.ScienceDetailAdapter
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.ScienceViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.AppSettings
import strings.StringDecoder
import tracker.ActivityTracker
import display.DisplayUtils
import logging.Logger
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Holds the current article and the source it was opened from; most lifecycle methods are final,
 * so a subclass can only change item spacing through getPaddingDp.
 */
open class ScienceBaseDetailActivity : ToolbarActivity<ScienceViewModel, ActivityScienceDescBinding>() {
    /**
     * Null until initData finds the id in articleCache; a null article keeps the no-network view
     * shown and makes refreshData do nothing.
     */
    private var article: ArticlesEntity? = null


    /**
     * Per-instance copy of the static pendingSource, taken in initData; onBackPressed uses it to
     * decide whether an interstitial is shown.
     */
    private var showSource: NewsShowSource = NewsShowSource.Science

    private var instanceStateSaved = false


    /**
     * Built on first access to adapter, which happens in initData after binding exists; the lazy
     * block attaches the adapter and installs the decoration, footer and click handler only once.
     */
    private val adapterLazy = lazy {
        val adapter = ScienceDetailAdapter()

        binding.recyclerView.adapter = adapter

        adapter.registerAdShowCheck(binding.recyclerView)

        // Vertical spacing is half of getPaddingDp; with the default, if dp2px(12) gives 36
        // pixels, items get 18 pixels above and below.
        val paddingSmall = getPaddingDp() / 2

        val paddingLarge = DisplayUtils.dp2px(this, 16)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Every item starts with zero offsets; a view with no containing holder, or whose
                // holder is not a BaseViewHolder, keeps them.
                outRect.apply {
                    left = 0
                    top = 0
                    right = 0
                    bottom = 0
                }

                val holder: RecyclerView.ViewHolder =
                    binding.recyclerView.findContainingViewHolder(view) ?: return

                val currentPadding = paddingLarge

                // Side padding goes to every row type except AD16 and Data_Line_14, which reach
                // the edges.
                if (holder is BaseViewHolder) {
                    if (holder.itemViewType != DataType.AD16.ordinal && holder.itemViewType != DataType.Data_Line_14.ordinal) {
                        outRect.left = currentPadding
                        outRect.right = currentPadding
                    }
                }

                val smallPadding = paddingSmall
                // Top and bottom spacing goes only to row types outside this list and without a
                // layout from hasLayoutFor; Data_Line_14, when it passes, gets top spacing alone
                // because of the early return.
                if (holder is BaseViewHolder) {
                    if (holder.itemViewType != DataType.Data_Link.ordinal
                        && holder.itemViewType != DataType.Data_Image.ordinal
                        && holder.itemViewType != DataType.Data_Line_0_5.ordinal
                        && holder.itemViewType != DataType.Data_Recommend_1.ordinal
                        && holder.itemViewType != DataType.Data_Recommend_NoImage.ordinal
                        && !adapter.hasLayoutFor(holder.itemViewType)
                    ) {
                        outRect.top = smallPadding
                        if (holder.itemViewType == DataType.Data_Line_14.ordinal) {
                            return
                        }
                        outRect.bottom = smallPadding
                    }
                }
            }

        })



        adapter.itemPadding = 0

        // Adds 50dp of blank space after the last item through a footer view.
        val bottomSpaceView = View(this)

        bottomSpaceView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(this, 50)
        )

        adapter.addFooterView(bottomSpaceView)
        // Tapping a row whose info is a different article opens it with source Recommend; rows
        // without info, and the head row of the current article, do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val recommended = adapter.getItem(position).info
            if (recommended != null && recommended != article) {
                start(this, recommended, NewsShowSource.Recommend)
            }
        }


        return@lazy adapter
    }
    private val adapter by adapterLazy

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_Common))

        // The shared-element transition is held back until the first list is set, then released
        // from a post on the RecyclerView below.
        if (transitionEnabled) {
            postponeEnterTransition()
        }

        // Restore from savedInstanceState (process recreation or rotation)
        if (savedInstanceState != null) {
            val idFromSaved = savedInstanceState.getString(EXTRA_ARTICLE_ID)
            if (idFromSaved != null) {
                // An id missing from articleCache leaves article null even though an id was saved.
                article = articleCache[idFromSaved]
            }
        }

        // The id from the intent extra takes precedence when present
        val idFromIntent = intent.getStringExtra(EXTRA_ARTICLE_ID)
        if (idFromIntent != null) {
            article = articleCache[idFromIntent]
        }


        // Loading starts before the head item is shown; results come back through the observers
        // set in observeData.
        article?.let {
            viewModel.loadArticle(it)
        }


        // pendingSource is static and is not cleared here, so it keeps the value from the last
        // call to start; the event is logged only when it is set.
        pendingSource?.let {
            showSource = it
            Analytics.logEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to when (showSource) {
                    NewsShowSource.Push -> StringDecoder.decode("", "")
                    NewsShowSource.Health -> StringDecoder.decode("", "")
                    NewsShowSource.Result -> StringDecoder.decode("", "")
                    NewsShowSource.Home -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }
            )
        }


        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.c5))

        binding.swipeRefresh.setOnRefreshListener { refreshData() }


        // Without an article the screen shows only the no-network view; otherwise the list holds a
        // single head item until content arrives.
        if (article == null) {
            binding.viewNoNetwork.root.visibility = View.VISIBLE
        } else {
            val datas = arrayListOf<InfoDetailBean<ArticlesEntity>>()


            datas.add(InfoDetailBean(article!!, DataType.Head))

            adapter.setList(datas)

            if(transitionEnabled) {
                binding.recyclerView.post {
                    startPostponedEnterTransition()
                }
            }

        }


        // The banner calls canShow before showing, so it stays hidden once this screen is
        // finishing or destroyed, or when ActivityTracker refuses.
        AdManager.showBannerAd(binding.bannerAd, StringDecoder.decode("", ""), object :
            AdViewListener() {
            override fun canShow(): Boolean {
                return !isFinishing && !isDestroyed && ActivityTracker.shouldShowAd(true)
            }
        })

    }


    /**
     * errorCode and detailList both stop the refresh spinner, while the content observer leaves it
     * as it is.
     */
    final override fun observeData() {
        super.observeData()

        viewModel.errorCode.observe(this) {
            binding.swipeRefresh.isRefreshing = false
            binding.viewNoNetwork.root.visibility = View.VISIBLE
        }

        viewModel.content.observe(this) { content ->

            binding.viewNoNetwork.root.visibility = View.GONE


            val datas = arrayListOf<InfoDetailBean<ArticlesEntity>>()

            // The head item is rebuilt from article, which must be non-null when content arrives.
            datas.add(InfoDetailBean(article!!, DataType.Head))


            // A copy of the content layout is inflated with transparent text and attached to
            // rootView, so the text is laid out without being seen; it is removed once the split
            // is done.
            val contentView = LayoutInflater.from(this@ScienceBaseDetailActivity)
                .inflate(R.layout.item_science_detail_content, null)

            val tvContent = contentView.findViewById<TextView>(R.id.tv_content)!!

            tvContent.setTextColor(ContextCompat.getColor(this, R.color.transparent))


            binding.rootView.addView(contentView)

            // Two passes with different patterns each swap their matches for UUID placeholders;
            // their value maps are merged into imageMap in match order, first pattern first.
            val replacedText = replaceMatches(content, Pattern.compile(StringDecoder.decode("", "")))

            val imageMap = replacedText.third


            val s = replaceMatches(replacedText.first, Pattern.compile(StringDecoder.decode("", "")))

            var text = s.first

            imageMap.putAll(s.third)


            // A third pattern pulls out links: group 1 is the link text and group 2 the url,
            // stored under a fresh UUID placeholder. The matcher keeps scanning the string it was
            // created from, so reassigning text inside the loop does not disturb it.
            val matcher = Pattern.compile(StringDecoder.decode("", "")).matcher(text)

            val linkMap = LinkedHashMap<String, Pair<String, String>>()

            while (matcher.find()) {
                val matchedText = matcher.group()
                val linkText = matcher.group(1)
                val linkUrl = matcher.group(2)
                Logger.debug(StringDecoder.decode("", "") + matchedText)
                Logger.debug(StringDecoder.decode("", "") + linkText)
                val replacement = UUID.randomUUID().toString()
                Logger.debug(StringDecoder.decode("", "") + replacement)
                // With ignoreCase false, replaceFirst swaps the first literal occurrence of the
                // matched text; an identical earlier occurrence holds the same characters, so the
                // resulting string is the same.
                text = text.replaceFirst(matchedText!!, replacement, false)
                linkMap[replacement] = Pair(linkText, linkUrl)
            }


            tvContent.text = text


            // Once the text is laid out, split it at the placeholders into list items
            tvContent.post {
                val head = datas[0]
                val laidOutText = tvContent.text.toString()
                // With no links the text is split by image placeholders alone; otherwise
                // splitByLinks splits by links and passes the text around each link to
                // splitByImages. Both append after the head item already in datas.
                if (linkMap.isEmpty()) {
                    splitByImages(imageMap, laidOutText, datas, head)
                } else {
                    splitByLinks(linkMap, laidOutText, datas, head, imageMap)
                }
                // The hidden view is removed before the list is replaced, so it stays in rootView
                // only while splitting.
                binding.rootView.removeView(contentView)
                adapter.setList(datas)
            }

        }


        // detailList replaces the whole list, including any items produced by the content split.
        viewModel.detailList.observe(this) {
            binding.swipeRefresh.isRefreshing = false
            binding.viewNoNetwork.root.visibility = View.GONE
            adapter.setList(it)
        }


    }


    /**
     * Replaces each match of [pattern] with a random id and maps that id to the first group,
     * or to the second group in night mode when the pattern has one.
     */
    private fun replaceMatches(
        text: String?,
        pattern: Pattern
    ): Triple<String, Matcher, LinkedHashMap<String, String>> {

        val saveContentArr = LinkedHashMap<String, String>()

        var replacedText = text ?: ""

        val matcher = pattern.matcher(replacedText)

        // The matcher works on the original string; reassigning replacedText makes a new string
        // and does not change what the matcher scans.
        while (matcher.find()) {
            val matchedText = matcher.group()

            var group1 = matcher.group(1)

            Logger.debug(StringDecoder.decode("", "") + matcher.groupCount())

            // In night mode a pattern with two or more groups supplies group 2 instead of group 1;
            // for example, with two groups the stored value is group 2 at night and group 1 by
            // day.
            if (matcher.groupCount() >= 2) {

                if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    group1 = matcher.group(2)

                    Logger.debug(StringDecoder.decode("", "") + group1)
                }
            }



            Logger.debug(StringDecoder.decode("", "") + matchedText)
            Logger.debug(StringDecoder.decode("", "") + group1)

            val replacement = UUID.randomUUID().toString()
            Logger.debug(StringDecoder.decode("", "") + replacement)
            replacedText = replacedText.replaceFirst(matchedText!!, replacement, false)
            // The map keeps insertion order, so the splitting methods visit placeholders in match
            // order.
            saveContentArr[replacement] = group1!!
        }

        // Only the first and third elements are used by observeData.
        return Triple(replacedText, matcher, saveContentArr)
    }


    /**
     * Splits [text] at the first placeholder of [map] found in it, adding the text before it
     * and the mapped value as items, then continues with the rest of the text.
     */
    fun splitByImages(
        map: LinkedHashMap<String, String>,
        text: String,
        list: ArrayList<InfoDetailBean<ArticlesEntity>>,
        bean: InfoDetailBean<ArticlesEntity>
    ) {
        Logger.debug(StringDecoder.decode("", "") + map.size)
        // Blank remaining text ends the recursion without adding anything.
        if (TextUtils.isEmpty(text.trim())) {
            return
        }
        // Each call handles only the first entry found in the text; entries not found are skipped
        // and stay in the map. For example, with map {A→a, B→b} and text "x A y B z", it adds text
        // "x " and value a, then recurses on " y B z" to add " y ", b and finally " z".
        for ((key, value) in map) {
            val parts = text.split(key)
            Logger.debug(StringDecoder.decode("", "") + parts.size)
            if (parts.size <= 1) {
                continue
            }
            val before = parts[0]
            if (!TextUtils.isEmpty(before.trim())) {
                Logger.debug(StringDecoder.decode("", "") + before)
                list.add(InfoDetailBean(bean.info!!, before))
            }
            Logger.debug(StringDecoder.decode("", "") + value)
            list.add(InfoDetailBean(value))
            // Removing the entry and then returning at once means the loop never goes on over the
            // changed map; because the map is shared, later calls skip placeholders already used.
            map.remove(key)
            splitByImages(map, parts[1], list, bean)
            return
        }
        // No placeholder is left in the text, so all of it becomes one text item.
        list.add(InfoDetailBean(bean.info!!, text))
    }


    /**
     * Like [splitByImages], for placeholders that map to a link text and url; the text around
     * the links is split at the image placeholders of [images].
     */
    fun splitByLinks(
        map: LinkedHashMap<String, Pair<String, String>>,
        text: String,
        list: ArrayList<InfoDetailBean<ArticlesEntity>>,
        bean: InfoDetailBean<ArticlesEntity>,
        images: LinkedHashMap<String, String>
    ) {
        Logger.debug(StringDecoder.decode("", "") + map.size)
        if (TextUtils.isEmpty(text.trim())) {
            return
        }
        for ((key, value) in map) {
            val parts = text.split(key)
            Logger.debug(StringDecoder.decode("", "") + parts.size)
            if (parts.size <= 1) {
                continue
            }
            val before = parts[0]
            if (!TextUtils.isEmpty(before.trim())) {
                Logger.debug(StringDecoder.decode("", "") + before)
                // Text before a link still goes through splitByImages, which adds its own text and
                // image items; the link itself becomes one item built from its text and url.
                splitByImages(images, before, list, bean)
            }
            Logger.debug(StringDecoder.decode("", "") + value)
            list.add(InfoDetailBean(value.first, value.second))
            map.remove(key)
            splitByLinks(map, parts[1], list, bean, images)
            return
        }
        // Text with no link placeholder left goes whole to splitByImages, which also adds the
        // final text item.
        splitByImages(images, text, list, bean)
    }


    final override fun onBackPressed() {

        // Uses the static pendingSource rather than showSource: a Result source, or an
        // interstitial already shown on the way in, finishes at once with RESULT_OK and skips any
        // transition.
        if ((pendingSource == NewsShowSource.Result) || intent.getBooleanExtra(
                EXTRA_AD_SHOWN,
                false
            )
        )
        {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }


        // normalBack reverses the shared-element transition when one was used;
        // finishAfterTransition also sets RESULT_OK through the override below.
        val normalBack = {

            if (transitionEnabled) {
                finishAfterTransition()
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }


        }




        // Result and Push go straight back; every other source shows an interstitial and goes back
        // only from onAdClosed.
        when (showSource) {
            NewsShowSource.Result, NewsShowSource.Push -> {
                normalBack()
            }

            else -> {
                AdManager.showInterstitialByKey(this,
                    StringDecoder.decode("", ""),
                    true,
                    object : AdEventListener() {
                        override fun onAdClosed(time: Long, value: Double) {
                            normalBack()
                        }
                    })

            }
        }

    }


    /**
     * Does nothing without an article; the spinner is stopped by the errorCode or detailList
     * observer.
     */
    fun refreshData() {
        if (article != null) {
            binding.swipeRefresh.isRefreshing = true
            viewModel.refreshArticle(article!!)
        }
    }

    /**
     * Content transitions are a window feature, which must be requested before content is added,
     * so the request comes ahead of super.onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        if (transitionEnabled) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Only the id is saved, and initData restores the article from articleCache; after the process
     * is recreated that static cache is empty, so the article stays null.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
        if (article != null) outState.putString(EXTRA_ARTICLE_ID, article!!.id.toString())
    }

    /**
     * Sets RESULT_OK on every transition-based finish, including the one from normalBack.
     */
    final override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }


    /**
     * A subclass may override this to change the vertical item spacing, which uses half of the
     * value.
     */
    open fun getPaddingDp(): Int {
        return DisplayUtils.dp2px(this, 12)
    }


    final override fun createViewModel(): ScienceViewModel {
        return ScienceViewModel()
    }

    companion object {
        /**
         * Written by start and read by the launched screen; being static, it holds the value from
         * the last launch for every instance.
         */
        @JvmField
        var pendingSource: NewsShowSource? = null

        /**
         * Read in onCreate and initData of the launched screen to request and run the enter
         * transition; start sets it again just before each startActivity.
         */
        @JvmField
        var transitionEnabled: Boolean = false

        @JvmField
        val EXTRA_ARTICLE_ID: String = StringDecoder.decode("", "")

        /**
         * Set only on the interstitial path of start, to whether the ad actually showed; when it
         * is true, back finishes at once.
         */
        @JvmField
        val EXTRA_AD_SHOWN: String = StringDecoder.decode("", "")

        // Articles handed to the detail screen, keyed by id; entries are never removed
        @JvmField
        var articleCache = HashMap<String, ArticlesEntity>()


        /**
         * Launches ScienceDetailActivity for the given article, optionally with a shared element
         * transition, and may show an interstitial ad first.
         */
        fun start(activity: AppCompatActivity, article: ArticlesEntity, source: NewsShowSource, vararg sharedElements: androidx.core.util.Pair<View, String>) {
            val intent = Intent().apply {
                setClass(activity, ScienceDetailActivity::class.java)
                // Pass only the id through the intent so it survives recreation and remains a String
                putExtra(EXTRA_ARTICLE_ID, article.id.toString())
            }

            // Preserve object via cache
            articleCache[article.id.toString()] = article

            pendingSource = source


            // Options exist only when shared elements are given; each launch branch then sets
            // transitionEnabled to match whether the options are actually used.
            val optionsCompat: ActivityOptionsCompat? = if (sharedElements.isNotEmpty()) {
                transitionEnabled = true

                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, *sharedElements
                )
            } else {
                null
            }

            // Push launches at once with no ad and no transition, even when shared elements are
            // passed.
            if (source == NewsShowSource.Push) {
                transitionEnabled = false

                activity.startActivity(intent)
            } else if (!AppSettings.adsEnabled ||
                source == NewsShowSource.Result ||
                (source != NewsShowSource.Recommend && !AdManager.isInterAllowed(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ))
            ) {

                // Reached when ads are off, the source is Result, or an interstitial is not
                // allowed for a source other than Recommend; so Recommend with ads on always takes
                // the ad path below.
                if (optionsCompat != null) {
                    transitionEnabled = true

                    activity.startActivity(intent, optionsCompat.toBundle())
                } else {
                    transitionEnabled = false
                    activity.startActivity(intent)
                }

            } else {

                // The launch waits for the ad to close; onShowSuccess records whether the ad was
                // actually shown.
                AdManager.showInterstitialByKey(activity,
                    StringDecoder.decode("", ""),
                    true,
                    object : AdEventListener() {
                        var interstitialAdShown = false

                        override fun onShowSuccess(platform: Platform, adType: ShowType?, revenue: Double) {
                            super.onShowSuccess(platform, adType, revenue)
                            interstitialAdShown = true
                        }


                        override fun onAdClosed(time: Long, value: Double) {
                            Logger.log(StringDecoder.decode("",""),  "PressureLog")


                            // Nothing opens when the calling activity is gone or SplashActivity is
                            // running.
                            if (!activity.isDestroyed && !activity.isFinishing) {


                                if (!ActivityTracker.isActivityRunning(SplashActivity::class.java.name)) {


                                    // After a 300 ms delay on the main thread, the ad-shown extra
                                    // is added and the screen is started with or without the
                                    // transition options.
                                    MainScope()
                                        .launch {
                                            delay(300)

                                            Logger.log(StringDecoder.decode("",""),  "PressureLog")

                                            try {

                                                intent.putExtra(
                                                    EXTRA_AD_SHOWN,
                                                    interstitialAdShown
                                                )

                                                if (optionsCompat != null) {
                                                    transitionEnabled = true


                                                    activity.startActivity(intent, optionsCompat.toBundle())
                                                } else {
                                                    transitionEnabled = false

                                                    activity.startActivity(intent)
                                                }
                                            } catch (e: Exception) {

                                            }


                                        }
                                }
                            }


                        }

                    })


            }


        }
    }

}

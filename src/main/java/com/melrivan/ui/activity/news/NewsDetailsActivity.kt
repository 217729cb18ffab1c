/*
 * Shows one news article as a list: a head row, an optional video, voice or image row, the article
 * text cut into text and image rows, a divider and a recommendation row, with recommendations and
 * ads appended later. The companion's start puts the entity into the intent as JSON and, except
 * for pushes, launches only once an interstitial closes. initViews reads the entity back (intent
 * over saved state), initData asks the view model for recommendations or the full detail, and each
 * full-detail delivery rebuilds the list through buildDetailList. Voice playback uses a lazily
 * built player whose state reaches the voice row through adapter payloads, a one-second Handler
 * ticker and event-bus messages. The process-wide useSceneTransition flag is written by the
 * launcher before startActivity and must be read by the new page in onCreate.
 */
package com.melrivan.ui.activity.news

import strings.StringDecoder

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import adlisteners.AdEventListener
import adlisteners.AdViewListener
import ads.AdManager
import app.log.Analytics
import app.repository.NewsRepository.NewsCategoryType
import app.logging.setDebouncedClickListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.melrivan.databinding.ActivityNewsDetailsBinding
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.NewsShowSource
import com.melrivan.model.VoiceAction
import com.melrivan.model.VoiceBean
import com.melrivan.ui.activity.SplashActivity
import com.melrivan.ui.adapter.NewsDetailAdapter
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.viewmodel.NewsViewModel
import com.melrivan.ui.widget.NewsWebView
import com.weather.ui.WeatherDetailActivity
import events.VoiceEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import display.DisplayUtils as ScreenUtils
import app.common.SystemBarUtils
import tracker.ActivityTracker
import display.DisplayUtils as DensityUtils
import logging.Logger as LogUtils
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

@Suppress("DEPRECATION")
class NewsDetailsActivity :
    BaseActivity<NewsViewModel, ActivityNewsDetailsBinding>() {

    companion object {
        /**
         * Shared by every instance: set just before a launch, read in onCreate, initViews and the
         * back ad's close callback, and reset to false by whichever page is destroyed.
         */
        var useSceneTransition: Boolean = false
        /**
         * The same key is used for the intent extra and for the saved-state bundle, so initViews
         * can read the entity from either.
         */
        val EXTRA_NEWS_JSON = StringDecoder.g("", "")
        val EXTRA_SOURCE = StringDecoder.g("", "")
        /**
         * Boolean extra written just before launch; when true, back press finishes at once instead
         * of showing a second interstitial.
         */
        val EXTRA_AD_SHOWN = StringDecoder.g("", "")

        /**
         * Push opens the page directly. Every other source first requests an interstitial, and the
         * page opens only from StartAdCloseListener.onAdClosed. No shared views means null options
         * and a plain launch.
         */
        fun start(activity: AppCompatActivity, news: NewsEntity, source: NewsShowSource, vararg sharedViews: androidx.core.util.Pair<View, String>) {

            val intent = Intent()
            intent.setClass(activity, NewsDetailsActivity::class.java)
            // The whole entity travels as Gson JSON and is parsed back with the same Gson in
            // initViews, so only the fields Gson writes survive the trip.
            val newsJson = GsonUtils.getGson().toJson(news)
            LogUtils.log(StringDecoder.g("", "") + newsJson)
            intent.putExtra(EXTRA_NEWS_JSON, newsJson)
            intent.putExtra(EXTRA_SOURCE, source)
            val options = if (sharedViews.isEmpty()) {
                null
            } else {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    *sharedViews
                )
            }
            if(source == NewsShowSource.Push){
                useSceneTransition = false
                activity.startActivity(intent, options?.toBundle())
            }else{
                // The weather check comes first. A Recommend launch with the weather detail page
                // in the stack therefore uses the first key, not the Recommend key.
                val key = if (ActivityTracker.isInStack(WeatherDetailActivity::class.java.name)) {
                    StringDecoder.g("", "")
                } else if (source == NewsShowSource.Recommend) {
                    StringDecoder.g("", "")
                } else {
                    StringDecoder.g("", "")
                }
                AdManager.showInterstitialByKey(activity, key, true, StartAdCloseListener(activity, intent, options))
            }
        }

        /**
         * Carries the launch arguments until the ad closes, and notes whether an ad was really
         * shown so the new page can skip its own exit ad.
         */
        class StartAdCloseListener(private val activity: AppCompatActivity, private val intent: Intent, private val options: ActivityOptionsCompat?) :
            AdEventListener() {
            /**
             * Stays false when onAdClosed arrives without an onShowSuccess before it.
             */
            var adShown = false
            override fun onShowSuccess(platform: Platform, type: ShowType?, pData: Double) {
                super.onShowSuccess(platform, type, pData)
                adShown = true
            }
            override fun onAdClosed(pFullDataAdType: Long, pData: Double) {
                LogUtils.log(StringDecoder.g("", ""), "PressureLog")
                // A finishing or destroyed launcher cannot start the page, so the launch is
                // dropped.
                if (activity.isDestroyed || activity.isFinishing) return
                // While the splash page is in the stack, the close ends here and the details page
                // does not open.
                if (ActivityTracker.isInStack(SplashActivity::class.java.name)) return
                LogUtils.log(StringDecoder.g("", ""), "PressureLog")
                MainScope().launch {
                    // Short pause after the ad closes before opening the details page
                    delay(300)
                    // Written at launch time, so it reflects any onShowSuccess that arrived before
                    // the close.
                    intent.putExtra(EXTRA_AD_SHOWN, adShown)
                    // The flag must be set before startActivity, because the new page reads it in
                    // onCreate to request content transitions.
                    if (options != null) {
                        useSceneTransition = true
                        activity.startActivity(intent, options.toBundle())
                    } else {
                        useSceneTransition = false
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The first access puts the adapter on the RecyclerView and adds the ad check, the spacing
     * decoration and a blank header 50 dp tall. Because of that header, adapter positions are data
     * positions plus headerLayoutCount.
     */
    private val adapter: NewsDetailAdapter by lazy {
        NewsDetailAdapter().apply {
            binding.rvNewDetail.adapter = this
            registerAdShowCheck(
                binding.rvNewDetail,
                changed = AdShowCallback(this@NewsDetailsActivity)
            )
            // 16 dp sets the side margins and 6 dp the top and bottom spacing. The 6 dp value is
            // also passed to the adapter as itemPadding.
            val baseMargin = DensityUtils.dp2px(this@NewsDetailsActivity, 16)
            val topMargin = DensityUtils.dp2px(this@NewsDetailsActivity, 6)
            binding.rvNewDetail?.addItemDecoration(
                ItemSpacingDecoration(this@NewsDetailsActivity, baseMargin,topMargin)
            )
            itemPadding = topMargin
            addHeaderView(View(this@NewsDetailsActivity).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ScreenUtils.dpToPx(50f)
                    )
            })
            // The tapped position is kept so onActivityReenter can refresh that row when the user
            // comes back.
            setOnItemClickListener { _, _, position ->
                clickPosition = position
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // A recommendation opens another details page as Recommend, so it goes through
                    // the interstitial path of start.
                    R.id.cl_item -> data[position].info?.let {
                        clickPosition = position
                        start(this@NewsDetailsActivity, it, NewsShowSource.Recommend)
                    }
                    // Converted to an adapter position, because playVoice stores it for
                    // notifyItemChanged, which counts the header.
                    R.id.iv_play -> playVoice(position + headerLayoutCount)
                }
            }
        }
    }

    /**
     * Comes from the intent or saved state. It is null only when neither holds JSON, and then
     * initViews finishes the page.
     */
    var news: NewsEntity? = null
    private var showSource = NewsShowSource.Newest
    private var clickPosition = -1
    /**
     * Vertical scroll offset in pixels, measured once after the first list is set. The back-to-top
     * button reads it.
     */
    var scrollDepth: Int = 0
    private var player: SimpleExoPlayer? = null

    private var isAdFree = false
    private var isSaveState = false
    // The voice was playing when the page paused, so it plays on again at resume
    private var resumeVoice = false

    /**
     * The full detail from loadNewsDetail triggers a rebuild. Recommendation and ad items from
     * dataUiState are appended to the adapter. Voice events are handled only while the page is at
     * least STARTED.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.newsEntity.observe(this) {
            // Only the content is copied into the held entity, and then the whole list is built
            // again from it.
            news?.content = it.content
            buildDetailList()
        }
        viewModel.dataUiState.observe(this) {
            adapter.addData(it!!)
        }
        val eventBusCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        eventBusCore.observeEvent(
            this,
            VoiceEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: VoiceEvent ->
            LogUtils.log(StringDecoder.g("", "") + event.voiceBean.action.name)
            // INIT is posted when the player becomes ready. Its duration goes to the row in whole
            // seconds: 95,400 ms becomes 95.
            if(event.voiceBean.action == VoiceAction.INIT){
                adapter.notifyItemChanged(
                    playingPosition,
                    VoiceBean(((player?.duration ?: 0L) / 1000).toInt(), VoiceAction.INIT)
                )
            }else if(event.voiceBean.action == VoiceAction.PROGRESS){
                // PROGRESS carries seconds, so 42 seeks to 42,000 ms.
                player?.seekTo(event.voiceBean.progress * 1000L)
            }

        }
    }

    override fun finishAfterTransition() {
        // -1 is RESULT_OK.
        setResult(-1)
        super.finishAfterTransition()
    }


    /**
     * The list is built first from the stored content. Pushed articles whose categoryId starts
     * with the health id are reported as Health. Complete content (its length equals
     * contentTotalLength) needs only recommendations; otherwise the full detail is loaded, and its
     * arrival triggers the newsEntity observer.
     */
    override fun initData() {
        buildDetailList()
        news?.let {
            var newsFrom = showSource
            if (newsFrom == NewsShowSource.Push) {
                val categoryId = it.categoryId
                // This is a prefix match, so if the id were 3, both "3" and "31" would count as
                // health.
                if (categoryId != null && categoryId.startsWith(NewsCategoryType.HEALTH.id.toString(), false)) {
                    newsFrom = NewsShowSource.Health
                }
            }
            val news = it
            val isShowAd = !isAdFree
            if(news.content?.length == news.contentTotalLength){
                viewModel.requestRecommend(newsFrom, !isAdFree)
            }else{
                // The stored content is incomplete, so the full detail is loaded first
                viewModel.viewModelScope.launch {
                    viewModel.loadNewsDetail(news, newsFrom, isShowAd)
                }
            }
        }

    }


    override fun initViews(savedInstanceState: Bundle?) {
        // The enter transition is held back only when the launch used scene options.
        if(useSceneTransition) {
            LogUtils.log(StringDecoder.g("", ""), "PressureLog")
            postponeEnterTransition()
        }
        if (savedInstanceState != null) {
            val savedJson = savedInstanceState.getString(EXTRA_NEWS_JSON)
            if (savedJson != null) news = GsonUtils.getGson().fromJson(savedJson, NewsEntity::class.java)
        }
        val newsJson = intent.getStringExtra(EXTRA_NEWS_JSON)
        // Read after the saved state, so the intent extra wins whenever it is present.
        if (newsJson != null) news = GsonUtils.getGson().fromJson(newsJson, NewsEntity::class.java)

        news?.let {
            viewModel.viewModelScope.launch {
                viewModel.saveReadHistory(it)
            }
        }
        val sourceExtra = intent.getSerializableExtra(EXTRA_SOURCE)
        if (sourceExtra != null) {
            // Any other Serializable under this key would make the cast throw.
            showSource = sourceExtra as NewsShowSource
            Analytics.logEvent(
                StringDecoder.g("", ""),
                Pair(
                    StringDecoder.g("", ""), when (showSource) {
                        NewsShowSource.Push -> StringDecoder.g("", "")
                        NewsShowSource.Recommend -> StringDecoder.g("", "")
                        NewsShowSource.Result -> StringDecoder.g("", "")
                        NewsShowSource.Read -> StringDecoder.g("", "")
                        else -> StringDecoder.g("", "")
                    }
                )
            )
        }
        // Without an entity, the page finishes before any view setup or banner request.
        if (news == null) {
            finish()
            return
        }
        binding.let {
            SystemBarUtils.setFullScreenAndLightStyle(it.headView, 0)
            SystemBarUtils.setColor(this, ContextCompat.getColor(this, R.color.c1))
            it.tvBack.setDebouncedClickListener {
                onBackPressed()
            }
            it.tvLink.text = news?.linkUrl
            // The original page opens after the interstitial
            it.tvLink.setDebouncedClickListener {
                AdManager.loadInterstitial(this, StringDecoder.g("", ""), NewsOriginalAdCallback(this))
            }
            it.btnTop.setDebouncedClickListener {
                // A small offset jumps straight to the top. Otherwise the list jumps to row 3
                // first, so the smooth scroll animates only a few rows.
                if (scrollDepth < 3) {
                    binding.rvNewDetail.scrollToPosition(0)
                } else {
                    binding.rvNewDetail.scrollToPosition(3)
                    binding.rvNewDetail.smoothScrollToPosition(0)
                }
            }
            it.lottiePause.setDebouncedClickListener {
                player?.pause()
            }
            it.lottiePlay.setDebouncedClickListener {
                player?.play()
            }
        }

        // The banner is shown only while canShow holds: the page is not finishing or destroyed,
        // and the app is in the foreground.
        AdManager.showBannerAd(binding.flAdBanner, StringDecoder.g("", ""), object : AdViewListener() {
            override fun canShow(): Boolean {
                return !isFinishing && !isDestroyed && ActivityTracker.isForeground(true)
            }

        })
    }



    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // Refreshes the row that opened the page the user is returning from.
        adapter.notifyItemChanged(clickPosition)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // No exit ad is shown when the page came from Result or when an interstitial was already
        // shown at entry. In every other case the page closes only from onAdClosed.
        if (showSource == NewsShowSource.Result || intent.getBooleanExtra(EXTRA_AD_SHOWN, false)) {
            setResult(-1)
            finish()
            return
        }
        val defaultKey = StringDecoder.g("", "")
        val key = if (ActivityTracker.isInStack(WeatherDetailActivity::class.java.name)) {
            StringDecoder.g("", "")
        } else {
            defaultKey
        }
        AdManager.showInterstitialByKey(this, key, true , object: AdEventListener() {
            override fun onAdClosed(pFullDataAdType: Long, pData: Double) {
                // A scene launch returns through finishAfterTransition, which sets the OK result
                // itself.
                if(useSceneTransition) {
                    finishAfterTransition()
                }else {
                    setResult(-1)
                    finish()
                }
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate.
        if(useSceneTransition)requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Stops the ticker before the player is released, so no more progress updates reach the
        // adapter.
        handler.removeCallbacks(progressTicker)
        useSceneTransition =false
        player?.release()
        //销毁WebView
        if(news?.isVideo()==true){
            val itemCount=adapter.itemCount
            for(i in 0..itemCount-1){
                val type=adapter.getItemViewType(i)
                if(type != DataType.Data_Video.ordinal) continue
                val itemView = binding.rvNewDetail.layoutManager?.findViewByPosition(i)
                val child= itemView?.findViewById<NewsWebView>(R.id.web_view)
                child?.destroy()
                LogUtils.log(StringDecoder.g("", ""), "PressureLog")
                break
            }
        }
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        // Remembers whether voice was playing, so onResume resumes only in that case.
        resumeVoice = player?.isPlaying == true
        if (resumeVoice) player?.pause()
        // Pauses the web view of the first video row, if that row is laid out.
        if(news?.isVideo()==true){
            val itemCount=adapter.itemCount
            for(i in 0..itemCount-1){
                val type=adapter.getItemViewType(i)
                if(type != DataType.Data_Video.ordinal) continue
                val itemView = binding.rvNewDetail.layoutManager?.findViewByPosition(i)
                val child= itemView?.findViewById<NewsWebView>(R.id.web_view)
                child?.onPause()
                LogUtils.log(StringDecoder.g("", ""), "PressureLog")
                break
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (resumeVoice) player?.play()
        // Resumes the web view of the first video row, if that row is laid out.
        if(news?.isVideo()==true){
            val itemCount=adapter.itemCount
            for(i in 0..itemCount-1){
                val type=adapter.getItemViewType(i)
                if(type != DataType.Data_Video.ordinal) continue
                val itemView = binding.rvNewDetail.layoutManager?.findViewByPosition(i)
                val child= itemView?.findViewById<NewsWebView>(R.id.web_view)
                child?.onResume()
                LogUtils.log(StringDecoder.g("", ""), "PressureLog")
                break
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isSaveState=true
        news?.also {
            // Saved under the same key as the intent extra.
            outState.putString(EXTRA_NEWS_JSON, GsonUtils.getGson().toJson(it))
        }
    }


    // Splits the text at the image placeholders and adds text and image items in order
    fun splitContentInfo(mutableImageMap:LinkedHashMap<String,String>,targetString:String,infoList:ArrayList<InfoDetailBean<NewsEntity>>,tagContent: InfoDetailBean<NewsEntity>){
        // Blank text adds nothing. Otherwise the first map entry, in insertion order, whose key is
        // found in the text wins: the text before it (if not blank), then its image, then a
        // recursive call on the rest. For "A u1 B u2 C" this gives A, image1, B, image2, C.
        if(TextUtils.isEmpty(targetString.trim().toString())) return

        for((mapKey,mapValue)in mutableImageMap){
            val nodeList= targetString.split(mapKey)//分割成本地图形位置的前半部和后半部
            if(nodeList.size <= 1) continue
            val infoNodeBean=nodeList[0]
            if(!TextUtils.isEmpty(infoNodeBean.trim().toString())) infoList.add(InfoDetailBean(tagContent.info!!,infoNodeBean))//仅非空字符串内容生效
            infoList.add(InfoDetailBean(mapValue))//填入图片
            // The entry is removed just before the return, so iteration never goes on after the
            // map changes.
            mutableImageMap.remove(mapKey)//移除遍历完成的local类型
            splitContentInfo(mutableImageMap,nodeList[1],infoList,tagContent)//剩余的再次遍历
            return
        }
        // With no placeholder left, the rest becomes one text row tagged with the head row's
        // entity.
        infoList.add(InfoDetailBean(tagContent.info!!,targetString))
    }

    /**
     * The head row and media row are shown at once. The text goes into a hidden, transparent
     * TextView in headView, with each regex match replaced by a random UUID that maps to the
     * match's first group. After layout, the text is cut at the UUIDs, the divider and
     * recommendation rows are added, and the temporary view is removed.
     */
    fun buildDetailList(){
        news?.let { newsEntity ->
            val contentList = arrayListOf<InfoDetailBean<NewsEntity>>()
            contentList.add(InfoDetailBean(newsEntity, DataType.Head))

            if (newsEntity.isVideo()) {
                contentList.add(InfoDetailBean(newsEntity, DataType.Data_Video))
            } else if (newsEntity.isVoice()) {
                contentList.add(InfoDetailBean(newsEntity, DataType.Data_Voice))
            } else if (newsEntity.isHasImage()) {
                contentList.add(
                    InfoDetailBean(
                        newsEntity.getListPreImage() ?: ""
                    )
                )
            }
            adapter.setList(contentList)
            binding.rvNewDetail.post {
                scrollDepth=binding.rvNewDetail.computeVerticalScrollOffset()
            }
            val contentLayout = LayoutInflater.from(this).inflate(R.layout.item_news_detail_content, null)
            val tvContent = contentLayout.findViewById<TextView>(R.id.tv_content)!!
            tvContent.setTextColor(ContextCompat.getColor(this, R.color.transparent))
            binding.headView.addView(contentLayout)
            // The matcher reads the original content, so the replacements made in the loop do not
            // shift its positions.
            val pattern = Pattern.compile(StringDecoder.g("", ""))
            var fixedContent = newsEntity.content ?: ""
            val matcher: Matcher = pattern.matcher(fixedContent)
            val mutableImageMap=LinkedHashMap<String,String>()
            while (matcher.find()) {
                val group = matcher.group()
                val localPathImg = matcher.group(1)
                LogUtils.log(StringDecoder.g("", "") + group)
                LogUtils.log(StringDecoder.g("", "") + localPathImg)
                val uuid= UUID.randomUUID().toString()
                LogUtils.log(StringDecoder.g("", "") + uuid)
                // A literal replacement of the first occurrence. Two identical placeholders
                // therefore get two different UUIDs, in text order.
                fixedContent = fixedContent.replaceFirst(group!!, uuid, false)//加入uuid-random以分层
                // The LinkedHashMap keeps match order, so splitContentInfo meets the UUIDs in the
                // order they appear in the text.
                mutableImageMap.put(uuid,localPathImg!!)
            }
            tvContent.text = fixedContent
            tvContent.post {
                // contentList[0] is the head row, whose info is the article entity.
                splitContentInfo(mutableImageMap,tvContent.text.toString(),contentList,contentList[0])
                contentList.add(InfoDetailBean(newsEntity, DataType.Data_Line_14))
                contentList.add(InfoDetailBean(newsEntity, DataType.Data_Recommend))
                // Replaces the head-and-media list with the complete one.
                adapter.setList(contentList)
                binding.headView.removeView(contentLayout)
            }
        }
    }

    /**
     * Created on the main thread, so the ticker runs there.
     */
    private val handler = Handler()

    // The voice row's button: its first press (the row's own, when first shown) starts the article's
    // voice; later presses pause and resume it.
    private fun playVoice(position: Int) {
        // The player is built on the first press, with the voiceUrl (or an empty string) as its
        // media. The position from that press receives every later row update. Each press then
        // toggles play and pause.
        val player = player ?: SimpleExoPlayer.Builder(this).build().also {
            player = it
            playingPosition = position
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Ready state is sent over the event bus. The observer in createObserver then
                    // pushes the duration to the row.
                    if (playbackState == Player.STATE_READY) {
                        ApplicationScopeViewModelProvider.eventBusCore.post(
                            VoiceEvent::class.java.name, VoiceEvent(VoiceBean(VoiceAction.INIT))
                        )
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    adapter.notifyItemChanged(playingPosition, VoiceBean(if (isPlaying) VoiceAction.PLAY else VoiceAction.PAUSE))
                    // Removing first keeps at most one ticker queued. It runs only while playing.
                    handler.removeCallbacks(progressTicker)
                    if (isPlaying) handler.post(progressTicker)
                }
            })
            it.setMediaItem(MediaItem.fromUri(news?.voiceUrl ?: ""))
            it.prepare()
        }
        if (player.isPlaying) player.pause() else player.play()
    }

    /**
     * -1 until the player is built. The ticker stops without rescheduling while it is -1.
     */
    private var playingPosition = -1

    private val progressTicker = object : Runnable {
        override fun run() {
            if (playingPosition == -1) return
            val player = player
            if (player != null && player.isPlaying) {
                // Milliseconds to whole seconds, so 61,800 ms becomes 61.
                val playedSeconds = (player.currentPosition / 1000).toInt()
                adapter.notifyItemChanged(playingPosition, VoiceBean(playedSeconds))
            }
            // 1000 ms = the progress update interval.
            handler.postDelayed(this, 1000)
        }
    }
    /**
     * Side margins go on every row except Line_14, AD16 and both recommendation types. Top and
     * bottom spacing goes on every row except both recommendation types, Line_0_5, Line_14 and any
     * type for which the adapter's hasLayoutFor is true. Holders that are not a BaseViewHolder get
     * no offsets.
     */
    class ItemSpacingDecoration(val activity: NewsDetailsActivity , val edgeSpacing: Int, val verticalSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val viewHolder = activity.binding.rvNewDetail.findContainingViewHolder(view)
            if (viewHolder == null) return
            if (viewHolder is BaseViewHolder) {
                val currentItemType = viewHolder.itemViewType
                if(currentItemType != DataType.Data_Line_14.ordinal) {
                    if(currentItemType != DataType.AD16.ordinal && currentItemType != DataType.Data_Recommend.ordinal && currentItemType != DataType.Data_Recommend_NoImage.ordinal ){
                        outRect.right = edgeSpacing
                        outRect.left = edgeSpacing
                    }

                }
                if(currentItemType != DataType.Data_Recommend.ordinal && currentItemType != DataType.Data_Recommend_NoImage.ordinal && currentItemType != DataType.Data_Line_0_5.ordinal && currentItemType != DataType.Data_Line_14.ordinal && !activity.adapter.hasLayoutFor(currentItemType)){
                    outRect.top = verticalSpacing
                    outRect.bottom = verticalSpacing
                }

            }
        }


    }

}

/*
 * Drives a sleep-session screen that switches between a home page and overlay pages, showing
 * exactly one at a time through the showXxxPage methods, which also keep isMonitoring in step. The
 * home page loads three sound lists in turn, an article card, a bedtime card, the wake alarm label
 * and a native ad. Starting runs startSleep, then startWithTip, optionally the tip activity and
 * onActivityResult, then showLoadingPage, whose animations lead to showAnalyzingPage and the
 * ResourceCallback start calls. Flow-bus events and PlaybackController LiveData keep labels,
 * visibility and player controls in sync while the activity is at least CREATED.
 */
package com.melrivan.ui.activity.sleep

import com.blankj.utilcode.util.BarUtils

import strings.StringDecoder

import adlisteners.AdEventListener
import adlisteners.AdViewListener
import ads.AdManager
import app.log.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bedtimeclick.BedtimeClickListener
import ng.RefreshClockEvent
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.observeEvent
import com.common.android.flowbus.postEvent
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.ActivitySleepHomeBinding
import com.melrivan.databinding.DialogSleepPickTimeBinding
import com.melrivan.databinding.LayoutSleepAnalyzingBinding
import com.melrivan.databinding.LayoutSleepLoadingBinding
import com.melrivan.databinding.LayoutSleepQuitBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.ClockEntity
import com.melrivan.db.entity.ClockType
import com.melrivan.model.DataType
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.player.PlaybackController
import com.melrivan.ui.adapter.BaseDataAdapter
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.dialog.SleepPickTimeBottomDialog
import com.melrivan.ui.viewmodel.SleepHomeViewModel
import settings.AppSettings
import events.StartTimeChangedEvent
import events.SwitchChangedEvent
import event.ArticleRefreshEvent
import event.BedtimeVisibleEvent
import event.SleepStopEvent
import app.logging.applyStatusBarPadding
import app.logging.setDebouncedClickListener
import homeclick.AsmrMoreClickListener
import homeclick.HistoryClickListener
import homeclick.NoiseMoreClickListener
import homeclick.SoothingMoreClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import musicclick.MusicItemClickListener
import pickclick.AlarmClickListener
import sleepclick.ArticleClickListener
import sleepclick.GuideClickListener
import sleepclick.HomeScrollChangeListener
import sleepclick.MaskClickListener
import sleepclick.MusicEntryClickListener
import sleepclick.RecordClickListener
import sleepclick.SettingClickListener
import sleepclick.SleepClockClickListener
import sleepclick.SleepTipConfirmListener
import sleepclick.StartClickListener
import app.common.MmkvStore
import app.common.TimeUtils
import java.util.concurrent.TimeUnit

/**
 * 睡眠监测主页Activity
 * 包含4个页面：主页、监测加载页、监测分析页、退出监测页
 */
class SleepHomeActivity :
    BaseActivity<SleepHomeViewModel, ActivitySleepHomeBinding>() {

    // 加载页或分析页显示中
    var isMonitoring = false

    /**
     * ViewStub.inflate may only run once, so the lazy delegate makes the first access inflate the
     * stub and every later access reuse that binding; reading the property anywhere, even just to
     * hide it, inflates the layout.
     */
    val loadingBinding by lazy { LayoutSleepLoadingBinding.bind(binding.vsSleepLoading.inflate()) }

    /**
     * All setup here, including the player observers tied to this activity's lifecycle, runs once
     * on first access, so the observers are never registered twice however often the analyzing
     * page is shown.
     */
    val analyzingBinding: LayoutSleepAnalyzingBinding by lazy {
        val analyzing = LayoutSleepAnalyzingBinding.bind(binding.vsSleepAnalyzing.inflate())
        if (StringDecoder.g("", "").endsWith(StringDecoder.g("", ""))) {
            analyzing.viewMask.visibility = View.VISIBLE
            analyzing.viewMask.setOnClickListener(MaskClickListener)
        }
        analyzing.sleepMonitor.applyStatusBarPadding()
        analyzing.tvAlarmTime.text = viewModel.getAlarmTimeText()
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                analyzing.layoutAlarm.visibility = if (!AppSettings.wakeupAlarmEnabled) View.GONE else View.VISIBLE
            }
        }
        // The trailing 1 passed to these listeners, like the 0 on the home page, is a value given
        // to the listener classes and is used as they define it.
        analyzing.layoutAlarm.setOnClickListener(AlarmClickListener(this, analyzing, 1))
        analyzing.sleepMonitor.setOnClickListener(StartClickListener(this, 1))
        analyzing.layoutAlarm.visibility = if (!AppSettings.wakeupAlarmEnabled) View.GONE else View.VISIBLE
        observeAlarmEvents(analyzing.layoutAlarm, analyzing.tvAlarmTime)
        // Each player button gets checkPlaylist as a guard, so an empty queue shows a toast
        // instead of acting.
        analyzing.ivPrevious.setDebouncedClickListener(PlayPreviousAction(::checkPlaylist))
        analyzing.playingPlayBtn.setDebouncedClickListener(PlayPauseAction(::checkPlaylist))
        analyzing.playingNextBtn.setDebouncedClickListener(PlayNextAction(::checkPlaylist))
        analyzing.playModeIv.setDebouncedClickListener(PlayModeAction.INSTANCE)
        analyzing.sleepStopBtn.setOnClickListener(SleepClockClickListener(this, 1))
        // Sets the icon from the current state at inflation time; later changes arrive through the
        // playing LiveData observer below.
        analyzing.playingPlayBtn.setImageResource(
            if (PlaybackController.isPlaying()) R.drawable.svg_pause else R.drawable.svg_play
        )
        val playStateObserver = PlayStateObserver(this, analyzing)
        PlaybackController.playingLiveData().observe(this) { playStateObserver(it) }
        val listObserver = PlaybackListObserver(analyzing)
        PlaybackController.playlistLiveData.observe(this) { listObserver(it) }
        val progressObserver = PlaybackProgressObserver(this, analyzing)
        PlaybackController.progressLiveData().observe(this) { progressObserver(it) }
        val errorObserver = PlaybackErrorObserver(this)
        PlaybackController.noticeEvent.observe(this) { errorObserver(it) }
        analyzing
    }

    val quitBinding by lazy {
        val quit = LayoutSleepQuitBinding.bind(binding.vsSleepQuit.inflate())
        quit.continueButton.setOnClickListener(SettingClickListener(this, 1))
        quit.quit.setOnClickListener(RecordClickListener(this, 1))
        quit
    }

    /**
     * Every set made by createFadeInAnimation is kept here so cancelAnimations can stop it later;
     * the list only shrinks when cancelAnimations clears it.
     */
    val animationSets = mutableListOf<AnimationSet>()

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent(StringDecoder.g("", ""))
        val decorView = window.decorView
        // The flags are ORed onto the current value, so any system UI flags already set are kept
        // rather than replaced.
        decorView.systemUiVisibility = decorView.systemUiVisibility or 0x1400
        window.statusBarColor = 0
        actionBar?.hide()
        // Turning light mode off, together with the transparent status bar colour set above, shows
        // the status bar over the page with light-mode icons disabled.
        BarUtils.setStatusBarLightMode(this, false)

        val homeBinding = binding.layoutSleepHome
        homeBinding.bar.applyStatusBarPadding()
        // isShow is always true here, so the start button is always visible and the alarm row only
        // follows wakeupAlarmEnabled.
        lifecycleScope.launch(Dispatchers.IO) {
            val isShow = true
            withContext(Dispatchers.Main) {
                homeBinding.btnStart.visibility = if (isShow) View.VISIBLE else View.GONE
                homeBinding.alarm.visibility = if (!isShow || !AppSettings.wakeupAlarmEnabled) View.GONE else View.VISIBLE
            }
        }
        homeBinding.btnStart.setOnClickListener(StartClickListener(this, 0))
        homeBinding.setting.setOnClickListener(SettingClickListener(this, 0))
        homeBinding.report.setOnClickListener(RecordClickListener(this, 0))
        homeBinding.back.setOnClickListener(HistoryClickListener(this, 1))
        homeBinding.faq.setOnClickListener(GuideClickListener(this, 0))
        homeBinding.music.setOnClickListener(MusicEntryClickListener(this, 0))
        homeBinding.moreNoise.setOnClickListener(NoiseMoreClickListener(this, 1))
        homeBinding.moreSoothing.setOnClickListener(SoothingMoreClickListener(this, 1))
        homeBinding.moreFocus.setOnClickListener(AsmrMoreClickListener(this, 1))
        homeBinding.reportTip.setOnClickListener(BedtimeClickListener(this, homeBinding, 2))
        // Records a SLEEP remind mark stamped with the current time off the main thread, then
        // posts RefreshClockEvent so listeners reload clock data; showLoadingPage performs the
        // same two steps.
        homeBinding.btnView.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                SQLDatabase.getInstance().clockDao()
                    .insertOrUpdateRemindMark(ClockEntity(ClockType.SLEEP, System.currentTimeMillis()))
                postEvent(RefreshClockEvent())
            }
        }

        // 依次加载白噪音、舒缓音乐、ASMR列表
        lifecycleScope.launch {
            // Each load suspends before the next one starts, so the lists fill in order. An error
            // hides that list and its more button; a success with null data leaves both untouched;
            // an empty or null list inside the data is hidden by bindMusicList.
            val noiseResult = viewModel.loadSoundEffects(MusicCategory.NOISE)
            if (noiseResult.error == null) {
                val resp = noiseResult.data
                if (resp != null) {
                    bindMusicList(
                        StringDecoder.g("", ""), homeBinding.noiseList, homeBinding.moreNoise,
                        resp.list, MusicCategory.NOISE
                    )
                }
            }
            if (noiseResult.error != null) {
                homeBinding.noiseList.visibility = View.GONE
                homeBinding.moreNoise.visibility = View.GONE
            }

            val soothingResult = viewModel.loadSoundEffects(MusicCategory.SOOTHING)
            if (soothingResult.error == null) {
                val resp = soothingResult.data
                if (resp != null) {
                    bindMusicList(
                        StringDecoder.g("", ""), homeBinding.soothingList, homeBinding.moreSoothing,
                        resp.list, MusicCategory.SOOTHING
                    )
                }
            }
            if (soothingResult.error != null) {
                homeBinding.soothingList.visibility = View.GONE
                homeBinding.moreSoothing.visibility = View.GONE
            }

            val asmrResult = viewModel.loadSoundEffects(MusicCategory.ASMR)
            if (asmrResult.error == null) {
                val resp = asmrResult.data
                if (resp != null) {
                    bindMusicList(
                        StringDecoder.g("", ""), homeBinding.focusList, homeBinding.moreFocus,
                        resp.list, MusicCategory.ASMR
                    )
                }
            }
            if (asmrResult.error != null) {
                homeBinding.focusList.visibility = View.GONE
                homeBinding.moreFocus.visibility = View.GONE
            }
        }

        // Picking a time in the dialog updates this label through the callback, and
        // observeAlarmEvents also updates it from StartTimeChangedEvent.
        homeBinding.alarmLabel.text = viewModel.getAlarmTimeText()
        homeBinding.alarm.setOnClickListener {
            showPickTimeDialog { homeBinding.alarmLabel.text = it }
        }
        homeBinding.alarm.visibility = if (!AppSettings.wakeupAlarmEnabled) View.GONE else View.VISIBLE
        observeAlarmEvents(homeBinding.alarm, homeBinding.alarmLabel)
        // The bedtime card and the red dot both follow hasShowBelreDexTip, so they start out
        // either both shown or both hidden.
        homeBinding.reportTip.visibility = if (!AppSettings.hasShowBelreDexTip) View.GONE else View.VISIBLE
        homeBinding.redDot.visibility = if (AppSettings.hasShowBelreDexTip) View.VISIBLE else View.GONE
        homeBinding.reportTipLabel.text = getString(
            R.string.blood_pressure_Sleep_Content35,
            TimeUtils.format(AppSettings.bedtime, StringDecoder.g("", ""))
        )

        // CREATED as the minimum state lets a stop posted while the activity is in the background
        // still bring back the home page.
        observeEvent<SleepStopEvent>(minActiveState = Lifecycle.State.CREATED) {
            showHomePage()
        }
        // Shows or hides the card and dot together and refreshes the bedtime text. When the card
        // ends up hidden, articles are requested again so the article card can take its place.
        observeEvent<BedtimeVisibleEvent>(minActiveState = Lifecycle.State.CREATED) { event ->
            homeBinding.redDot.visibility = if (!event.visible) View.GONE else View.VISIBLE
            homeBinding.reportTip.visibility = if (!event.visible) View.GONE else View.VISIBLE
            homeBinding.reportTipLabel.text = getString(
                R.string.blood_pressure_Sleep_Content35,
                TimeUtils.format(AppSettings.bedtime, StringDecoder.g("", ""))
            )
            if (homeBinding.reportTip.visibility == View.GONE) {
                loadArticles()
            }
        }

        homeBinding.article.setOnClickListener(ArticleClickListener(this, homeBinding, 0))
        // 文章卡片只在就寝卡片隐藏时显示
        viewModel.articles.observe(this) { articles ->
            homeBinding.article.visibility =
                if (homeBinding.reportTip.visibility == View.GONE && articles != null) View.VISIBLE else View.GONE
            if (articles != null) {
                homeBinding.articleTitle.text = articles.title
                homeBinding.articleContent.text = articles.content
                Glide.with(homeBinding.articleCover).load(articles.imgUrl).into(homeBinding.articleCover)
            }
        }
        loadArticles()
        observeEvent<ArticleRefreshEvent>(minActiveState = Lifecycle.State.CREATED) {
            loadArticles()
        }

        homeBinding.music.visibility = View.VISIBLE
        homeBinding.scrollView.setOnScrollChangeListener(HomeScrollChangeListener(this))
        // If monitoring is already running, for example when the screen is reopened during a
        // session, it jumps straight to the analyzing page and skips the home ad.
        if (ResourceCallback.isStarted()) {
            showAnalyzingPage()
        } else {
            showNativeAd()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the tip activity launched by startWithTip; only an OK result
        // continues into the loading page.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showLoadingPage()
        }
    }

    // 监测中不响应返回键，否则展示插屏广告后关闭页面
    override fun onBackPressed() {
        // While monitoring, super is never called, so the back press is ignored completely.
        // Otherwise the activity finishes only once the interstitial closes or fails to show.
        if (!isMonitoring) {
            AdManager.showInterstitial(this, StringDecoder.g("", ""), true, object : AdEventListener() {
                override fun onShowFailed(platform: Platform, type: ShowType, position: Int, adUnit: String) {
                    super.onShowFailed(platform, type, position, adUnit)
                    finish()
                }

                override fun onAdClosed(time: Long, value: Double) {
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        cancelAnimations()
        super.onDestroy()
    }

    /**
     * 播放列表为空时提示并返回false
     */
    fun checkPlaylist(): Boolean {
        // A null queue counts as empty, just like an empty list.
        val list = PlaybackController.currentItems
        val hasMusic = !list.isNullOrEmpty()
        if (!hasMusic) {
            ToastUtils.showShort(R.string.blood_pressure_Sleep_Content75)
        }
        return hasMusic
    }

    /**
     * 结束监测并回到主页
     */
    fun stopSleep() {
        // Stops and saves the session through ResourceCallback, notifies stop listeners, then
        // returns to the home page, which also requests a new native ad.
        ResourceCallback.stop()
        ResourceCallback.save(true)
        ResourceCallback.notifyStopped()
        showHomePage()
    }

    fun bindMusicList(
        tag: String,
        recyclerView: RecyclerView,
        titleView: View,
        list: List<MusicData>?,
        category: MusicCategory
    ) {
        // Ad rows are numbered from 1 in the order they are inserted. The counter is local, so
        // each list starts again at 1.
        var nativeAdIndex = 1
        if (list == null || list.isEmpty()) {
            recyclerView.visibility = View.GONE
            titleView.visibility = View.GONE
        } else {
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val adapter = MusicAdapter(tag)
            adapter.setOnItemClickListener(MusicItemClickListener(adapter, category, this))
            // Registered before the adapter is attached and before the rows are set, so it covers
            // the first layout of the list.
            adapter.registerAdShowCheck(recyclerView)
            recyclerView.adapter = adapter
            val items = ArrayList<MusicItem>()
            // Example with 7 tracks and ads enabled: music 0, 1, 2, ad 1, music 3, 4, 5, ad 2,
            // music 6, giving 9 rows. No ad follows the last track unless the count is a multiple
            // of 3.
            list.forEachIndexed { index, musicData ->
                items.add(MusicItem(DataType.Sleep_Home_Music_List, musicData))

                // 每3首音乐后插入一条原生广告
                if (AdManager.isAdEnabled(tag) && (index + 1) % 3 == 0) {
                    items.add(MusicItem(DataType.AD15, index = nativeAdIndex))
                    nativeAdIndex++
                }
            }
            adapter.setList(items)
        }
    }

    /**
     * 渐显并从下方移入的动画
     */
    fun createFadeInAnimation(): AnimationSet {
        // The duration is set on the set, and it also applies to both child animations, so the
        // fade and the slide each take 1500 ms.
        val set = AnimationSet(false)
        set.duration = 1500L
        val alpha = AlphaAnimation(0.0f, 1.0f)
        // The Y delta goes from 1.0 to 0.0 of the view's own height, so a 40 px tall view starts
        // 40 px below its place and rises into it while it fades in.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        set.addAnimation(alpha)
        set.addAnimation(translate)
        animationSets.add(set)
        return set
    }

    /**
     * 闹钟时间距离当前不足30分钟时先弹窗确认
     */
    fun startSleep() {
        // The confirm dialog appears only when the bedtime alarm is off and the wake-up time is 30
        // minutes or less ahead of now by clock time. When the bedtime alarm is on, this check is
        // skipped and the session starts through startWithTip. Confirming is handled by
        // SleepTipConfirmListener; cancelling just closes the dialog.
        if (!AppSettings.bedtimeAlarmEnabled && !isIntervalEnough(System.currentTimeMillis(), AppSettings.wakeUpTime)) {
            val builder = CommonTipDialog.Builder(
                R.string.blood_pressure_Sleep_Content77,
                R.string.blood_pressure_Sleep_Content78,
                R.drawable.bg_radius14_6384fe
            )
            builder.setPositiveButton(R.string.blood_pressure_Sleep_Content79, SleepTipConfirmListener(this))
            builder.setNegativeButton(R.string.blood_pressure_Sleep_Content80, null)
            builder.show(supportFragmentManager)
        } else {
            startWithTip()
        }
    }

    /**
     * Used by both the home page and the analyzing page. Each call adds a new pair of observers
     * bound to the given views, so it should run once per view pair.
     */
    fun observeAlarmEvents(group: ViewGroup, textView: TextView) {
        observeEvent<SwitchChangedEvent>(minActiveState = Lifecycle.State.CREATED) { event ->
            group.visibility = if (!event.enabled) View.GONE else View.VISIBLE
        }
        observeEvent<StartTimeChangedEvent>(minActiveState = Lifecycle.State.CREATED) { event ->
            textView.text = event.time
        }
    }

    /**
     * The placeholder container is shown once an ad loads and hidden on failure; the inner
     * placeholder view is hidden once the ad actually shows. canShow stops display on a finishing
     * or destroyed activity.
     */
    fun showNativeAd() {
        AdManager.showNative(
            binding.layoutSleepHome.adPlaceholder.rlAd,
            NativeViewType.Native17,
            StringDecoder.g("", ""),
            ShowType.Mix,
            object : AdViewListener() {
                override fun onShow(type: ShowType?) {
                    binding.layoutSleepHome.adPlaceholder.placeholderAd.visibility = View.GONE
                }

                override fun onLoaded(code: Int?) {
                    binding.layoutSleepHome.adPlaceholder.root.visibility = View.VISIBLE
                }

                override fun onLoadFailed(code: Int?) {
                    binding.layoutSleepHome.adPlaceholder.root.visibility = View.GONE
                }

                override fun canShow(): Boolean {
                    return !isFinishing && !isDestroyed
                }
            }
        )
    }

    /**
     * 选择闹钟时间；与就寝时间相差不足30分钟时先弹窗确认
     */
    fun showPickTimeDialog(onPicked: (String) -> Unit) {
        // When the bedtime alarm is on and the picked time is 30 minutes or less after bedtime,
        // AlarmConfirmListener receives the time and callback to finish the choice after
        // confirmation. Otherwise the time is saved at once, the label is updated, and
        // StartTimeChangedEvent is posted so the other page's alarm label follows.
        val onTimePicked: (Long) -> Unit = { time ->
            if (AppSettings.bedtimeAlarmEnabled && !isIntervalEnough(AppSettings.bedtime, time)) {
                val builder = CommonTipDialog.Builder(
                    R.string.blood_pressure_Sleep_Content77,
                    R.string.blood_pressure_Sleep_Content78,
                    R.drawable.bg_radius14_6384fe
                )
                builder.setPositiveButton(
                    R.string.blood_pressure_Sleep_Content79,
                    AlarmConfirmListener(time, this, onPicked)
                )
                builder.setNegativeButton(R.string.blood_pressure_Sleep_Content80, null)
                builder.show(supportFragmentManager)
            } else {
                AppSettings.setWakeTime(time)
                val timeText = viewModel.formatAlarmTime(time)
                onPicked(timeText)
                postEvent(StartTimeChangedEvent(timeText))
            }
        }
        val dialog: BaseVbBottomSheetDialogFragment<DialogSleepPickTimeBinding> =
            SleepPickTimeBottomDialog(AppSettings.wakeUpTime, onTimePicked)
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * Reading all three lazy bindings inflates any stub not yet inflated before it is hidden or
     * shown.
     */
    fun showAnalyzingPage() {
        binding.layoutSleepHome.root.visibility = View.GONE
        loadingBinding.root.visibility = View.GONE
        quitBinding.root.visibility = View.GONE
        analyzingBinding.root.visibility = View.VISIBLE
        isMonitoring = true
    }

    fun showHomePage() {
        binding.layoutSleepHome.root.visibility = View.VISIBLE
        loadingBinding.root.visibility = View.GONE
        quitBinding.root.visibility = View.GONE
        analyzingBinding.root.visibility = View.GONE
        isMonitoring = false
        showNativeAd()
    }

    /**
     * Hides the home page but does not touch the analyzing page, which is safe on this path
     * because it is only reached from the home page.
     */
    fun showLoadingPage() {
        lifecycleScope.launch(Dispatchers.IO) {
            SQLDatabase.getInstance().clockDao()
                .insertOrUpdateRemindMark(ClockEntity(ClockType.SLEEP, System.currentTimeMillis()))
            postEvent(RefreshClockEvent())
        }
        binding.layoutSleepHome.root.visibility = View.GONE
        loadingBinding.root.visibility = View.VISIBLE
        isMonitoring = true
        // Clears sets from an earlier run first, so repeated starts neither let old listeners fire
        // nor make the list keep growing.
        cancelAnimations()
        val loading = loadingBinding
        val firstAnimation = createFadeInAnimation()
        firstAnimation.start()
        loading.title.animation = firstAnimation
        val secondAnimation = createFadeInAnimation()
        secondAnimation.start()
        // 动画结束1.5秒后进入分析页并开始监测
        secondAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                lifecycleScope.launch {
                    delay(1500L)
                    showAnalyzingPage()
                    // The session starts only after the analyzing page is visible, in this order:
                    // start, begin timing, notify listeners.
                    ResourceCallback.start()
                    ResourceCallback.startTiming()
                    ResourceCallback.notifyStarted()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}
        })
        loading.content.animation = secondAnimation
    }

    /**
     * 已看过睡前提示则直接开始，否则先打开提示页
     */
    fun startWithTip() {
        // When the stored flag is true the tip is skipped. Otherwise the tip activity's OK result
        // comes back through onActivityResult with code 100.
        if (MmkvStore.getBoolean(StringDecoder.g("", ""), false)) {
            showLoadingPage()
        } else {
            startActivityForResult(Intent(this, SleepTipActivity::class.java), 100)
        }
    }

    fun loadArticles() {
        val model = viewModel
        // The request runs in the view-model scope, so it is not cancelled with this activity's
        // lifecycle; results reach the page through viewModel.articles.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.requestArticles()
        }
    }

    /**
     * 取消所有动画
     */
    fun cancelAnimations() {
        animationSets.forEach { it.cancel() }
        animationSets.clear()
    }

    /**
     * 两个时间按一天内的时刻比较，相差是否超过30分钟
     */
    fun isIntervalEnough(first: Long, second: Long): Boolean {
        // Both inputs are reduced to a time of day, in milliseconds as the one-day subtraction
        // implies, and the gap is measured forward from first to second, wrapping past midnight.
        // For example, 23:00 to 07:00 gives 24 h minus 16 h, which is 8 h, so true; 23:50 to 00:10
        // gives 20 min, so false; equal times give 0. Exactly 30 minutes also returns false
        // because the comparison is strict.
        val firstTime = TimeUtils.getTimeOfDay(first)
        val secondTime = TimeUtils.getTimeOfDay(second)
        return if (firstTime > secondTime) {
            TimeUnit.DAYS.toMillis(1L) - (firstTime - secondTime) > TimeUnit.MINUTES.toMillis(30L)
        } else {
            secondTime - firstTime > TimeUnit.MINUTES.toMillis(30L)
        }
    }

    companion object {
        /**
         * Plain launch with no extras or result; the page reads all of its state from settings and
         * ResourceCallback.
         */
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, SleepHomeActivity::class.java))
        }
    }

    /**
     * An inner class, so it can call the activity's getString when formatting durations.
     */
    inner class MusicAdapter(val tagType: String) : BaseDataAdapter<MusicItem, BaseViewHolder>() {
        init {
            // Only the music layout is registered here, keyed by the same ordinal MusicItem
            // reports as its itemType.
            addItemType(
                DataType.Sleep_Home_Music_List.ordinal,
                R.layout.item_sleep_home_music
            )
        }

        /**
         * The key joins the adapter's tag and the row's index; music rows keep the default index
         * of -1, while ad rows carry 1, 2, and so on.
         */
        override fun getItemKey(item: MusicItem): String {
            return tagType + item.index
        }

        override fun convert(holder: BaseViewHolder, item: MusicItem) {
            super.convert(holder, item)
            if (item.dataType == DataType.Sleep_Home_Music_List) {
                // Rows of other types, and music rows without data, get no extra binding here
                // beyond the super call.
                val musicData = item.musicData ?: return
                val cover = holder.getView<ShapeableImageView>(R.id.iv_cover)
                Glide.with(cover).load(musicData.iconUrl).into(cover)
                holder.setText(R.id.tv_title, musicData.name)
                // The duration is shown in whole minutes rounded up: 125 gives 2 with remainder 5,
                // so 3; 120 gives exactly 2; 0 gives 0.
                val minute = musicData.duration / 60
                holder.setText(
                    R.id.tv_duration,
                    getString(
                        R.string.blood_pressure_Sleep_Content58,
                        if (musicData.duration % 60 > 0) {
                            minute + 1
                        } else {
                            minute
                        }.toString()
                    )
                )
            }
        }
    }

    /**
     * A row is either a track with musicData or an ad marker with an index, told apart by
     * dataType.
     */
    class MusicItem(
        val dataType: DataType,
        val musicData: MusicData? = null,
        val index: Int = -1
    ) : MultiItemEntity {
        /**
         * The ordinal ties each row to the layout registered with addItemType for the same
         * DataType.
         */
        override val itemType: Int
            get() = dataType.ordinal
    }

}

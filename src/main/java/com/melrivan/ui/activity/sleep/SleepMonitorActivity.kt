/*
 * Runs the sleep monitoring screen, whose three view stubs (loading, analyzing, quit) are inflated
 * lazily on first use. On creation it picks one of three entries: an analysis that is already
 * running shows its UI directly, a stored flag plays a fade-in loading sequence, and otherwise a
 * tip screen opens whose result decides between loading and closing. Touching analyzingBinding
 * inflates the analysis layout and sets analyzingShown, which gates most refresh methods.
 * Playback, noise and recording LiveData observers are attached once per resume, guarded by
 * observersAttached, and removed in onPause. Every exit goes through showAdThenExit, which may
 * show an interstitial before finishing.
 */
package com.melrivan.ui.activity.sleep

import com.blankj.utilcode.util.BarUtils

import adlisteners.AdEventListener
import ads.AdManager
import app.log.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import strings.StringDecoder
import app.ui.click2.QuitClickListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.android.billingclient.api.e0_2
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ActivitySleepMonitorBinding
import com.melrivan.databinding.LayoutSleepAnalyzingBinding
import com.melrivan.databinding.LayoutSleepLoadingBinding
import com.melrivan.databinding.LayoutSleepQuitBinding
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.player.PlaybackController
import com.melrivan.record.SoundRecordManager
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.viewmodel.SleepHomeViewModel
import com.tencent.mmkv.MMKV
import dialog.QuitDialogClickListener
import events.DeviceNameEvent
import events.MainTabSwitchEvent
import events.MusicListStateEvent
import events.NavigationIntent
import events.SleepFinishEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import noise.NoisePlayManager
import permission.PermissionDialogBuilder
import playlist.PlayModeHolder.PlayMode
import schedule.ScheduleBase
import settings.AppSettings
import sleepui.DeviceNameUpdateHandler
import sleepui.MusicInfoClickListener
import sleepui.MusicListClickListener
import sleepui.MusicListSelectHandler
import notice.NoticeKeys
import sleepui.PermissionLinkSpan
import sleepui.PlayingIconClickAction
import app.common.MmkvStore
import time.Clock
import tracker.ActivityTracker
import app.logging.applyStatusBarPadding
import app.logging.CoroutineScopes.backgroundScope
import app.logging.logPressureDebug
import app.logging.logDebugWithTag
import app.logging.setDebouncedClickListener

/**
 * The view model supplies the device name, and the root binding holds the vsSleepLoading,
 * vsSleepAnalyzing and vsSleepQuit stubs inflated below.
 */
class SleepMonitorActivity :
    BaseActivity<SleepHomeViewModel, ActivitySleepMonitorBinding>() {

    /**
     * Both launchers close any existing instance through ActivityTracker before starting a new
     * one, so a relaunch replaces the screen instead of stacking on top of it.
     */
    companion object Starter {
        /**
         * Exposes the companion object as a static field for Java callers.
         */
        @JvmField
        val LAUNCHER: Starter = this

        /**
         * Key under which initView reads the serialized launch source.
         */
        val EXTRA_DATA = StringDecoder.decode("", "")

        /**
         * Process-wide flag that showAdThenExit reads to skip the exit interstitial. Only
         * launchFromActivity writes it, so a later start() call keeps whatever value was set last.
         */
        var bypassAd = false

        fun launchFromActivity(
            activity: AppCompatActivity,
            bypassAd: Boolean = false
        ) {
            logDebugWithTag(
                StringDecoder.decode("", ""),
                "PressureLog"
            )
            ActivityTracker.finishActivity(
                SleepMonitorActivity::class.java
            )
            // Stored before startActivity so that the new instance already sees the value when it
            // later exits.
            Starter.bypassAd = bypassAd
            activity.startActivity(
                Intent(
                    activity,
                    SleepMonitorActivity::class.java
                )
            )
        }

        /**
         * Attaches the NoticeKeys source as a serializable extra, which initView logs as an
         * analytics event. Unlike launchFromActivity, this leaves bypassAd unchanged.
         */
        fun start(
            context: Context,
            source: NoticeKeys
        ) {
            ActivityTracker.finishActivity(
                SleepMonitorActivity::class.java
            )
            val intent = Intent(
                context,
                SleepMonitorActivity::class.java
            )
            intent.putExtra(
                StringDecoder.decode("", ""),
                source
            )
            logDebugWithTag(
                StringDecoder.decode("", ""),
                "PressureLog"
            )
            context.startActivity(
                intent
            )
        }
    }

    /**
     * The lazy delegate makes sure inflate() runs at most once, because a ViewStub cannot be
     * inflated a second time after it has replaced itself.
     */
    val loadingBinding by lazy {
        LayoutSleepLoadingBinding.bind(
            getBinding().vsSleepLoading.inflate()
        )
    }
    /**
     * Becomes true inside analyzingBinding's initializer and never goes back to false.
     * refreshPermissionHint, updateIndicator, showMinutesCount and onResume use it to avoid
     * touching, and so inflating, the analysis layout too early.
     */
    var analyzingShown = false
    /**
     * Guards observeViewModels against registering duplicate LiveData observers; onPause clears it
     * after removing them.
     */
    var observersAttached = false
    /**
     * Set to true when loading or analysis starts and back to false on finish; showAdThenExit uses
     * it to choose between two interstitial keys.
     */
    var isTransitioning = false
    val analyzingBinding by lazy {
        // Must be set before the calls below, because refreshPermissionHint and updateIndicator
        // return early while it is still false.
        analyzingShown = true
        LayoutSleepAnalyzingBinding.bind(
            getBinding().vsSleepAnalyzing.inflate()
        ).apply {
            sleepMonitor.applyStatusBarPadding()
            deviceNameTv.text = getViewModel().currentDeviceName()
            refreshPermissionHint(this@apply)

            // AnalyzingLoadTask receives this binding and runs on the IO dispatcher inside the
            // activity's lifecycle scope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch(
                Dispatchers.IO,
                block = AnalyzingLoadTask(this@apply, null)
            )

            // Clock style 0 shows the sleep start time; any other style hides it.
            sleepStartTimeTv.visibility =
                if (
                    AppSettings.clockStyle == 0
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The same clock style value selects one of two pairs of 12-hour and 24-hour format
            // patterns for the clock.
            if (AppSettings.clockStyle == 0) {
                clockTime.setFormat12Hour(
                    StringDecoder.decode("", "")
                )
                clockTime.setFormat24Hour(
                    StringDecoder.decode("", "")
                )
            } else {
                clockTime.setFormat12Hour(
                    StringDecoder.decode("", "")
                )
                clockTime.setFormat24Hour(
                    StringDecoder.decode("", "")
                )
            }

            musicListBtn.setOnClickListener(
                MusicListClickListener(
                    this@SleepMonitorActivity,
                    this@apply,
                    0
                )
            )
            closeView.setOnClickListener(
                com.google.android.material.search.j_2(
                    this@SleepMonitorActivity,
                    2
                )
            )
            sleepStopBtn.setOnClickListener(
                QuitClickListener(
                    this@SleepMonitorActivity,
                    1
                )
            )
            musicListBtn.visibility =
                if (AppSettings.musicListEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Both bus subscriptions are bound to this activity at the CREATED state and are
            // registered only once, when the layout is built; onPause does not remove them.
            val state = Lifecycle.State.CREATED
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
                this@SleepMonitorActivity,
                MusicListStateEvent::class.java.name,
                state,
                Dispatchers.Main.immediate,
                MusicListSelectHandler(musicListBtn)
            )
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
                this@SleepMonitorActivity,
                DeviceNameEvent::class.java.name,
                state,
                Dispatchers.Main.immediate,
                DeviceNameUpdateHandler(deviceNameTv)
            )
            playingCloseView.setDebouncedClickListener(
                PlayingCloseAction(this@SleepMonitorActivity)
            )
            // Play and next receive isMusicQueued as a check; when the queue is empty, that check
            // opens the music list and returns false.
            playingPlayBtn.setDebouncedClickListener(
                PlayPauseAction(this@SleepMonitorActivity::isMusicQueued)
            )
            playingNextBtn.setDebouncedClickListener(
                PlayNextAction(this@SleepMonitorActivity::isMusicQueued)
            )
            playModeIv.setDebouncedClickListener(
                PlayModeAction.INSTANCE
            )
            playModeTv.setDebouncedClickListener(
                PlayModeTextAction.INSTANCE
            )
            currentMusicInfoLayout.setOnClickListener(
                MusicInfoClickListener(
                    this@SleepMonitorActivity,
                    0
                )
            )
            relaxBtn.setDebouncedClickListener(
                RelaxAction(this@SleepMonitorActivity)
            )
            noiseStatusLayout.setDebouncedClickListener(
                NoiseLayoutAction(this@SleepMonitorActivity)
            )
            // Sets the initial indicator, play icon and repeat mode from the current player state;
            // after that, the observers in observeViewModels keep them up to date.
            updateIndicator(this@apply)
            playingPlayBtn.setImageResource(
                if (PlaybackController.isPlaying()) {
                    R.drawable.svg_pause2
                } else {
                    R.drawable.svg_play2
                }
            )
            updateRepeatMode(
                this@apply,
                PlaybackController.playlistManager.modeHolder.mode
            )
            AdManager.showBannerAd(
                musicBannerContainer,
                StringDecoder.decode("", ""),
                null
            )
        }
    }

    /**
     * Quit layout, inflated the first time it is read; its two buttons get their listeners only at
     * that moment.
     */
    val quitBinding by lazy {
        LayoutSleepQuitBinding.bind(
            getBinding().vsSleepQuit.inflate()
        ).apply {
            quit.setOnClickListener(QuitDialogClickListener(this@SleepMonitorActivity, 4))
            continueButton.setOnClickListener(
                com.google.android.material.search.i_2(this@SleepMonitorActivity, 2)
            )
        }
    }

    // 维护所有的动画
    val runningAnimations = mutableListOf<AnimationSet>()

    /**
     * Reads analyzingShown again at call time, even though the initializer above passes in its own
     * binding. When the permission is granted, the minutes line appears and is reset to 0, and the
     * LiveData in onRecordMinutes later updates it.
     */
    fun refreshPermissionHint(
        binding: LayoutSleepAnalyzingBinding
    ) {
        if (analyzingShown) {
            if (PermissionDialogBuilder.isGranted(
                    this,
                    StringDecoder.decode("", "")
                )
            ) {
                binding.blueToothText.visibility = View.VISIBLE
                binding.permissionWarningTv.visibility = View.GONE
                showMinutesCount(binding, 0)
            } else {
                binding.blueToothText.visibility = View.GONE
                binding.permissionWarningTv.visibility = View.VISIBLE
                if (analyzingShown) {
                    val headlineSpan = PermissionLinkSpan(
                        this
                    )
                    val part1 = android.support.v4.media.c_2.d(
                        Ktx,
                        R.string.blood_pressure_Sleep22
                    )
                    val part2 = android.support.v4.media.c_2.d(
                        Ktx,
                        R.string.blood_pressure_Sleep23
                    )
                    // Example: if part1 has 10 characters, the span covers from index 10 to the
                    // end, which is the joining space plus all of part2, so only the second
                    // sentence takes the link style.
                    val finalStr = "$part1 $part2"
                    val spannable = SpannableString(finalStr).apply {
                        setSpan(
                            headlineSpan,
                            part1.length,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.permissionWarningTv.text = spannable
                    // Without this movement method, a clickable span in a TextView does not
                    // receive taps.
                    binding.permissionWarningTv.movementMethod =
                        LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * An AnimationSet's own duration is pushed down to its children, so the fade from 0 to 1 and
     * the slide from one view-height below up to its place both take 1500 ms. Each new set is
     * recorded in runningAnimations so that cancelAnimations can stop it later.
     */
    fun createFadeInAnimation(): AnimationSet {
        return AnimationSet(false).apply {
            duration = 1500L
            val alpha = AlphaAnimation(
                0f,
                1f
            )
            val slide = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            addAnimation(alpha)
            addAnimation(slide)
            runningAnimations.add(this)
        }
    }

    /**
     * Only the three known play modes change the icon and label; any other value, including null,
     * leaves them as they were.
     */
    fun updateRepeatMode(
        binding: LayoutSleepAnalyzingBinding,
        mode: Enum<*>?
    ) {
        when (mode) {
            PlayMode.LIST_CYCLE -> {
                binding.playModeIv.setImageResource(R.drawable.svg_ic_repeat)
                binding.playModeTv.text = getString(R.string.blood_pressure_Sleep_Content72)
            }

            PlayMode.RANDOM -> {
                binding.playModeIv.setImageResource(R.drawable.svg_ic_random)
                binding.playModeTv.text = getString(R.string.blood_pressure_Sleep_Content74)
            }

            PlayMode.SINGLE_CYCLE -> {
                binding.playModeIv.setImageResource(R.drawable.svg_ic_single_cycle)
                binding.playModeTv.text = getString(R.string.blood_pressure_Sleep_Content73)
            }

            else -> {}
        }
    }

    /**
     * Picks which indicator to use: the noise icon when at least one noise is playing, the music
     * icon when a playlist exists, and neither otherwise. Only the chosen icon is updated, so the
     * other one keeps whatever visibility it had before.
     */
    fun updateIndicator(
        binding: LayoutSleepAnalyzingBinding
    ) {
        if (!analyzingShown) {
            return
        }

        val view: ImageView? =
            if (
                NoisePlayManager.playingNoises.size > 0
            ) {
                binding.playingIcon2
            } else if (
                !PlaybackController.playlistManager.hasPlaylist
            ) {
                null
            } else {
                binding.playingIcon1
            }

        if (view == null) {
            binding.playingIcon1.visibility =
                View.INVISIBLE
            binding.playingIcon2.visibility =
                View.INVISIBLE
            return
        }

        if (
            NoisePlayManager.playingNoises.size > 0 ||
            !!PlaybackController.playlistManager.hasPlaylist) {
            view.visibility = View.VISIBLE
            val isNoise = NoisePlayManager.playingNoises.size > 0

            // The icon takes a fixed color literal when MyMusicRepository finds a current item for
            // the active source (noise or music); otherwise it takes color t4.
            view.setColorFilter(
                if (MyMusicRepository.findCurrentPlaylistItem(isNoise) != null) -16057 else android.support.v4.media.a_2.d(
                    Ktx,
                    R.color.t4
                )
            )

            view.setDebouncedClickListener(
                PlayingIconClickAction(isNoise, this)
            )
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns true when PlaybackController has a non-empty item list. A null or empty list opens
     * the music list as a side effect and returns false, so the caller skips its action.
     */
    fun isMusicQueued(): Boolean {
        val queue = PlaybackController.currentItems
        val queued = !queue.isNullOrEmpty()
        if (!queued) {
            openMusicList()
        }
        return queued
    }

    /**
     * Reading analyzingBinding inside the delayed block inflates the analysis layout if it does
     * not exist yet. The 300 ms delay runs after the music list screen has been started.
     */
    fun openMusicList() {
        SleepMusicListActivity.start(
            this,
            null
        )
        backgroundScope.launch {
            delay(300L)
            // The tab event names the noise section when the noise status row is visible and the
            // music section otherwise, so the relax tab opens on whatever is currently playing.
            if (
                analyzingBinding.noiseStatusLayout.visibility == View.VISIBLE
            ) {
                val event = MainTabSwitchEvent(
                    MainActivity.MainTab.RELAX,
                    MainActivity.MainEvents.NOISE
                )
                (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                    .postEvent(
                        MainTabSwitchEvent::class.java.name,
                        event
                    )
            } else {
                val event = MainTabSwitchEvent(
                    MainActivity.MainTab.RELAX,
                    MainActivity.MainEvents.MUSIC
                )
                (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                    .postEvent(
                        MainTabSwitchEvent::class.java.name,
                        event
                    )
            }
        }
    }

    fun playLoadingAnimation() {
        loadingBinding.loadingLayout.visibility = View.VISIBLE

        isTransitioning = true

        // Stops and forgets any earlier sets first, so runningAnimations holds only the two sets
        // created here.
        cancelAnimations()
        loadingBinding.apply {
            title.animation = createFadeInAnimation().apply {
                start()
            }

            content.animation = createFadeInAnimation().apply {
                start()
                // Only the content animation gets a listener. Both sets start together with the
                // same duration, so its end marks the end of the whole intro.
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit
                    override fun onAnimationRepeat(animation: Animation?) = Unit

                    override fun onAnimationEnd(animation: Animation?) {
                        // Because this uses the lifecycle scope, destroying the activity during
                        // the 1500 ms pause cancels it, and the session never starts. The analysis
                        // UI is shown before ResourceCallback is started and notified.
                        lifecycleScope.launch {
                            delay(1500)
                            startAnalysisUi()
                            ResourceCallback.start()
                            ResourceCallback.startTiming()
                            ResourceCallback.notifyStarted()
                        }
                    }
                })
            }
        }
    }

    fun cancelAnimations() {
        runningAnimations.forEach { it.cancel() }
        runningAnimations.clear()
    }

    /**
     * During analysis, back goes through tryShowBackAd, which ends by clicking the stop button.
     * Before analysis it exits without opening MainActivity.
     */
    override fun onBackPressed() {
        if (analyzingShown) {
            tryShowBackAd()
        } else {
            showAdThenExit(false)
        }
    }

    override fun initView(
        savedInstanceState: Bundle?
    ) {
        // 设置透明状态栏
        val decorView = window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT
        // 隐藏ActionBar
        actionBar?.hide()
        BarUtils.setStatusBarLightMode(
            this, false
        )

        // 数据上报
        Analytics.logPageView(
            StringDecoder.decode("", "")
        )
        AdManager.clearCache(
            StringDecoder.decode("", "")
        )

        // Only values that really are NoticeKeys get logged; a missing or foreign extra is
        // ignored.
        intent.getSerializableExtra(
            EXTRA_DATA
        ).also {
            if (
                it != null && it is NoticeKeys
            ) {
                Analytics.logEvent(
                    StringDecoder.decode("", ""),
                    Pair(
                        StringDecoder.decode("", ""), it.name
                    )
                )
            }
        }

        // The title comes from one of three strings, chosen by two checks on the current time; the
        // third string applies when neither check matches.
        if (com.google.gson.internal.g.h(Clock.now())) {
            loadingBinding.title.text = resources.getString(R.string.blood_pressure_Sleep_morning)
        } else if (com.google.gson.internal.g.j(Clock.now())) {
            loadingBinding.title.text =
                resources.getString(R.string.blood_pressure_Sleep_afternoon)
        } else {
            loadingBinding.title.text = resources.getString(R.string.blood_pressure_Sleep_Content13)
        }
        // A SleepFinishEvent delivered while resumed clears isTransitioning, then exits and opens
        // MainActivity.
        val state = Lifecycle.State.RESUMED
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this,
            SleepFinishEvent::class.java.name,
            state,
            Dispatchers.Main.immediate
        ) { _: SleepFinishEvent ->
            isTransitioning = false
            showAdThenExit(true)
        }

        // Priority order: an analysis that is already running wins, then the stored flag that
        // skips the tip screen, then the tip screen itself, whose result arrives in
        // onActivityResult under request code 100.
        if (ResourceCallback.isStarted()) {
            startAnalysisUi()
        } else if (
            MmkvStore.getBoolean(
                StringDecoder.decode("", ""), false
            )) {
            playLoadingAnimation()
        } else {
            startActivityForResult(
                Intent(
                    this,
                    SleepTipActivity::class.java
                ),
                100
            )
        }
        // The permission request runs on every creation, whichever of the three entry paths was
        // taken.
        val permissionRequest = PermissionDialogBuilder(this)
        permissionRequest.permission(StringDecoder.decode("", ""))
        permissionRequest.request(e0_2())
    }

    /**
     * Swaps the loading layout for the analysis layout, inflating it and setting analyzingShown if
     * needed.
     */
    fun startAnalysisUi() {
        loadingBinding.loadingLayout.visibility = View.GONE
        analyzingBinding.analyzingLayout.visibility = View.VISIBLE
        isTransitioning = true
        refreshSessionSummary()
        val currentSchedule = PlaybackController.scheduleLiveData.value
        val binding = analyzingBinding
        // The play mode controls and the track name are shown only when the current schedule has a
        // non-empty start label; otherwise they keep their layout defaults until the schedule
        // observer runs.
        if (
            currentSchedule != null &&
            !currentSchedule.startLabel.isNullOrEmpty()
            ) {
            binding.playModeTv.visibility =
                View.VISIBLE
            binding.playModeIv.visibility =
                View.VISIBLE
            binding.playingName.text = currentSchedule.startLabel
        }
        // Needed here because, on the loading path, onResume ran while analyzingShown was still
        // false and so attached no observers.
        observeViewModels()
    }

    /**
     * Example: with noises [A, B, C] playing, the primary label shows A and the secondary label
     * shows "B, C" (joinToString uses ", "); with a single noise, the secondary label is empty.
     * The playing icon animates only while playingCount() is above zero.
     */
    fun refreshSessionSummary() {
        val binding = analyzingBinding
        if (
            NoisePlayManager.playingNoises.size > 0
            ) {
            binding.currentMusicInfoLayout.visibility = View.GONE
            binding.noiseStatusLayout.visibility = View.VISIBLE
            if (NoisePlayManager.playingCount() > 0) {
                binding.noisePlayingIcon.playAnimation()
            } else {
                binding.noisePlayingIcon.pauseAnimation()
            }
            binding.noisePrimaryLabel.text =
                NoisePlayManager.playingNoises.first().getNameWithLanguage()
            binding.noiseSecondaryLabel.text =
                NoisePlayManager.playingNoises.drop(1).joinToString { it.getNameWithLanguage() }
        } else {
            binding.currentMusicInfoLayout.visibility = View.VISIBLE
            binding.noiseStatusLayout.visibility = View.GONE
        }
    }

    /**
     * Stops the session and saves it according to saveRecord before any navigation happens. The
     * early exit applies only when the first sleep has already been completed and the caller asks
     * for neither the main screen nor a saved record.
     */
    fun finishAnalysis(
        toMain: Boolean = true,
        saveRecord: Boolean = true
    ) {
        ResourceCallback.stop()
        ResourceCallback.save(saveRecord)
        ResourceCallback.notifyStopped()
        isTransitioning = false
        // 已进入过主页、且不强制跳转也不保存时直接退出
        if (
            !toMain &&
            AppSettings.firstSleepDone &&
            !saveRecord
        ) {
            showAdThenExit(false)
            return
        }
        val event = NavigationIntent(
            MainActivity.MainTab.REPORT
        )
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        val name = NavigationIntent::class.java.name
        core.postEvent(name, event)
        // Set after the report-tab event is posted; from then on, calls with toMain and saveRecord
        // both false take the early exit above.
        AppSettings.firstSleepDone = true
        val key = StringDecoder.decode("", "")
        try {
            // Falls back to the default MMKV instance when the shared store is null. A failure is
            // printed and ignored, so the exit below still happens.
            var mmkv = MmkvStore.mmkv
            if (mmkv == null) {
                mmkv = MMKV.defaultMMKV()
            }
            mmkv.encode(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showAdThenExit(true)
    }

    /**
     * Example: with prefix P and 42 minutes, the text becomes "P 42" and the color span covers the
     * space and the digits. Returns early until the analysis layout exists.
     */
    fun showMinutesCount(
        binding: LayoutSleepAnalyzingBinding,
        minutes: Int
    ) {
        if (!analyzingShown) {
            return
        }
        val span = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.c6
            )
        )
        val prefix = android.support.v4.media.c_2.d(
            Ktx,
            R.string.blood_pressure_Sleep20
        )
        val finalStr = "$prefix $minutes"
        val spannable = SpannableString(finalStr).apply {
            setSpan(
                span,
                prefix.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.blueToothText.text = spannable
    }

    /**
     * Does nothing while ResourceCallback reports a running session, so an exit cannot skip the
     * shutdown done in finishAnalysis. An interstitial is attempted only when bypassAd is false,
     * the decoded key is not cached, and the app is in the foreground; otherwise the screen
     * finishes at once.
     */
    fun showAdThenExit(
        needGoMain: Boolean
    ) {
        if (ResourceCallback.isStarted()) {
            return
        }
        // Local helper that captures needGoMain, so the ad callbacks and the direct path all
        // finish in the same way.
        fun finishAndGoMain() {
            if (needGoMain) MainActivity.start(this)
            this@SleepMonitorActivity.finish()
        }
        if (!bypassAd && !AdManager.isCached(StringDecoder.decode("", "")) &&
            ActivityTracker.isAppForeground(true)
        ) {
            AdManager.showInterstitialByKey(
                this,
                if (!isTransitioning) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                },
                true,
                object : AdEventListener() {

                    override fun onShowFailed(
                        platform: Platform,
                        adType: ShowType,
                        code: Int,
                        msg: String
                    ) {
                        androidx.concurrent.futures.a_2.f(
                            "VmGk4h2MgqQ=\n",
                            "Jg3Flnvj8Mk=\n",
                            platform,
                            "GH0Y2L4GKMQ=\n",
                            "axV3r+p/WKE=\n",
                            adType,
                            "7le02H2a3w==\n",
                            "gzLHqxz9uhs=\n",
                            msg
                        )
                        // The screen still finishes after a failed show, so a failed ad never
                        // leaves the user stuck on this screen.
                        super.onShowFailed(platform, adType, code, msg)
                        finishAndGoMain()
                    }

                    override fun onAdClosed(
                        duration: Long,
                        ecpm: Double
                    ) {
                        finishAndGoMain()
                    }
                }
            )
        } else {
            finishAndGoMain()
        }
    }

    /**
     * Request code 100 is the tip screen: OK starts the loading sequence and CANCELED closes this
     * screen. Any other result code leaves the screen as it is.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        when (requestCode) {
            100 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        playLoadingAnimation()
                    }

                    Activity.RESULT_CANCELED -> finish()
                }
            }
        }
    }

    /**
     * Cancelling first stops the intro sets, whose end listener would otherwise schedule the
     * analysis start.
     */
    override fun onDestroy() {
        cancelAnimations()
        super.onDestroy()
    }

    /**
     * Removes every LiveData observer that observeViewModels can register, including both schedule
     * observers, then clears the guard so the next onResume attaches a fresh set.
     */
    override fun onPause() {
        super.onPause()
        PlaybackController.playingLiveData()
            .removeObservers(this)
        PlaybackController.scheduleLiveData
            .removeObservers(this)
        PlaybackController.playModeLiveData()
            .removeObservers(this)
        PlaybackController.playlistLiveData
            .removeObservers(this)
        NoisePlayManager.noiseEvents
            .removeObservers(this)
        SoundRecordManager.minutesLiveData.removeObservers(this)
        observersAttached = false
    }

    override fun onResume() {
        super.onResume()
        val decorView = window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // 保持透明
        window.navigationBarColor =
            Color.TRANSPARENT
        // 隐藏ActionBar
        actionBar?.hide()

        // 如果显示引导动画，不执行音乐页面逻辑
        if (
            analyzingShown
            ) {
            // Observers and the device name are refreshed only once the analysis layout exists.
            // The name is read again from AppSettings because it may have changed while the screen
            // was in the background.
            observeViewModels()
            analyzingBinding.deviceNameTv.text =
                getViewModel().formatDeviceName(
                    AppSettings.sleepDevice
                )
            refreshPermissionHint(analyzingBinding)
        }
    }

    /**
     * Whether any noise is playing is checked only when observers are attached: with noise, only
     * the noise events are observed; without noise, the five playback observers are registered
     * instead. A change of source takes effect after the next pause and resume, and recorded
     * minutes are observed in both cases.
     */
    fun observeViewModels() {
        if (observersAttached) {
            return
        }

        fun handlePlayPause(
            isPaused: Boolean
        ) {
            analyzingBinding.playingPlayBtn.setImageResource(
                if (!isPaused) R.drawable.svg_pause2 else R.drawable.svg_play2
            )
        }

        // A null schedule fails on the !! and ends up in the empty catch, and so does a
        // non-numeric origin label when converted with toInt. Either way the indicator is still
        // refreshed. The last music group id is skipped for meditation and story categories.
        fun updateCurrentSchedule(schedule: ScheduleBase<*, *, *>?) {
            try {
                MyMusicRepository.storeCurrentValue(
                    schedule!!.originLabel
                )
                MyMusicRepository.recordCurrentPlayback()
                if (
                    schedule.endLabel != MusicCategory.MEDITATION.id.toString() &&
                    schedule.endLabel != MusicCategory.STORY.id.toString()
                ) {
                    PlaybackController.lastMusicGroupId =
                        schedule.originLabel?.toInt()
                }
            } catch (e: Exception) {
            }
            updateIndicator(analyzingBinding)
        }

        fun updatePlayModeDisplay(
            mode: Enum<*>?
        ) {
            updateRepeatMode(analyzingBinding, mode)
        }

        // A schedule together with a playlist shows the mode controls and the track name.
        // Otherwise the controls are hidden, the play button shows an arrow icon, and a
        // placeholder name appears. Both paths refresh the noise and music summary.
        fun updateCurrentEffect(
            effect: ScheduleBase<*, *, *>?
        ) {
            val binding = analyzingBinding
            if (effect != null && !!PlaybackController.playlistManager.hasPlaylist) {
                binding.playModeTv.visibility = View.VISIBLE
                binding.playModeIv.visibility = View.VISIBLE
                binding.playingName.text = effect.startLabel
                refreshSessionSummary()
                return
            }
            binding.playModeTv.visibility = View.GONE
            binding.playModeIv.visibility = View.GONE
            binding.playingPlayBtn.setImageResource(R.drawable.svg_icon_line_arrow_right_small)
            binding.playingName.text = getString(R.string.blood_pressure_Sleep_Content59)
            refreshSessionSummary()
        }

        fun updateAudioEffectTitle(event: Unit) {
            updateIndicator(
                analyzingBinding
            )
        }

        fun onNoiseTrackFinished(
            event: Unit
        ) {
            refreshSessionSummary()
        }

        fun updateNoiseIndicator(
            index: Int?
        ) {
            updateIndicator(
                analyzingBinding
            )
        }

        fun renameLayoutVisibility(
            state: Boolean?
        ) {
            refreshSessionSummary()
        }

        // Updates the minutes only while the permission line is visible, which
        // refreshPermissionHint allows only when the permission is granted.
        fun onRecordMinutes(
            minutes: Int?
        ) {
            if (analyzingShown) {
                if (analyzingBinding.blueToothText.visibility == View.VISIBLE) {
                    showMinutesCount(analyzingBinding, minutes!!)
                }
            }
        }

        logPressureDebug(
            StringDecoder.decode("", "") + NoisePlayManager.playingNoises.size
        )
        if (
            NoisePlayManager.playingNoises.size <= 0
        ) {
            // The playing value is negated so that handlePlayPause receives true for paused;
            // playing therefore shows the pause icon.
            PlaybackController.playingLiveData().observe(this) {
                handlePlayPause(!it)
            }

            PlaybackController.scheduleLiveData.observe(this) {
                updateCurrentSchedule(it)
            }

            PlaybackController.playModeLiveData().observe(this) {
                updatePlayModeDisplay(it)
            }

            // A second observer on the same LiveData, so each schedule emission reaches both
            // updateCurrentSchedule and updateCurrentEffect.
            PlaybackController.scheduleLiveData.observe(this) {
                updateCurrentEffect(it)
            }

            PlaybackController.playlistLiveData.observe(this) {
                updateAudioEffectTitle(Unit)
            }
        } else {
            // Each noise event refreshes the summary twice, once through renameLayoutVisibility
            // and once through onNoiseTrackFinished, and also refreshes the indicator.
            NoisePlayManager.noiseEvents.observe(this) {
                renameLayoutVisibility(NoisePlayManager.playingCount() > 0)
                updateNoiseIndicator(NoisePlayManager.playingNoises.size)
                onNoiseTrackFinished(Unit)
            }
        }

        SoundRecordManager.minutesLiveData
            .observe(this) {
                onRecordMinutes(it)
            }

        observersAttached = true
    }

    /**
     * Every path ends in a programmatic click on the stop button, so back press and the stop
     * button share one quit flow. A cached key clicks at once; otherwise an interstitial is
     * loaded, and the click happens after it closes or fails to show.
     */
    fun tryShowBackAd() {
        if (AdManager.isCached(StringDecoder.decode("", ""))) {
            analyzingBinding.sleepStopBtn.performClick()
            return
        }
        AdManager.loadInterstitial(
            this,
            StringDecoder.decode("", ""),
            object : AdEventListener() {
                override fun onShowFailed(
                    platform: Platform,
                    adType: ShowType,
                    code: Int,
                    msg: String
                ) {
                    androidx.concurrent.futures.a_2.f(
                        "",
                        "",
                        platform,
                        "",
                        "",
                        adType,
                        "",
                        "",
                        msg
                    )
                    super.onShowFailed(
                        platform,
                        adType,
                        code,
                        msg
                    )
                    analyzingBinding.sleepStopBtn.performClick()
                }

                override fun onAdClosed(
                    duration: Long,
                    ecpm: Double
                ) {
                    analyzingBinding.sleepStopBtn.performClick()
                }
            }
        )
    }
}

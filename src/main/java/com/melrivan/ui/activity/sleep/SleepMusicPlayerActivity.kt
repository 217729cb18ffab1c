/*
 * A full-screen player that mirrors the shared PlaybackController. It redraws the cover, blurred
 * background, titles, seek bar, mode icon and play/pause icon from the controller's schedule,
 * progress, play-mode and stop streams. Taps on the transport buttons go to PlaybackController,
 * and releasing the seek thumb goes straight to the AudioEngine player. A download starts through
 * UnlockRecorder and finishes through its result flow, while a RotateAnimationHelper spins the
 * icon under the music id. While the screen is resumed it installs a PlayGuard that holds locked
 * items behind ad or VIP unlock dialogs. Leaving can show an interstitial unless a paid item was
 * unlocked recently.
 */
package com.melrivan.ui.activity.sleep

import jp.wasabeef.glide.transformations.BlurTransformation
import com.blankj.utilcode.util.BarUtils

import strings.StringDecoder

import tracker.ActivityTracker
import adlisteners.AdEventListener
import ads.AdManager
import app.log.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.anim.RotateAnimationHelper
import audio.AudioEngine
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepMusicPlayerBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.ChapterEntity
import com.melrivan.network.entity.resp.MeditationBarEntity
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.player.PlaylistData
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.dialog.CommonVipUnlockDialog
import com.melrivan.ui.dialog.MusicPlaylistBottomDialog
import com.melrivan.ui.dialog.MusicTimerBottomDialog
import playlist.PlayModeHolder.PlayMode
import event.TimerChangeEvent
import ng.UnlockEvent
import app.logging.dpToPx
import app.logging.getScreenHeight
import app.logging.getScreenWidth
import app.logging.setDebouncedClickListener
import guard.PlayGuard
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.UnlockRecorder
import schedule.ScheduleBase
import schedule.TimeSlot
import settings.AppSettings
import notice.NoticeKeys
import app.common.SystemBarUtils
import time.Clock
import app.dialog.listener.SleepTimerOption
import vip.VipManager

/**
 * Keeps almost no state of its own: only currentMusicId and the spinner live here. Everything else
 * is read from PlaybackController, MyMusicRepository, AppSettings and VipManager each time the
 * screen redraws.
 */
class SleepMusicPlayerActivity : BaseActivity<BaseViewModel, ActivitySleepMusicPlayerBinding>() {

    companion object {
        @JvmField
        val EXTRA_ITEM = StringDecoder.g("", "")

        /**
         * Calls ActivityTracker.removeActivity for this class before launching. It sets no extras,
         * so initView logs no entry event for this launch.
         */
        fun start(context: Context) {
            ActivityTracker.removeActivity(SleepMusicPlayerActivity::class.java)
            context.startActivity(Intent(context, SleepMusicPlayerActivity::class.java))
        }

        /**
         * Puts the NoticeKeys enum into the intent as a Serializable extra. initView reads it back
         * with getSerializableExtra and logs its name.
         */
        fun startWithItem(context: Context, item: NoticeKeys) {
            ActivityTracker.removeActivity(SleepMusicPlayerActivity::class.java)
            context.startActivity(Intent(context, SleepMusicPlayerActivity::class.java).apply {
                putExtra(StringDecoder.g("", ""), item)
            })
        }
    }

    /**
     * Holds the originLabel of the track whose playing state has already switched the button to
     * pause. Progress ticks compare against it, so the icon is set once per track. A stop event
     * resets it to null.
     */
    private var currentMusicId: String? = null
    /**
     * Spins the download icon, keyed by the music id passed to startRotation and stopRotation. A
     * download result for one track therefore stops only that track's spin.
     */
    private val downloadIndicator = RotateAnimationHelper()

    /**
     * Sets up the click handlers first, then the observers, then draws once from the controller's
     * and the settings' current values. After that, the two event-bus subscriptions refresh the
     * subtitle and the favorite icon.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)

        SystemBarUtils.applyStatusBarMargin(vb.llBack, 0)
        SystemBarUtils.applyStatusBarMargin(vb.tvTimePause, 0)

        // Only a NoticeKeys extra is logged, by its name. A launch through start() carries no
        // extra and logs nothing.
        intent.getSerializableExtra(EXTRA_ITEM).let {
            if (it != null && it is NoticeKeys) {
                Analytics.logEventWithParams(StringDecoder.g("", ""), StringDecoder.g("", "") to it.name)
            }
        }

        vb.viewSleep.bind(this, NoticeKeys.SLEEP_PLAYER)

        // Acts only when the current payload is MusicData. A non-VIP user gets the VIP unlock
        // dialog, and the download lambda runs from its callback. A VIP user downloads at once.
        // The lambda switches to the refresh icon and starts the spin before handing the track to
        // UnlockRecorder. The outcome comes back through downloadResultFlow below.
        vb.clDownload.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.g("", ""), false)
            val payload = PlaybackController.currentItem?.payload
            if (payload is MusicData) {
                val download: (Boolean) -> Unit = {
                    vb.ivDownload.setImageResource(R.drawable.svg_refresh)
                    downloadIndicator.startRotation(vb.ivDownload, payload.id)
                    UnlockRecorder.download(payload)
                }
                if (!VipManager.isVip()) {
                    CommonVipUnlockDialog.newInstance(
                        NoticeKeys.PLAYER_DOWNLOAD,
                        Ktx.app.getString(R.string.blood_pressure_Subscribe_Tip6)
                    ) { download(it) }.showDialog(supportFragmentManager)
                } else {
                    download(false)
                }
            }
        }

        vb.llBack.setOnClickListener {
            onBackPressed()
        }

        // With a non-empty queue this opens the playlist sheet with a listener that does nothing.
        // With an empty queue, hasPlaylist has already shown its toast, and the music list screen
        // opens instead.
        vb.ivList.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.g("", ""), false)
            if (hasPlaylist()) {
                MusicPlaylistBottomDialog().apply {
                    listener = MusicPlaylistBottomDialog.ActionListener { }
                }.showDialog(supportFragmentManager)
            } else {
                SleepMusicListActivity.start(this, null)
            }
        }

        updateSubtitle(vb)
        // The sheet starts from the stored timerMode. Its callback is empty because the subtitle
        // is refreshed by the TimerChangeEvent subscription.
        vb.tvTimePause.setDebouncedClickListener {
            MusicTimerBottomDialog(SleepTimerOption.valueOf(AppSettings.timerMode)) {
            }.showDialog(supportFragmentManager)
        }

        // Previous, play and next are all gated by hasPlaylist, which shows a toast when the queue
        // is empty. The mode button is not gated.
        vb.ivPrevious.setDebouncedClickListener {
            if (hasPlaylist()) {
                Analytics.logEvent(StringDecoder.g("", ""), false)
                PlaybackController.skipPrevious()
            }
        }

        // The analytics event is picked from the playing state before the toggle, so pausing and
        // resuming log different events.
        vb.ivPlay.setDebouncedClickListener {
            if (hasPlaylist()) {
                if (PlaybackController.isPlaying()) {
                    Analytics.logEvent(StringDecoder.g("", ""), false)
                } else {
                    Analytics.logEvent(StringDecoder.g("", ""), false)
                }
                PlaybackController.togglePlayback()
            }
        }

        vb.ivNext.setDebouncedClickListener {
            if (hasPlaylist()) {
                Analytics.logEvent(StringDecoder.g("", ""), false)
                PlaybackController.skipNext()
            }
        }

        vb.ivMode.setDebouncedClickListener {
            Analytics.logEvent(StringDecoder.g("", ""), false)
            PlaybackController.cycleMode()
        }

        // Collected in lifecycleScope, so collection ends with the activity. Any result stops the
        // spin for its id, but the icon changes only when the result matches the current track. On
        // success the payload is marked downloaded, so later updateMusicInfo calls keep the button
        // hidden. The finish icon shows for 800 ms before the button disappears. On failure the
        // download icon returns so the user can retry.
        lifecycleScope.launch {
            UnlockRecorder.downloadResultFlow.collect { result ->
                downloadIndicator.stopRotation(result.music.id)
                val payload = PlaybackController.currentItem?.payload
                if (payload is MusicData && payload.id == result.music.id) {
                    if (result.success) {
                        payload.isDownloaded = true
                        vb.ivDownload.setImageResource(R.drawable.svg_ic_finish)
                        vb.clDownload.postDelayed({
                            vb.clDownload.visibility = View.GONE
                        }, 800)
                    } else {
                        vb.ivDownload.setImageResource(R.drawable.svg_downloads)
                    }
                }
            }
        }

        // Seeks only when the touch ends. The thumb position goes to seekTo in the same units that
        // updateProgress writes as progress and max.
        vb.pb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                AudioEngine.getInstance().player.seekTo(progress)
            }
        })

        // Any notice event shows the same fixed toast; the emitted value is ignored.
        PlaybackController.noticeEvent.observe(this) {
            ToastUtils.showShort(resources.getString(R.string.blood_pressure_Story8))
        }

        // Only a true stop clears currentMusicId and shows the play icon. The next tick that
        // arrives while playing then switches it back to pause.
        PlaybackController.stopEvent.observe(this) {
            if (it == true) {
                currentMusicId = null
                updatePlayPauseIcon(!it)
            }
        }

        // On each schedule change, the item's originLabel is stored and the playback is recorded
        // in MyMusicRepository. For playlists whose name is neither the meditation nor the story
        // category id, originLabel is saved as an Int in lastMusicGroupId. If the label is not
        // numeric, toInt throws and the catch swallows it, so the redraw below still runs.
        // Progress is blanked until the next tick, and the favorite tint is re-evaluated for the
        // new track.
        PlaybackController.scheduleLiveData.observe(this) {
            try {
                MyMusicRepository.storeCurrentValue(it.originLabel)
                MyMusicRepository.recordCurrentPlayback()
                if (PlaybackController.currentPlaylist?.name != MusicCategory.MEDITATION.id.toString() && PlaybackController.currentPlaylist?.name != MusicCategory.STORY.id.toString()) {
                    PlaybackController.lastMusicGroupId = it.originLabel?.toInt()
                }
            } catch (e: Exception) {
            }
            updateMusicInfo(it)
            updateProgress(null)
            refreshFavoriteIcon()
        }

        PlaybackController.playModeLiveData().observe(this) {
            updatePlayMode(it)
        }

        // Every tick redraws the times and the bar. The play icon switches to pause only on the
        // first tick of a new label while playing. For example, after a stop sets currentMusicId
        // to null, a tick with label X sets it to X and shows pause once.
        PlaybackController.progressLiveData().observe(this) {
            updateProgress(it)
            if (currentMusicId != it.originLabel) {
                if (PlaybackController.isPlaying()) {
                    currentMusicId = it.originLabel
                    updatePlayPauseIcon(true)
                }
            }
        }

        // Draws the current state once, since the observers react to later emissions. The play
        // mode is taken from the stored name through PlayMode.valueOf.
        AdManager.showBannerAd(vb.viewBanner, StringDecoder.g("", ""), null)
        refreshFavoriteIcon()
        updateProgress(PlaybackController.progressLiveData().value)
        updatePlayMode(PlayMode.valueOf(AppSettings.playModeName))
        updatePlayPauseIcon(PlaybackController.isPlaying())
        updateMusicInfo(PlaybackController.scheduleLiveData.value)

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            TimerChangeEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: TimerChangeEvent ->
            updateSubtitle(vb)
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            UnlockEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: UnlockEvent ->
            refreshFavoriteIcon()
        }
    }

    /**
     * Returns true when currentItems is neither null nor empty. The false case shows a toast
     * itself, so callers show none.
     */
    private fun hasPlaylist(): Boolean {
        val playlist = PlaybackController.currentItems
        val hasItems = !playlist.isNullOrEmpty()
        if (!hasItems) {
            ToastUtils.showShort(R.string.blood_pressure_Sleep_Content75)
        }
        return hasItems
    }

    /**
     * Starts from the default text and replaces it with a formatted one when timerMode matches one
     * of three values. Any other mode keeps the default.
     */
    private fun updateSubtitle(binding: ActivitySleepMusicPlayerBinding) {
        var text = getString(R.string.blood_pressure_Sleep_Content61)
        when (AppSettings.timerMode) {
            StringDecoder.g("", "") -> {
                text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.g("", ""))
            }
            StringDecoder.g("", "") -> {
                text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.g("", ""))
            }
            StringDecoder.g("", "") -> {
                text = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.g("", ""))
            }
        }
        binding.tvTimePause.text = text
    }

    /**
     * Hidden whenever hideFavorite is set. Otherwise the tint shows whether the current item is
     * saved: c7_2 when findCurrentPlaylistItem(false) returns an item, white when it returns null.
     * Each refresh installs a new click listener in place of the old one.
     */
    private fun refreshFavoriteIcon() {
        val binding = vb
        if (PlaybackController.hideFavorite) {
            binding.ivCollect.visibility = View.GONE
        } else {
            binding.ivCollect.visibility = View.VISIBLE
            if (MyMusicRepository.findCurrentPlaylistItem(false) != null) {
                binding.ivCollect.setColorFilter(ContextCompat.getColor(Ktx.app.applicationContext, R.color.c7_2))
            } else {
                binding.ivCollect.setColorFilter(ContextCompat.getColor(Ktx.app.applicationContext, R.color.white))
            }
            // An add event is logged only when the item was absent, and only for play types 1 to
            // 3. savePlaylistItem runs in both cases, and the recursive refresh redraws the tint
            // from the repository's new state.
            binding.ivCollect.setDebouncedClickListener {
                if (MyMusicRepository.findCurrentPlaylistItem(false) == null) {
                    when (MyMusicRepository.getCurrentPlayType()) {
                        1 -> Analytics.logEventWithParams(StringDecoder.g("", ""), StringDecoder.g("", "") to StringDecoder.g("", ""))
                        2 -> Analytics.logEventWithParams(StringDecoder.g("", ""), StringDecoder.g("", "") to StringDecoder.g("", ""))
                        3 -> Analytics.logEventWithParams(StringDecoder.g("", ""), StringDecoder.g("", "") to StringDecoder.g("", ""))
                    }
                }
                MyMusicRepository.savePlaylistItem(false, "")
                refreshFavoriteIcon()
            }
        }
    }

    /**
     * Meditation and chapter payloads get their own ad placement. Every other payload uses the
     * default.
     */
    override fun onBackPressed() {
        val currentItem = PlaybackController.currentItem
        var posScene = StringDecoder.g("", "")
        when (currentItem?.payload) {
            is MeditationBarEntity -> {
                posScene = StringDecoder.g("", "")
            }
            is ChapterEntity -> {
                posScene = StringDecoder.g("", "")
            }
        }
        // No interstitial when a paid item was unlocked within the last ten minutes
        var showAd = true
        // Worked case: a paid item (payStatus non-zero) unlocked 4 minutes ago gives 240000 ≤
        // 600000, so showAd is false and the activity closes directly. One unlocked 12 minutes ago
        // gives 720000 > 600000, so the ad is tried. Free items always try the ad. A null payload
        // or any other type skips it.
        when (val it = PlaybackController.currentItem?.payload) {
            is MusicData -> {
                showAd = !(it.payStatus != 0 && Clock.currentTimeMillis() - it.lastUnlockTime() <= TimeUnit.MINUTES.toMillis(10))
            }
            is ChapterEntity -> {
                showAd = !(it.payStatus != 0 && Clock.currentTimeMillis() - it.lastUnlockTime() <= TimeUnit.MINUTES.toMillis(10))
            }
            is MeditationBarEntity -> {
                showAd = !(it.payStatus != 0 && Clock.currentTimeMillis() - it.lastUnlockTime() <= TimeUnit.MINUTES.toMillis(10))
            }
            else -> {
                showAd = false
            }
        }
        if (!showAd) {
            super.onBackPressed()
            return
        }
        // On this path super.onBackPressed is not called. finish is called from onShowFailed and
        // onAdClosed. A successful show adds posScene followed by the item name to placementList.
        AdManager.loadInterstitial(this, posScene, object : AdEventListener() {
            override fun onShowSuccess(platform: Platform, type: ShowType?, value: Double) {
                super.onShowSuccess(platform, type, value)
                AdManager.placementList.add("$posScene${currentItem?.name}")
            }

            override fun onShowFailed(platform: Platform, type: ShowType, code: Int, message: String) {
                super.onShowFailed(platform, type, code, message)
                finish()
            }

            override fun onAdClosed(duration: Long, value: Double) {
                finish()
            }
        })
    }

    /**
     * Stops every spin still running, since download results may not arrive while this instance
     * exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadIndicator.cancelAll()
    }

    /**
     * The guard lives only while the screen is resumed. After onPause, this activity's dialogs no
     * longer intercept playback starts.
     */
    override fun onPause() {
        super.onPause()
        PlaybackController.removePlayGuard()
    }

    override fun onResume() {
        super.onResume()
        PlaybackController.setPlayGuard(object : PlayGuard {
            // Returns true when playback is held back behind an unlock dialog
            override fun intercept(runnable: Runnable): Boolean {

                // For an AD lock, the dialog's callback first runs onUnlock, which saves the
                // unlock time that onBackPressed later compares against ten minutes, and then runs
                // the held runnable. For a VIP lock, the dialog is not linked to the runnable, so
                // this guard never resumes playback. Any other non-SKIP value shows nothing, but
                // the caller still returns true.
                fun unlock(scene: String, lock: LockType, item: NoticeKeys, onUnlock: () -> Unit) {
                    if (lock == LockType.AD) {
                        CommonAdUnlockDialog.newInstance(scene, {
                            onUnlock()
                            runnable.run()
                        }, item).showDialog(supportFragmentManager)
                    } else if (lock == LockType.VIP) {
                        CommonVipUnlockDialog.create(item).showDialog(supportFragmentManager)
                    }
                }
                // Only the current item is checked. A MusicData item whose lock is SKIP also
                // records a skip through UnlockRecorder; chapters and meditation do not. A null or
                // other payload lets playback through.
                val item: PlaylistData.MusicItem? = PlaybackController.currentItem
                when (val it = item?.payload) {
                    is MusicData -> {
                        if (it.lock() != LockType.SKIP) {
                            unlock(StringDecoder.g("", ""),
                                it.lock(),
                                NoticeKeys.PLAYER_MUSIC) {
                                it.saveUnlockTime()
                            }
                            return true
                        }
                        UnlockRecorder.recordSkip(it.id)
                    }
                    is ChapterEntity -> {
                        if (it.lock() != LockType.SKIP) {
                            unlock(StringDecoder.g("", ""),
                                it.lock(),
                                NoticeKeys.PLAYER_CHAPTER) {
                                it.saveUnlockTime()
                            }
                            return true
                        }
                    }
                    is MeditationBarEntity -> {
                        if (it.lock() != LockType.SKIP) {
                            unlock(StringDecoder.g("", ""),
                                it.lock(),
                                NoticeKeys.PLAYER_MEDITATION) {
                                it.saveUnlockTime()
                            }
                            return true
                        }
                    }
                }
                return false
            }
        })
        // A start held back before this guard was in place (a locked track tapped in a list) goes through it now
        PlaybackController.playlistManager.pendingCallback?.run()
    }

    /**
     * A null slot resets both time labels and the progress to zero and leaves max as it was.
     * Otherwise startTime and endTime become the labels, sortIndex the progress and slotIndex the
     * max.
     */
    private fun updateProgress(time: TimeSlot<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>?) {
        vb.run {
            if (time == null) {
                tvCurTime.text = StringDecoder.g("", "")
                tvDuration.text = StringDecoder.g("", "")
                pb.progress = 0
            } else {
                tvCurTime.text = time.startTime
                tvDuration.text = time.endTime
                pb.progress = time.sortIndex
                pb.max = time.slotIndex
            }
        }
    }

    /**
     * The download button follows the controller's current payload, while the cover and titles
     * follow the item argument. A downloaded track hides the button. A downloading track shows the
     * spinner under its id. Otherwise the idle icon shows and stopRotation(null) is called.
     * Non-music payloads hide the button.
     */
    private fun updateMusicInfo(item: ScheduleBase<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>?) {
        val pb = vb
        when (val it = PlaybackController.currentItem?.payload) {
            is MusicData -> {
                if (it.isDownloaded) {
                    vb.clDownload.visibility = View.GONE
                } else {
                    if (it.isDownloading()) {
                        vb.clDownload.visibility = View.VISIBLE
                        vb.ivDownload.setImageResource(R.drawable.svg_refresh)
                        downloadIndicator.startRotation(vb.ivDownload, it.id)
                    } else {
                        vb.clDownload.visibility = View.VISIBLE
                        downloadIndicator.stopRotation(null)
                        vb.ivDownload.setImageResource(R.drawable.svg_downloads)
                    }
                }
            }
            else -> {
                vb.clDownload.visibility = View.GONE
            }
        }
        // A null item shows the placeholder cover, clears the title and hides the mask. It then
        // returns, so the background and subtitle keep their previous content.
        if (item == null) {
            pb.ivCover.visibility = View.GONE
            pb.ivCoverNull.visibility = View.VISIBLE
            pb.tvTitle.text = ""
            pb.vMask.visibility = View.GONE
            return
        }
        pb.ivCover.apply {
            visibility = View.VISIBLE
            Glide.with(this).load(item.targetLabel).into(this)
        }
        pb.ivCoverNull.visibility = View.GONE

        // Blurred background sized to the screen's aspect ratio
        val previewWidth = 200
        // Worked case: if dpToPx gives 600 px for 200 dp on a 1080×2340 screen, the request is 600
        // by 600×2340/1080 = 1300 px. The mask appears only once the blurred image is ready and
        // hides on failure. Both callbacks return false, so Glide still sets the image on the
        // target.
        Glide.with(pb.ivBg).load(item.targetLabel)
            .override(
                dpToPx(this@SleepMusicPlayerActivity, previewWidth),
                (dpToPx(this@SleepMusicPlayerActivity, previewWidth).toFloat() * this@SleepMusicPlayerActivity.getScreenHeight() / this@SleepMusicPlayerActivity.getScreenWidth()).toInt()
            )
            .transform(BlurTransformation(25, 2)).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    pb.vMask.visibility = View.VISIBLE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    pb.vMask.visibility = View.GONE
                    return false
                }
            }).into(pb.ivBg)
        // A null category counts as 0. Story playlists put the playlist title on top and the
        // item's startLabel below, leaving the subtitle unchanged when the two match. Other
        // categories show the track name as the title and the playlist title as the subtitle, with
        // startLabel as the fallback.
        val category = PlaybackController.currentPlaylist?.categoryId
        if ((category ?: 0) == MusicCategory.STORY.id) {
            pb.tvTitle.text = PlaybackController.currentPlaylist?.title ?: item.startLabel
            if (pb.tvTitle.text.toString() != item.startLabel) {
                pb.tvSubTitle.text = item.startLabel
            }
        } else {
            pb.tvSubTitle.text = PlaybackController.currentPlaylist?.title ?: item.startLabel
            pb.tvTitle.text = item.startLabel
        }
    }

    /**
     * Only SINGLE_CYCLE and RANDOM have their own icons; every other mode shows the repeat icon.
     */
    private fun updatePlayMode(type: Enum<PlayMode>) {
        val drawId = when (type) {
            PlayMode.SINGLE_CYCLE -> R.drawable.svg_ic_single_cycle
            PlayMode.RANDOM -> R.drawable.svg_ic_random
            else -> R.drawable.svg_ic_repeat
        }
        vb.ivMode.setImageResource(drawId)
    }

    private fun updatePlayPauseIcon(isPlaying: Boolean) {
        val drawInt = when (isPlaying) {
            true -> R.drawable.svg_pause_white
            else -> R.drawable.svg_play_white
        }
        vb.ivPlay.setImageResource(drawInt)
    }
}

/*
 * A bottom playback bar that shows the current track name and a play/pause icon, and works out
 * which NoticeKeys source to pass on when it opens the player. The key is held in openFrom, with
 * originOpenFrom as the fallback when nothing plays. Callers should call bind after construction:
 * it sets both keys and subscribes to PlaybackController live data. Each emission runs
 * refreshOpenFrom, then updateState, then bindClick, so the bar's click listener always carries
 * the latest key. The play and music buttons go through the companion functions, which rederive
 * openFrom before routing.
 */
package com.melrivan.ui.fragment.home.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.common.android.flowbus.postEvent
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.LayoutHomeBottomMusicBinding
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.player.PlaybackController
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.dialog.noise.NoiseDialog
import events.NavigationIntent
import noise.NoisePlayManager
import notice.NoticeKeys
import app.pressure.ActivityRouter
import settings.AppSettings
import tracker.ActivityTracker

class PlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        /** 0: music playing, 1: noise playing, 2: nothing playing. */
        fun playCount(): Int = when {
            PlaybackController.isPlaying() -> 0
            NoisePlayManager.playingCount() > 0 -> 1
            else -> 2
        }

        /**
         * Rederives openFrom the same way refreshOpenFrom does, then routes. If noise is playing,
         * it shows the noise dialog. If the openPlayerDirectly setting is on and no music plays,
         * it opens the player on the tracked activity. Otherwise it uses the router when already
         * inside SleepMusicPlayerActivity, or starts that activity.
         */
        fun onPlayControlClick(manager: PlayControlView, context: Context) {
            manager.openFrom = when {
                NoisePlayManager.playingCount() > 0 -> NoticeKeys.NOISE_MIX
                PlaybackController.isPlaying() -> {
                    val type = MusicCategory.values().firstOrNull {
                        // The playlist name is read as a numeric category id, and a null name
                        // compares as 0. When no category matches, type is null and the else
                        // branch keeps the current openFrom.
                        it.id == PlaybackController.currentPlaylist?.name?.toInt() ?: 0
                    }
                    when (type) {
                        // All four of these categories share the SOUNDS key, so the player cannot
                        // tell them apart by key.
                        MusicCategory.ASMR,
                        MusicCategory.CLASSICAL,
                        MusicCategory.NOISE,
                        MusicCategory.SOOTHING -> NoticeKeys.SOUNDS
                        MusicCategory.MEDITATION -> NoticeKeys.MEDITATION
                        MusicCategory.STORY -> NoticeKeys.STORY
                        else -> manager.openFrom
                    }
                }
                else -> manager.originOpenFrom
            }
            when {
                NoisePlayManager.playingCount() > 0 -> {
                    // The dialog needs a support fragment manager, so for any other context the
                    // click does nothing.
                    if (context is FragmentActivity) {
                        NoiseDialog().show(context.supportFragmentManager, "")
                    }
                }
                // Only reached when no noise is playing, because the first branch wins.
                AppSettings.openPlayerDirectly && !PlaybackController.isPlaying() -> {
                    if (manager.currentActivity != null) {
                        ActivityRouter.openPlayer(manager.currentActivity!!, manager.openFrom)
                    }
                }
                else -> {
                    if (context is SleepMusicPlayerActivity) {
                        if (manager.currentActivity != null) {
                            ActivityRouter.openPlayer(manager.currentActivity!!, manager.openFrom)
                        }
                    } else {
                        SleepMusicPlayerActivity.startWithItem(context, manager.openFrom)
                    }
                }
            }
        }

        /**
         * Uses the same key derivation as onPlayControlClick. Inside MainActivity it only posts a
         * navigation event to the RELAX tab and opens no player, so the openFrom it computed is
         * not used there.
         */
        fun openPlayerFromMain(manager: PlayControlView, context: Context) {
            manager.openFrom = when {
                NoisePlayManager.playingCount() > 0 -> NoticeKeys.NOISE_MIX
                PlaybackController.isPlaying() -> {
                    val type = MusicCategory.values().firstOrNull {
                        it.id == PlaybackController.currentPlaylist?.name?.toInt() ?: 0
                    }
                    when (type) {
                        MusicCategory.ASMR,
                        MusicCategory.CLASSICAL,
                        MusicCategory.NOISE,
                        MusicCategory.SOOTHING -> NoticeKeys.SOUNDS
                        MusicCategory.MEDITATION -> NoticeKeys.MEDITATION
                        MusicCategory.STORY -> NoticeKeys.STORY
                        else -> manager.openFrom
                    }
                }
                else -> manager.originOpenFrom
            }
            if (context is MainActivity) {
                postEvent(NavigationIntent(MainActivity.MainTab.RELAX))
            } else {
                if (manager.currentActivity != null) {
                    ActivityRouter.openPlayer(manager.currentActivity!!, manager.openFrom)
                }
            }
        }
    }

    /**
     * The binding is inflated with attachToParent true, so the layout's views become children of
     * this bar.
     */
    val binding = LayoutHomeBottomMusicBinding.inflate(
        LayoutInflater.from(this.context), this, true
    )

    // 0: music playing, 1: noise playing, 2: nothing playing
    private val playStatus: Int
        get() = playCount()

    var originOpenFrom = NoticeKeys.DEFAULT

    /**
     * Queries the tracker on every read and yields null unless the top activity is an
     * AppCompatActivity, so each router call here can silently do nothing.
     */
    private val currentActivity: AppCompatActivity?
        get() = if (ActivityTracker.currentActivity() != null && ActivityTracker.currentActivity() is AppCompatActivity) {
            ActivityTracker.currentActivity() as AppCompatActivity
        } else null

    /**
     * Initialised from originOpenFrom's default at construction. It is later overwritten by bind,
     * refreshOpenFrom and handleNotice.
     */
    var openFrom = originOpenFrom

    init {
        // Runs before bind, so the bar gets a listener with the construction-time key, or is
        // hidden below Q, even if bind is never called.
        bindClick(openFrom)
        binding.playButton.setOnClickListener {
            onPlayControlClick(this@PlayControlView, context)
        }
        binding.closeButton.setOnClickListener {
        }
        binding.musicButton.setOnClickListener {
            openPlayerFromMain(this@PlayControlView, context)
        }
        // Outside MainActivity the control bar is stretched to full width. This relies on its
        // params being MarginLayoutParams.
        if (context !is MainActivity) {
            binding.controlBar.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.controlBar.layoutParams = it
            }
        }
    }

    /**
     * Both keys are set before bindClick so the listener and later refreshes agree. The observers
     * are tied to lifecycleOwner and stop with it, and each emission from either source recomputes
     * the key.
     */
    fun bind(lifecycleOwner: LifecycleOwner, original: NoticeKeys) {
        this.openFrom = original
        this.originOpenFrom = original
        bindClick(original)
        PlaybackController.scheduleLiveData.observe(lifecycleOwner) { refreshOpenFrom() }
        PlaybackController.playingLiveData().observe(lifecycleOwner) { refreshOpenFrom() }
    }

    /** A notice tapped while this bar shows (going to bed) opens the player from that notice. */
    fun handleNotice(key: NoticeKeys) {
        openFrom = key
        // With no tracked AppCompatActivity, only openFrom changes.
        currentActivity?.let { ActivityRouter.openPlayer(it, key) }
    }

    /** Shows the playing track and opens the player from [key] when the bar is tapped. */
    fun updateState(key: NoticeKeys) {
        bindClick(key)
        // The name is blank when there is no current item.
        binding.tvMusicName.text = PlaybackController.currentItem?.kind ?: ""
        binding.playButton.setImageResource(
            if (PlaybackController.isPlaying()) R.drawable.svg_pause_white else R.drawable.svg_play_white
        )
    }

    fun refreshOpenFrom() {
        // Noise takes priority here, unlike in playCount. For example, with two noise tracks and
        // music both playing, this gives NOISE_MIX while playCount returns 0.
        openFrom = when {
            NoisePlayManager.playingCount() > 0 -> NoticeKeys.NOISE_MIX
            PlaybackController.isPlaying() -> {
                val type = MusicCategory.values().firstOrNull {
                    it.id == PlaybackController.currentPlaylist?.name?.toInt() ?: 0
                }
                when (type) {
                    MusicCategory.ASMR,
                    MusicCategory.CLASSICAL,
                    MusicCategory.NOISE,
                    MusicCategory.SOOTHING -> NoticeKeys.SOUNDS
                    MusicCategory.MEDITATION -> NoticeKeys.MEDITATION
                    MusicCategory.STORY -> NoticeKeys.STORY
                    else -> openFrom
                }
            }
            else -> originOpenFrom
        }
        // The control bar listener captures its key when it is created, so it must be rebound here
        // for a tap to use the new key.
        updateState(openFrom)
    }

    private fun bindClick(original: NoticeKeys) {
        // From Android Q up, a tap opens the player with the captured key. Below Q the bar is
        // hidden, so it cannot be tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.controlBar.setOnClickListener {
                currentActivity?.let { activity ->
                    ActivityRouter.openPlayer(activity, original)
                }
            }
        } else {
            binding.controlBar.isVisible = false
        }
    }
}

/*
 * Shows one story's detail screen: it looks up the story by the id in the launching intent, fills
 * in the header, the blurred background and the intro text, and loads the chapter list off the
 * main thread. Tapping a chapter opens an ad-unlock dialog, opens the subscribe screen, or turns
 * the whole chapter list into a playlist, starts playback at that index and opens the player
 * screen. The screen observes PlaybackController plus account and unlock events to refresh the
 * rows, the favorite icon and the player hint. While the screen is resumed, a play guard blocks
 * locked items and shows the matching unlock dialog. onPause removes that guard again.
 */
package com.melrivan.ui.story

import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import strings.StringDecoder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.log.Analytics
import app.data.StoryRepository
import app.data.UnlockRecorder
import display.DisplayUtils
import events.AccountEvent
import ng.UnlockEvent
import app.logging.getScreenHeight
import app.logging.getScreenWidth
import app.logging.setDebouncedClickListener
import guard.PlayGuard
import listener.AppBarOffsetListener
import meditation.CoverLoadListener
import listener.ExitConfirmListener
import playlist.PlayModeHolder.PlayMode
import settings.AppSettings
import notice.NoticeKeys
import app.common.SystemBarUtils
import com.appsky.melrivan.sleeptracker.R
import com.appsky.melrivan.sleeptracker.R.id as ViewIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityStoryDetailsBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.ChapterEntity
import com.melrivan.network.entity.resp.MeditationBarEntity
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.network.entity.resp.StoryEntity
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.dialog.CommonVipUnlockDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class StoryDetailsActivity : BaseActivity<BaseViewModel, ActivityStoryDetailsBinding>() {

    /**
     * Lazy, so the intent is read on first access. initView reads it first and finishes the
     * activity if the lookup gives null. A missing extra falls back to id 0.
     */
    val storyEntity: StoryEntity? by lazy {
        val storyId = intent?.getIntExtra(StringDecoder.g("", ""), 0)
        StoryRepository.findStoryById(storyId)
    }

    /**
     * The first access also attaches this adapter to rvChapter. Whichever caller touches
     * mainAdapter first (initData, onResume or an account event) therefore makes the list visible.
     */
    val mainAdapter: RvAdapter by lazy {
        RvAdapter().apply {
            binding.rvChapter.adapter = this

            // Adds a 90dp spacer view to the chapter list.
            val footer = View(this@StoryDetailsActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dpToPx(this@StoryDetailsActivity, 90),
                )
            }
            addFooterView(footer)
            setOnItemClickListener { _, _, position ->
                this@StoryDetailsActivity.onChapterClick(this, position)
            }
        }
    }

    /**
     * Unlike mainAdapter, this adapter is never attached to a RecyclerView in this class. initView
     * fills it from the controller's current playlist. Clicks go through the same onChapterClick,
     * so playChapter then builds from this adapter's data.
     */
    val playlistAdapter: RvAdapter by lazy {
        RvAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this@StoryDetailsActivity.onChapterClick(this, position)
            }
        }
    }

    /**
     * Set by playChapter and cleared by any playing emission, or by a new schedule source while
     * playing. RvAdapter.convert reads it to show a spinning refresh icon on the current row while
     * that row is neither playing nor loading.
     */
    var autoPlaying: Boolean = false

    /**
     * Dispatches on the tapped chapter's lock type. For AD, the dialog gets a callback holding the
     * entity, adapter, position and this activity. For VIP, the subscribe screen opens with the
     * STORY key. Any other lock plays at once.
     */
    fun onChapterClick(adapter: RvAdapter, position: Int) {
        val entity = adapter.getItem(position)
        if (entity.lock() == LockType.AD) {
            CommonAdUnlockDialog.newInstance(StringDecoder.g("", ""), UnlockChapterCallback(entity, adapter, position, this), NoticeKeys.STORY)
                .show(supportFragmentManager)
        } else if (entity.lock() == LockType.VIP) {
            SCSubscribeActivity.start(adapter.context, NoticeKeys.STORY)
        } else {
            playChapter(adapter, position)
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        // Every emission clears autoPlaying, whatever value it carries.
        PlaybackController.playingLiveData().observe(this) {
            this.autoPlaying = false
            if (PlaybackController.isPlaying()) {}
        }
        // The lambda captures this local, so it lasts across schedule emissions for as long as the
        // observer lives. Because it starts as null, the first non-null originLabel always counts
        // as a change.
        var lastSoundUrl: String? = null
        // Example: the first emission with label A stores A and, if playing, clears autoPlaying. A
        // later emission still labelled A, arriving while playing, reveals the player hint
        // instead.
        PlaybackController.scheduleLiveData.observe(this) { scheduleBase ->
            if (lastSoundUrl != scheduleBase.originLabel) {
                lastSoundUrl = scheduleBase.originLabel
                PlaybackController.isPlaying()
                if (PlaybackController.isPlaying()) { this@StoryDetailsActivity.autoPlaying = false }
            } else if (PlaybackController.isPlaying()) {
                this@StoryDetailsActivity.showPlayerHint()
            }
        }
        // Rows read their lock state from item.lock() in convert, so an account change re-binds
        // every row. Events arrive only while the screen is at least RESUMED.
        ApplicationScopeViewModelProvider.eventBusCore.observe<AccountEvent>(this, AccountEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate) {
            mainAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // The repository call runs on IO and setList runs on Main. If the result is null, the
        // adapter keeps whatever it already holds.
        lifecycleScope.launch(Dispatchers.IO) {
            val storyId = storyEntity?.id ?: 0
            val chapterEntities = StoryRepository.getChapterList(storyId)
            withContext(Dispatchers.Main) {
                if (chapterEntities != null) {
                    mainAdapter.setList(chapterEntities)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must come first: returning here stops all binding when no story matches the id.
        storyEntity ?: run { finish(); return }
        AdManager.clearCache(StringDecoder.g("", ""))
        Analytics.logEvent(StringDecoder.g("", ""))
        storyEntity?.let { entity ->
            StoryRepository.storyCache.addShownId(entity.id.toString())
            binding.run {
                updateFavoriteIcon(entity.id)

                playerBar.bind(this@StoryDetailsActivity, NoticeKeys.STORY)
                showToolbar(true, null)
                SystemBarUtils.applyStatusBarMargin(ivBack, 12)

                Glide.with(ivCover).load(entity.coverUrl).into(ivCover)

                // The background is decoded small and then blurred with radius 50 and sampling 1.
                // Example: at density 3 the width is 300px, so on a 1080x2400 screen the height is
                // 300*2400/1080 = 666.67, truncated to 666.
                Glide.with(ivBg)
                    .load(entity.coverUrl)
                    .override(
                        DisplayUtils.dpToPx(this@StoryDetailsActivity, 100),
                        (DisplayUtils.dpToPx(this@StoryDetailsActivity, 100).toFloat() * getScreenHeight() / getScreenWidth()).toInt(),
                    )
                    .listener(CoverLoadListener(this@StoryDetailsActivity, ivBg, titleBar))
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 1)))
                    .into(ivBg)

                titleBar.setAlignMode(0)
                // this@run is the binding, so the listener gets all header views.
                appBar.addOnOffsetChangedListener(AppBarOffsetListener(this@run))

                tvTitle.text = entity.name
                tvToolbarTitle.text = entity.name
                tvAnchorName.text = entity.author
                tvIntro.text = entity.introduce

                // maxLines switches between 3 and 100. Only exactly 3 counts as collapsed, so any
                // other starting value from the layout is treated as expanded on the first tap.
                tvMore.setDebouncedClickListener {
                    if (tvIntro.maxLines == 3) {
                        Analytics.logEventFlag(StringDecoder.g("", ""), false)
                        tvMore.text = resources.getString(R.string.blood_pressure_RecipeContent31)
                        tvIntro.maxLines = 100
                        tvIntro.requestLayout()
                    } else {
                        Analytics.logEventFlag(StringDecoder.g("", ""), false)
                        tvMore.text = resources.getString(R.string.blood_pressure_More)
                        tvIntro.maxLines = 3
                        tvIntro.requestLayout()
                    }
                }

                // No lifecycle owner is passed, so the callback stays enabled for the dispatcher.
                // When the placement is allowed, the activity finishes directly. Otherwise a
                // rewarded ad is shown, with ExitConfirmListener handling the result.
                val onBackPressedCallback = onBackPressedDispatcher.addCallback {
                    Analytics.logEventFlag(StringDecoder.g("", ""), false)
                    if (AdManager.isPlacementAllowed(StringDecoder.g("", ""))) {
                        finish()
                    } else {
                        AdManager.showRewardSimple(this@StoryDetailsActivity, StringDecoder.g("", ""), ExitConfirmListener(this@StoryDetailsActivity))
                    }
                }

                // The back icon calls the callback itself, so it follows exactly the same exit
                // path as system back.
                ivBack.setDebouncedClickListener { onBackPressedCallback.handleOnBackPressed() }

                // The hint starts hidden unless something is already playing. showPlayerHint
                // reveals it later.
                if (!PlaybackController.isPlaying()) {
                    llPlayerHint.visibility = View.GONE
                }

                // Rows are rebuilt from the controller's current playlist once, at this point.
                // Each entry's index becomes the id, with a null kind turned into an empty string
                // and count widened to Long. Example: the third entry becomes ChapterEntity(2,
                // description, kind, count, payStatus).
                val chapterEntities = ArrayList<ChapterEntity>()
                PlaybackController.currentPlaylist?.entries?.forEachIndexed { index, flowable ->
                    chapterEntities.add(ChapterEntity(index, flowable.description, flowable.kind ?: "", flowable.count.toLong(), flowable.payStatus))
                }

                playlistAdapter.setList(chapterEntities)
                AdManager.showBannerAd(rlAd, StringDecoder.g("", ""), null)
                // Observed from CREATED, so unlock events also arrive while the screen is paused.
                // The favorite icon is then repainted.
                ApplicationScopeViewModelProvider.eventBusCore.observe<UnlockEvent>(this@StoryDetailsActivity, UnlockEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) {
                    updateFavoriteIcon(storyEntity!!.id)
                }
            }
        }
    }

    /**
     * Tints ivFavorite by whether the story is in MyMusicRepository and reinstalls the click
     * listener on every call. A click logs only when adding, meaning the lookup was null before
     * toggling. It then toggles and calls itself to repaint, which replaces the listener.
     */
    fun updateFavoriteIcon(storyId: Int) {
        binding.run {
            val isFavorite = MyMusicRepository.findPlaylistItem(storyId, MusicCategory.STORY, null) != null
            if (isFavorite) {
                ivFavorite.setColorFilter(ContextCompat.getColor(Ktx.app.applicationContext, R.color.c7_2))
            } else {
                ivFavorite.setColorFilter(ContextCompat.getColor(Ktx.app.applicationContext, R.color.t3))
            }
            llFavorite.setDebouncedClickListener {
                if (MyMusicRepository.findPlaylistItem(storyId, MusicCategory.STORY, null) == null) {
                    Analytics.logEventParams(StringDecoder.g("", ""), Pair(StringDecoder.g("", ""), StringDecoder.g("", "")))
                }
                MyMusicRepository.togglePlaylistItem(storyId, MusicCategory.STORY, null)
                updateFavoriteIcon(storyId)
            }
        }
    }

    /**
     * An inner class, so convert can read the activity's autoPlaying. A row is current when the
     * controller's current item description equals the chapter's soundUrl.
     */
    inner class RvAdapter : BaseQuickAdapter<ChapterEntity, BaseViewHolder>(R.layout.item_story_chapter, null) {

        override fun convert(viewHolder: BaseViewHolder, item: ChapterEntity) {
            // Rows are recycled, so any spinner left over from an earlier bind is stopped first.
            viewHolder.getView<View>(ViewIds.iv_icon).clearAnimation()

            // Locked chapters show their lock type's icon. SKIP chapters show the default audio
            // icon.
            @DrawableRes val icon = if (item.lock() != LockType.SKIP) item.lock().resId else R.drawable.svg_audio_frequency_t3
            viewHolder.getView<View>(ViewIds.tv_name).isSelected = false

            val playbackController = PlaybackController
            if (playbackController.currentItem?.description == item.soundUrl) {
                // Current and playing shows the animated icon with the name selected. Current
                // while autoPlaying and not loading shows the spinning refresh icon. Every other
                // case shows the static icon.
                if (playbackController.isPlaying()) {
                    viewHolder.getView<View>(ViewIds.tv_name).isSelected = true
                    viewHolder.setVisible(ViewIds.iv_icon, false)
                    viewHolder.setVisible(ViewIds.iv_icon_anim, true)
                } else if (autoPlaying && !PlaybackController.isLoading()) {
                    viewHolder.setVisible(ViewIds.iv_icon_anim, false)
                    viewHolder.setVisible(ViewIds.iv_icon, true)
                    viewHolder.setImageResource(ViewIds.iv_icon, R.drawable.svg_refresh)
                    viewHolder.getView<View>(ViewIds.iv_icon).startAnimation(
                        android.view.animation.RotateAnimation(
                            0.0f, 360.0f,
                            android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                            android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                        ).apply {
                            // One full turn takes 5 seconds at constant speed and repeats until
                            // clearAnimation runs on rebind.
                            duration = 5000L
                            interpolator = android.view.animation.LinearInterpolator()
                            repeatCount = android.view.animation.Animation.INFINITE
                        },
                    )
                } else {
                    viewHolder.setImageResource(ViewIds.iv_icon, icon)
                    viewHolder.setVisible(ViewIds.iv_icon_anim, false)
                    viewHolder.setVisible(ViewIds.iv_icon, true)
                }
            } else {
                viewHolder.setImageResource(ViewIds.iv_icon, icon)
                viewHolder.setVisible(ViewIds.iv_icon_anim, false)
                viewHolder.setVisible(ViewIds.iv_icon, true)
            }

            // The one-based position comes straight before the title. Example: position 0 with the
            // title "Intro" gives "1Intro".
            viewHolder.setText(ViewIds.tv_name, "${viewHolder.adapterPosition + 1}${item.title}")

            val duration = item.duration
            // Seconds are rounded up to whole minutes. Examples: 125 gives 2 + 1 = 3, 120 gives 2,
            // and 0 gives 0.
            val minutes = duration / 60 + if (item.duration % 60 > 0) 1 else 0
            viewHolder.setText(ViewIds.tv_duration, context.getString(R.string.blood_pressure_Sleep_Content58, minutes.toString()))
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the guard only applies while this screen is in the foreground.
        PlaybackController.removePlayGuard()
    }

    override fun onResume() {
        super.onResume()
        // Intercepts play requests for locked content (AD/VIP) and shows the matching unlock dialog.
        PlaybackController.setPlayGuard(object : PlayGuard {
            // Returning true blocks the play request. Returning false lets the controller go
            // ahead. The payload type picks the dialog key and notice key.
            override fun intercept(runnable: Runnable): Boolean {
                // Shared dialog showing logic for AD/VIP locks across all item types.
                fun showLockDialog(fragmentKey: String, lock: LockType, fragmentTag: NoticeKeys, saveUnlockTime: () -> Unit) {
                    when (lock) {
                        // The ad dialog gets both the item's saveUnlockTime and the blocked
                        // runnable through RunThenNotifyAction.
                        LockType.AD -> CommonAdUnlockDialog.newInstance(fragmentKey, RunThenNotifyAction(saveUnlockTime, runnable), NoticeKeys.STORY).show(supportFragmentManager)
                        // The VIP dialog does not get the runnable, so the play stays blocked
                        // after it is shown.
                        LockType.VIP -> CommonVipUnlockDialog.newInstance(fragmentTag).show(supportFragmentManager)
                        else -> {}
                    }
                }

                val activeItem = PlaybackController.currentItem?.payload

                if (activeItem is MusicData) {
                    if (activeItem.lock() != LockType.SKIP) {
                        showLockDialog(StringDecoder.g("", ""), activeItem.lock(), NoticeKeys.MUSIC) { activeItem.saveUnlockTime() }
                        return true
                    }
                    // Only an unlocked MusicData is recorded through recordSkip. Unlocked chapters
                    // and meditation items go straight to false.
                    UnlockRecorder.recordSkip(activeItem.id)
                } else if (activeItem is ChapterEntity) {
                    if (activeItem.lock() != LockType.SKIP) {
                        showLockDialog(StringDecoder.g("", ""), activeItem.lock(), NoticeKeys.STORY) { activeItem.saveUnlockTime() }
                        return true
                    }
                } else if (activeItem is MeditationBarEntity) {
                    if (activeItem.lock() != LockType.SKIP) {
                        showLockDialog(StringDecoder.g("", ""), activeItem.lock(), NoticeKeys.MEDITATION) { activeItem.saveUnlockTime() }
                        return true
                    }
                }
                return false
            }
        })
        // Re-binds the rows on return, because play or lock state may have changed elsewhere. An
        // empty list is skipped.
        if (mainAdapter.itemCount > 0) mainAdapter.notifyDataSetChanged()
    }

    /**
     * Launches playback starting at [startIndex].
     * Converts the chapter list to MusicData, builds a playlist, and navigates to the player screen.
     */
    fun playChapter(adapter: RvAdapter, startIndex: Int) {
        // Set before play starts, so the current row spins until the playing live data emits.
        autoPlaying = true
        Analytics.logEventFlag(StringDecoder.g("", ""), false)
        showPlayerHint()

        val playerState = PlaybackController
        // The whole adapter list becomes the playlist, and startIndex selects the first item
        // within it. Each MusicData links back to its chapter through item.
        val chapterList = adapter.data
        val category = MusicCategory.STORY
        val musicDataList = ArrayList<MusicData>()
        chapterList.forEachIndexed { _, entity ->
            musicDataList.add(MusicData(
                category.id,
                storyEntity?.introduce ?: "",
                entity.duration.toInt(),
                storyEntity?.coverUrl ?: "",
                entity.idx,
                entity.title,
                entity.payStatus,
                "",
                entity.soundUrl,
                0L,
            ).also { it.item = entity })
        }

        // The stored setting must match a PlayMode constant name, because valueOf throws
        // IllegalArgumentException otherwise.
        playerState.setPlayMode(PlayMode.valueOf(AppSettings.playMode))
        PlaybackController.currentId = storyEntity?.id
        playerState.play(playerState.buildPlaylist(category, storyEntity!!.name, musicDataList), startIndex)
        SleepMusicPlayerActivity.startWithItem(this, NoticeKeys.STORY)
    }

    fun showPlayerHint() { binding.llPlayerHint.visibility = View.VISIBLE }

    companion object launcher {
        /**
         * The id goes under the same extra key that storyEntity reads back.
         */
        fun start(context: Context, storyId: Int) {
            context.startActivity(Intent(context, StoryDetailsActivity::class.java).apply { putExtra(StringDecoder.g("", ""), storyId) })
        }
    }
}

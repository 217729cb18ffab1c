/*
 * Shows one meditation, picked by the id and category extras, and plays its bars (its audio
 * parts). The lazy entity looks the item up in one of two repository lists. The first read also
 * records the id in a persisted selection list. initView fills the header, the blurred background,
 * the expandable description, back handling, the bottom mini-player and the favorite toggle, while
 * initData loads the bar list off the main thread. Taps on a bar go through onBarClicked, which
 * checks the lock before playBars builds a playlist and opens the player. From onResume to onPause
 * a PlayGuard stops locked items with unlock dialogs, and pendingRefresh links playBars, the
 * observers and RvAdapter.convert.
 */
package com.melrivan.ui.meditation

import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melrivan.databinding.ActivityMeditationDetailsBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.ChapterEntity
import com.melrivan.network.entity.resp.MeditationBarEntity
import com.melrivan.network.entity.resp.MeditationEntity
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MeditationRepository
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.dialog.CommonVipUnlockDialog
import events.AccountEvent
import ng.UnlockEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder
import app.common.SystemBarUtils
import app.common.MmkvStore
import display.DisplayUtils
import app.logging.setDebouncedClickListener
import app.logging.getScreenHeight
import app.logging.getScreenWidth
import app.log.Analytics
import ads.AdManager
import notice.NoticeKeys
import guard.PlayGuard
import settings.AppSettings
import config.DefaultValues
import playlist.PlayModeHolder
import meditation.AppBarAlphaListener
import meditation.CoverLoadListener
import meditation.MeditationAdCallback

class MeditationDetailsActivity : BaseActivity<BaseViewModel, ActivityMeditationDetailsBinding>() {

    /**
     * Resolved once on first access, so its side effects also run once. A missing id extra gives
     * 0, and a null result makes initView finish the activity.
     */
    private val entity: MeditationEntity? by lazy {
        val id = intent?.getIntExtra(ID_EXTRA_KEY, 0) ?: 0

        // The category extra must be a valid ordinal of MeditationCategory, because entries[] is
        // indexed directly. A missing extra falls back to GUIDE_MEDITATION.
        val category = MeditationRepository.MeditationCategory.entries[
            intent?.getIntExtra(
                CATEGORY_EXTRA_KEY,
                MeditationRepository.MeditationCategory.GUIDE_MEDITATION.ordinal
            ) ?: MeditationRepository.MeditationCategory.GUIDE_MEDITATION.ordinal
        ]

        val idString = id.toString()
        // The id is added to a copy only when absent, so opening the same item twice does not
        // duplicate it. The updated list is assigned back and stored under a key with the current
        // language appended, giving each language its own stored list.
        val selectedIds = MeditationRepository.selectedIds.toMutableList()
        if (!selectedIds.contains(idString)) {
            selectedIds.add(idString)
        }
        MeditationRepository.selectedIds = selectedIds
        MmkvStore.putList(
            StringDecoder.decode("", "") + DefaultValues.currentLanguage(),
            MeditationRepository.selectedIds,
            false
        )

        // GUIDE_MEDITATION searches guideMeditations and every other category searches
        // otherMeditations, so an id filed under the wrong category resolves to null.
        val allEntities = if (category == MeditationRepository.MeditationCategory.GUIDE_MEDITATION)
            MeditationRepository.guideMeditations.getAll()
        else
            MeditationRepository.otherMeditations.getAll()

        allEntities.find { it.id == id }
    }

    /**
     * On first access the adapter attaches itself to viewRecycler and appends an empty 90dp
     * footer. Item taps go to onBarClicked with this adapter, so playBars later reads this
     * adapter's data.
     */
    val barAdapter: RvAdapter by lazy {
        RvAdapter().apply {
            viewBinding.viewRecycler.adapter = this
            val footer = View(this@MeditationDetailsActivity)
            footer.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(this@MeditationDetailsActivity, 90))
            addFooterView(footer)
            setOnItemClickListener { _, _, position ->
                onBarClicked(this@MeditationDetailsActivity, this, position)
            }
        }
    }

    /**
     * Filled in initView from the player's current playlist, and its taps route through the same
     * onBarClicked path.
     */
    private val playlistAdapter: RvAdapter by lazy {
        RvAdapter().apply {
            setOnItemClickListener { _, _, position ->
                onBarClicked(this@MeditationDetailsActivity, this, position)
            }
        }
    }

    /**
     * Set by playBars when playback is requested and cleared once playing starts. While it is
     * true, and the player is neither playing nor paused, convert shows a spinning refresh icon on
     * the current row.
     */
    private var pendingRefresh = false
    /**
     * Null until initView reads it. playBars and the favorite lookups use it.
     */
    private var category: MeditationRepository.MeditationCategory? = null


    override fun initObservers() {
        super.initObservers()

        PlaybackController.playingLiveData()
            .observe(this) {
                // Any change in playing state ends the waiting phase. Rows refresh on the next
                // bind.
                pendingRefresh = false
                PlaybackController.isPlaying()
            }

        // lastIdx lives in this closure and holds the originLabel of the previous schedule update.
        // A new label clears pendingRefresh only once playback is really running. A repeated label
        // while playing reopens a hidden bottom sheet.
        var lastIdx: String? = null
        PlaybackController.scheduleLiveData
            .observe(this) {
                if (lastIdx != it.originLabel) {
                    lastIdx = it.originLabel
                    PlaybackController.isPlaying()
                    if (PlaybackController.isPlaying()) pendingRefresh = false
                } else {
                    if (PlaybackController.isPlaying()) showBottomSheet()
                }
            }

        // Delivered only while RESUMED. Rebinding lets convert recompute each bar's lock() after
        // account changes.
        ApplicationScopeViewModelProvider.eventBusCore.observe<AccountEvent>(
            this, AccountEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) {
            barAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {

        lifecycleScope.launch(Dispatchers.IO) {
            // With no entity the request uses id 0. A null result leaves the list as it was.
            val bars: List<MeditationBarEntity>? = MeditationRepository.getMeditationBars(entity?.id ?: 0)
            withContext(Dispatchers.Main) {
                bars?.let { barAdapter.setList(it) }
            }
        }
    }

    override fun initView(first: Bundle?) {
        // Returns before any binding, so the rest of initView can assume a non-null entity.
        if (entity == null) {
            finish()
            return
        }
        AdManager.clearCache(StringDecoder.decode("", ""))
        viewBinding.viewPlayControl.bind(
            this,
            NoticeKeys.MEDITATION_DETAIL
        )
        // Reads the same extra the entity lookup used, so both agree on the category.
        category = MeditationRepository.MeditationCategory.entries[
            intent?.getIntExtra(
                CATEGORY_EXTRA_KEY,
                MeditationRepository.MeditationCategory.GUIDE_MEDITATION.ordinal
            ) ?: MeditationRepository.MeditationCategory.GUIDE_MEDITATION.ordinal
        ]
        entity?.let {
            viewBinding.apply {
                setStatusBarStyle(true, null)
                SystemBarUtils.applyStatusBarMargin(ivBack, 12)
                val screenName = StringDecoder.decode("", "")
                Analytics.trackScreen(screenName)
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                Glide.with(ivCover).load(it.iconUrl).into(ivCover)
                // The background is decoded at 100dp wide, and its height is scaled by the
                // screen's aspect ratio, then blurred with radius 50 and sampling 1. For example,
                // 100dp = 300px on a 1080x2340 screen gives 300*2340/1080 = 650px.
                Glide.with(ivBg).load(it.iconUrl)
                    .override(
                        DisplayUtils.dp2px(this@MeditationDetailsActivity, 100),
                        (DisplayUtils.dp2px(this@MeditationDetailsActivity, 100).toFloat() * this@MeditationDetailsActivity.getScreenHeight() / this@MeditationDetailsActivity.getScreenWidth()).toInt()
                    )
                    .listener(
                        CoverLoadListener(this@MeditationDetailsActivity, ivBg, ivToolbarBg)
                    ).apply(
                        RequestOptions.bitmapTransform(BlurTransformation(50, 1))
                    ).into(ivBg)

                ivToolbarBg.setAlignMode(0)
                appbar.addOnOffsetChangedListener(
                    AppBarAlphaListener(viewBinding)
                )
                tvName.text = it.name
                tvNameTitle.text = it.name
                // The author line is always blank here.
                tvAuthor.text = ""
                tvDesc.text = it.introduction
                setDebouncedClickListener(tvMore, {

                    // maxLines == 3 marks the collapsed state. A tap expands the text to 100 lines
                    // or collapses it back to 3, logging a different event each way and swapping
                    // the label.
                    if (tvDesc.maxLines == 3) {
                        Analytics.logEvent(StringDecoder.decode("", ""), false)
                        tvMore.setText(R.string.blood_pressure_RecipeContent31)
                        tvDesc.maxLines = 100
                        tvDesc.requestLayout()
                    } else {
                        Analytics.logEvent(StringDecoder.decode("", ""), false)
                        tvMore.setText(R.string.blood_pressure_More)
                        tvDesc.maxLines = 3
                        tvDesc.requestLayout()
                    }
                })
                // Runs once before the first draw, when the text layout exists. If the description
                // fits in two lines, the toggle is hidden and the text is left expanded, so the
                // click handler above is never reached.
                OneShotPreDrawListener.add(tvDesc) {
                    if (tvDesc.layout.lineCount <= 2) {
                        tvMore.setText(R.string.blood_pressure_RecipeContent31)
                        tvMore.visibility = View.GONE
                        tvDesc.maxLines = 100
                        tvDesc.requestLayout()
                    }
                }
                // If the interstitial for this placement is already cached, the screen closes at
                // once. Otherwise an interstitial is loaded with MeditationAdCallback, and finish
                // is not called here.
                val backCallback = onBackPressedDispatcher.addCallback {
                    Analytics.logEvent(StringDecoder.decode("", ""), false)
                    if (AdManager.isCached(StringDecoder.decode("", ""))) {
                        finish()
                    } else {
                        AdManager.loadInterstitial(
                            this@MeditationDetailsActivity,
                            StringDecoder.decode("", ""),
                            MeditationAdCallback(
                                this@MeditationDetailsActivity
                            )
                        )
                    }
                }
                // The on-screen back arrow runs the same callback, so it logs and handles ads the
                // same way as system back.
                setDebouncedClickListener(ivBack, {
                    backCallback.handleOnBackPressed()
                })

                val behavior = BottomSheetBehavior.from(bottomControl)
                behavior.setBottomSheetCallback(MeditationSheetCallback(this@MeditationDetailsActivity))

                // With nothing playing the sheet starts hidden. showBottomSheet makes it visible
                // again when playback starts.
                if (!PlaybackController.isPlaying()) {
                    bottomControl.visibility = View.GONE
                }

                val playlist = mutableListOf<MeditationBarEntity>()
                PlaybackController.currentPlaylist?.let {
                    // Each playlist entry becomes a bar whose first argument is its index and
                    // whose last is 0L. Null description or kind becomes an empty string, and a
                    // null entries list leaves the playlist empty.
                    it.entries?.forEachIndexed { index, fetchTask ->
                        playlist.add(
                            MeditationBarEntity(
                                index,
                                fetchTask.description ?: "",
                                fetchTask.kind ?: "",
                                fetchTask.count,
                                fetchTask.payStatus,
                                0L
                            )
                        )
                    }
                }
                playlistAdapter.setList(playlist)
                // 广告
                AdManager.showBannerAd(viewBanner, StringDecoder.decode("", ""), null)
                // The icon is checked again on each UnlockEvent while the activity is at least
                // CREATED. entity is non-null here because of the check at the top.
                updateFavoriteIcon(entity!!.id)
                ApplicationScopeViewModelProvider.eventBusCore.observe<UnlockEvent>(
                    this@MeditationDetailsActivity, UnlockEvent::class.java.name, Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate
                ) {
                    updateFavoriteIcon(entity!!.id)
                }
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause, so the guard set in onResume works only while this screen is in the
        // foreground.
        PlaybackController.removePlayGuard()
    }

    override fun onResume() {
        super.onResume()
        PlaybackController.setPlayGuard(object : PlayGuard {
            // Returning true consumes the play request and shows a dialog, and onUnlocked is
            // passed along so playback can continue after unlocking. Items whose lock is SKIP, and
            // payloads of any other type, return false and play normally.
            override fun intercept(onUnlocked: Runnable): Boolean {
                val current = PlaybackController.currentItem
                when (val payload = current?.payload) {
                    is MusicData -> {
                        if (payload.lock() != LockType.SKIP) {
                            showUnlockDialog(
                                StringDecoder.decode("", ""),
                                payload.lock(), NoticeKeys.MUSIC, onUnlocked
                            ) {
                                // Records the unlock on the payload itself once the ad dialog
                                // reports success.
                                payload.saveUnlockTime()
                            }
                            return true
                        }
                    }

                    is ChapterEntity -> {
                        if (payload.lock() != LockType.SKIP) {
                            showUnlockDialog(
                                StringDecoder.decode("", ""),
                                payload.lock(), NoticeKeys.CHAPTER, onUnlocked
                            ) {
                                payload.saveUnlockTime()
                            }
                            return true
                        }
                    }

                    is MeditationBarEntity -> {
                        if (payload.lock() != LockType.SKIP) {
                            showUnlockDialog(
                                StringDecoder.decode("", ""),
                                payload.lock(), NoticeKeys.MEDITATION_DETAIL, onUnlocked
                            ) {
                                payload.saveUnlockTime()
                            }
                            return true
                        }

                    }
                }
                return false
            }

        })
        // Rebinds on return so the playing highlight and lock icons match state changed on other
        // screens. An empty list is skipped.
        if (barAdapter.itemCount > 0) {
            barAdapter.notifyDataSetChanged()
        }
    }

    /**
     * AD locks open the ad dialog with a CompletionAction that wraps both unlockAction and the
     * continuation. VIP locks open only the VIP dialog, which gets neither. Any other lock type
     * shows nothing.
     */
    private fun showUnlockDialog(
        sceneTag: String,
        lockType: LockType,
        from: NoticeKeys,
        continuation: Runnable,
        unlockAction: () -> Unit
    ) {
        when (lockType) {
            LockType.AD -> {
                CommonAdUnlockDialog.show(
                    sceneTag = sceneTag,
                    onUnlocked = CompletionAction(unlockAction, continuation),
                    from = from
                ).show(supportFragmentManager)
            }

            LockType.VIP -> {
                CommonVipUnlockDialog.newInstance(
                    from
                ).show(supportFragmentManager)
            }

            else -> {}
        }
    }

    /**
     * An inner class, so convert can read the activity's pendingRefresh.
     */
    inner class RvAdapter : BaseQuickAdapter<MeditationBarEntity, BaseViewHolder>(
        R.layout.item_meditation_bar,
        null
    ) {
        override fun convert(

            holder: BaseViewHolder,
            entity: MeditationBarEntity
        ) {
            // Rows are recycled, so a spin animation left over from another item has to be cleared
            // before binding.
            holder.getView<View>(R.id.iv_icon).clearAnimation()
            // Locked bars show their lock type's icon, and unlocked bars show the audio icon.
            val iconRes =
                if (entity.lock() != LockType.SKIP) entity.lock().resId else R.drawable.svg_audio_frequency_t3
            holder.getView<View>(R.id.tv_name).isSelected = false
            // A row counts as current when the player's current item description equals this bar's
            // url.
            if (PlaybackController.currentItem?.description == entity.url) {
                if (PlaybackController.isPlaying()) {
                    holder.getView<View>(R.id.tv_name).isSelected = true
                    holder.setVisible(R.id.iv_icon, false)

                    holder.setVisible(R.id.iv_icon_anim, true)
                } else {
                    // 当前项等待播放时，显示旋转的刷新图标
                    if (pendingRefresh && !PlaybackController.isPaused()
                    ) {
                        holder.setVisible(R.id.iv_icon_anim, false)
                        holder.setVisible(R.id.iv_icon, true)
                        holder.setImageResource(
                            R.id.iv_icon,
                            R.drawable.svg_refresh,
                        )
                        // 创建旋转动画
                        val rotateAnim =
                            RotateAnimation(
                                0f,
                                360f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            ).apply {
                                duration = 5000L
                                interpolator =
                                    LinearInterpolator() // 匀速动画
                                repeatCount = Animation.INFINITE // 无限循环
                            }

                        holder.getView<View>(R.id.iv_icon).startAnimation(rotateAnim)
                    } else {
                        holder.setImageResource(R.id.iv_icon, iconRes)
                        holder.setVisible(R.id.iv_icon_anim, false)
                        holder.setVisible(R.id.iv_icon, true)
                    }
                }
            } else {
                // 如果不是当前播放的项，显示默认图标
                holder.setImageResource(R.id.iv_icon, iconRes)
                holder.setVisible(R.id.iv_icon_anim, false)
                holder.setVisible(R.id.iv_icon, true)
            }

            // The 1-based position is prefixed to the name with no separator, so the third row
            // named "Calm" shows "3Calm".
            holder.setText(R.id.tv_name, (holder.adapterPosition + 1).toString() + "" + entity.name)

            val minutes = entity.duration / 60
            // Seconds are rounded up to whole minutes: 125 gives 2 with 5 left over, so 3; 120
            // gives 2; 0 gives 0.
            val remainingMinutes = if (entity.duration % 60 > 0) minutes + 1 else minutes
            holder.setText(
                R.id.tv_duration,
                context.getString(R.string.blood_pressure_Sleep_Content58, remainingMinutes.toString())
            )
        }
    }

    /**
     * Queues every bar in the adapter, not only the tapped one, and starts at position. Each bar
     * is kept on its MusicData as item.
     */
    fun playBars(adapter: RvAdapter, position: Int) {
        // Set before playback starts so the current row spins until a playing state arrives.
        pendingRefresh = true
        showBottomSheet()

        val musicList = mutableListOf<MusicData>()
        val categoryId =
            MusicCategory.MEDITATION

        adapter.data.forEachIndexed { index, bar ->
            val musicData = MusicData(
                categoryId.id,
                entity?.introduction ?: "",
                bar.duration,
                entity?.iconUrl ?: "",
                bar.idx,
                bar.name,
                bar.payStatus,
                "",
                bar.url,
                bar.uploadTime
            )
            musicData.item = bar
            musicList.add(musicData)
        }

        // AppSettings.playMode must match a PlayMode name exactly, or valueOf throws.
        PlaybackController.setPlayMode(
            PlayModeHolder.PlayMode.valueOf(
                AppSettings.playMode
            )
        )
        // Set before play so the controller already knows the source item and category when the
        // playlist starts.
        PlaybackController.currentId = entity?.id
        PlaybackController.meditationCategory = category

        PlaybackController.play(
            PlaybackController.buildPlaylist(categoryId, entity!!.name, musicList),
            position
        )


        // Opens the player screen right after playback is requested.
        SleepMusicPlayerActivity.startWithItem(
            this,
            NoticeKeys.MEDITATION_PLAY
        )
    }

    private fun showBottomSheet() {
        viewBinding.bottomControl.visibility = View.VISIBLE
        val behavior = BottomSheetBehavior.from(viewBinding.bottomControl)
        // Only a hidden sheet is moved to collapsed, so an expanded sheet stays as it is.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }


    /**
     * Favorites use c7 and others use t3. Each call replaces the click listener on llCollect, and
     * the listener calls back here after toggling.
     */
    private fun updateFavoriteIcon(id: Int) {
        viewBinding.apply {

            val isFavorite =
                MyMusicRepository.findPlaylistItem(id, MusicCategory.MEDITATION, category) != null
            if (isFavorite) {
                ivCollect.setColorFilter(
                    ContextCompat.getColor(Ktx.app.applicationContext, R.color.c7)
                )
            } else {

                ivCollect.setColorFilter(
                    ContextCompat.getColor(
                        Ktx.app.applicationContext,
                        R.color.t3
                    )
                )
            }

            setDebouncedClickListener(llCollect, {
                // True here means the item is absent and is about to be added, so the event is
                // logged only when adding.
                val isFavorite =
                    MyMusicRepository.findPlaylistItem(id, MusicCategory.MEDITATION, category) == null
                if (isFavorite) {
                    Analytics.logEventWithParams(
                        StringDecoder.decode("", ""),
                        Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    )
                }
                MyMusicRepository.togglePlaylistItem(id, MusicCategory.MEDITATION, category)
                updateFavoriteIcon(id)
            })
        }
    }

    companion object {
        private val ID_EXTRA_KEY = StringDecoder.decode("", "")

        @JvmField
        val CATEGORY_EXTRA_KEY: String = StringDecoder.decode("", "")

        fun start(context: Context, category: MeditationRepository.MeditationCategory?, id: Int) {
            // The id and category ordinal are read back by the entity lookup and by initView.
            val intent = Intent(context, MeditationDetailsActivity::class.java).apply {
                this.putExtra(ID_EXTRA_KEY, id)
                this.putExtra(CATEGORY_EXTRA_KEY, category?.ordinal)
            }
            context.startActivity(intent)
        }

        /**
         * AD-locked bars open the ad dialog with a MeditationUnlockAction that carries the bar,
         * adapter, position and activity. VIP-locked bars open the subscribe screen. Unlocked bars
         * play the whole list from the tapped position.
         */
        fun onBarClicked(activity: MeditationDetailsActivity, adapter: RvAdapter, position: Int) {
            val entity = adapter.getItem(position)

            when {
                entity.lock() == LockType.AD -> {
                    val sceneTag = StringDecoder.decode("", "")
                    CommonAdUnlockDialog.show(
                        sceneTag = sceneTag,
                        onUnlocked = MeditationUnlockAction(entity, adapter, position, activity),
                        from = NoticeKeys.MEDITATION_DETAIL
                    ).show(activity.supportFragmentManager)

                }

                entity.lock() == LockType.VIP -> {
                    SCSubscribeActivity.start(
                        adapter.context,
                        NoticeKeys.MEDITATION_DETAIL
                    )
                }

                else -> {
                    // 播放所有音频
                    activity.playBars(adapter, position)
                }
            }
        }
    }

}

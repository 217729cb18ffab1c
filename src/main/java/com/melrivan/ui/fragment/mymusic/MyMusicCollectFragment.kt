/*
 * Shows the user's collected items (noise mixes, music tracks, meditations and stories) in a
 * two-column grid, where they can play, reorder, delete and download them. The list comes from
 * NoiseViewModel.loadCollectList, which is run on the IO dispatcher. The result arrives through
 * the state.categoryList LiveData, and its observer pushes it into the inner RvAdapter. A tap
 * loads the full track list off the main thread, builds MusicData entries and hands them to
 * PlaybackController, behind an ad or VIP gate when the starting track is locked. A long-press
 * drag reorders items in the adapter's list and saves the new order through MyMusicRepository. The
 * adapter's editable flag and handler are shared by the drag callback and the list observer.
 * Download results from UnlockRecorder.downloadResultFlow update the matching grid cell.
 */
package com.melrivan.ui.fragment.mymusic

import strings.StringDecoder

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.FragmentMymusicCollectBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.player.PlaybackController
import com.melrivan.repository.MeditationRepository
import com.melrivan.repository.MyMusicRepository
import com.melrivan.repository.MyMusicRepository.PlaylistDetail
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.dialog.CommonVipUnlockDialog
import com.melrivan.ui.viewmodel.NoiseViewModel
import app.ui.anim.RotateAnimationHelper
import app.log.Analytics
import playlist.PlayModeHolder
import app.data.StoryRepository
import app.data.UnlockRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.setDebouncedClickListener
import app.logging.dpToPx
import notice.NoticeKeys
import app.common.MmkvStore
import events.AccountEvent
import ng.UnlockEvent
import settings.AppSettings
import vip.VipManager
import java.util.Collections

/**
 * Binds FragmentMymusicCollectBinding to NoiseViewModel. The adapter field is created with the
 * fragment, so it already exists when createObserver and initView run.
 */
class MyMusicCollectFragment : BaseFragment<NoiseViewModel, FragmentMymusicCollectBinding>() {

    /**
     * Wires four sources. Account events rebind every cell, and only while the fragment is at
     * least RESUMED. Unlock events reload the list from CREATED on. The categoryList LiveData
     * fills the grid. The download result flow updates single music cells.
     */
    override fun createObserver() {
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, AccountEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { _: AccountEvent ->
            adapter.notifyDataSetChanged()
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, UnlockEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: UnlockEvent ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The reload is not applied here; the new list reaches the grid through the
                // categoryList observer below.
                viewModel.loadCollectList()
            }
        }
        // Every new list turns edit mode off, replaces the adapter data, switches between the
        // empty view and the grid, and scrolls to the top when there is data.
        viewModel.state.categoryList.observe(this) {
            // A reload hides the delete icons even if the three-second reset that clearView posts
            // has not fired yet.
            adapter.editable = false
            adapter.setList(it)
            val hasData = !it.isNullOrEmpty()
            binding?.let { binding ->
                binding.llEmpty.visibility = if (hasData) View.GONE else View.VISIBLE
                binding.rvMyMusic.visibility = if (hasData) View.VISIBLE else View.GONE
            }
            if(it!!.isNotEmpty()){
                binding?.rvMyMusic?.scrollToPosition(0)
            }
        }
        // Collected in lifecycleScope, so the collection ends when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            UnlockRecorder.downloadResultFlow.collect { result ->
                val index = adapter.data.indexOfFirst {
                    it.playlist.playType == 1 && it.musicData != null && result.music.id == it.musicData!!.id
                }
                if (index != -1) {
                    // The spinner is stopped by music id before the holder lookup, so it is
                    // stopped even when the cell is off screen.
                    adapter.downloadTracker.stopRotation(result.music.id)
                    val musicData = adapter.data[index].musicData
                    // The item may be scrolled out of view, then there is no holder to update
                    val holder = binding?.rvMyMusic?.findViewHolderForAdapterPosition(index) as? BaseViewHolder
                        ?: return@collect
                    val ivDownload = holder.getView<ImageView>(R.id.ivDownload)
                    val clDownload = holder.getView<ConstraintLayout>(R.id.clDownload)
                    if (musicData != null) {
                        if (result.success) {
                            // The flag is set on the shared data object, so a later rebind takes
                            // the isDownloaded branch in onBindViewHolder and keeps the download
                            // button hidden.
                            musicData.isDownloaded = true
                            ivDownload.setImageResource(R.drawable.svg_ic_finish)
                            // The finish icon stays for 800 ms before the button is hidden.
                            clDownload.postDelayed({ clDownload.visibility = View.GONE }, 800L)
                        } else {
                            // On failure the plain download icon comes back, so the button can be
                            // tapped again.
                            ivDownload.setImageResource(R.drawable.svg_downloads)
                        }
                    }
                }
            }
        }
    }

    val adapter: RvAdapter = RvAdapter()

    /**
     * Sets up a two-column grid, tap-to-play, long-press drag reordering and the first list load,
     * in that order.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        binding?.rvMyMusic?.let { rvMyMusic ->
            rvMyMusic.layoutManager = GridLayoutManager(hostActivity, 2)
            // Dispatches on playlist.playType: 1 is a music track, 2 a meditation, and any other
            // value except 0 a story. Each branch fetches data on IO and then launches on Main to
            // touch playback and dialogs.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                when (item.playlist.playType) {
                    0 -> {
                    }
                    //MusicData
                    1 -> lifecycleScope.launch(Dispatchers.IO) {
                        // Fetches the whole track list of the item's category; a null result means
                        // nothing is played.
                        val tracks = UnlockRecorder.getMusicList(item.playlist.category)
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (tracks != null) {
                                // Playback starts at the collected track's position inside its
                                // full category list. For example, if the collected id is the
                                // third entry, index 2 is played with the whole list as the queue.
                                // If the id is not found, nothing happens.
                                val index = tracks.indexOfFirst { it.id == item.playlist.itemId }
                                if (index != -1) {
                                    // The play mode is read from settings by enum name and set
                                    // again before each play call.
                                    PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))
                                    PlaybackController.currentId = item.playlist.itemId
                                    val category = item.playlist.category
                                    PlaybackController.play(PlaybackController.buildPlaylist(category, category?.title, tracks), index)
                                    Analytics.sendEvent(StringDecoder.g("", ""))
                                }
                            }
                        }
                    }
                    //Meditation
                    2 -> lifecycleScope.launch(Dispatchers.IO) {
                        // A null itemId is looked up as 0.
                        val bars = MeditationRepository.getMeditationBars(item.playlist.itemId ?: 0)
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (!bars.isNullOrEmpty()) {
                                // Nothing plays when the bars list is empty or the item has no
                                // meditation object.
                                val meditation = item.meditation
                                if (meditation != null) {
                                    val tracks = ArrayList<MusicData>()
                                    val category = MusicCategory.MEDITATION
                                    // Saved progress is looked up only when the item has a
                                    // meditation category; otherwise there is no progress and
                                    // playback starts at the first part.
                                    val hasProgress = if (item.playlist.meditationCategory != null) {
                                        MyMusicRepository.hasMeditationProgress(meditation.id, item.playlist.meditationCategory!!)
                                    } else {
                                        false
                                    }
                                    val progress = if (item.playlist.meditationCategory != null) {
                                        MyMusicRepository.getMeditationProgress(meditation.id, item.playlist.meditationCategory!!)
                                    } else {
                                        ""
                                    }
                                    // Start from the last played part, or from the first one
                                    var selectIndex = -1
                                    // Each bar becomes one MusicData, with the bar kept in
                                    // music.item. The saved progress is compared with the bar's
                                    // idx as a string. For example, progress "3" with bars of idx
                                    // 1, 2, 3 gives selectIndex 2.
                                    bars.forEachIndexed { index, bar ->
                                        val music = MusicData(
                                            category.id, meditation.introduction ?: "", bar.duration,
                                            meditation.iconUrl ?: "", bar.idx, bar.name, bar.payStatus, "", bar.url,
                                            bar.uploadTime
                                        )
                                        music.item = bar
                                        tracks.add(music)
                                        if (hasProgress && progress.isNotEmpty() && progress == bar.idx.toString()) {
                                            selectIndex = index
                                        }
                                    }
                                    // With no match, playback falls back to the first part.
                                    if (selectIndex == -1) {
                                        selectIndex = 0
                                    }
                                    // Only the lock of the starting part decides the path. AD
                                    // opens an ad dialog whose callback saves the unlock time and
                                    // then plays. VIP opens the subscribe screen without playing.
                                    // Any other lock plays at once.
                                    if (bars[selectIndex].lock() == LockType.AD) {
                                        CommonAdUnlockDialog.newInstance(StringDecoder.g("", ""), {
                                            // The unlock time is saved for the starting bar before
                                            // playback begins.
                                            bars[selectIndex].saveUnlockTime()
                                            PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))
                                            PlaybackController.currentId = meditation.id
                                            // The meditation branches pass the meditation category
                                            // to the controller; the story branches leave it
                                            // untouched.
                                            PlaybackController.meditationCategory = item.playlist.meditationCategory
                                            PlaybackController.play(
                                                PlaybackController.buildPlaylist(category, meditation.name, tracks), selectIndex
                                            )
                                        }, NoticeKeys.MEDITATION).show(requireActivity().supportFragmentManager)
                                    } else if (bars[selectIndex].lock() == LockType.VIP) {
                                        SCSubscribeActivity.start(rvMyMusic.context, NoticeKeys.MEDITATION)
                                    } else {
                                        PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))
                                        PlaybackController.currentId = meditation.id
                                        PlaybackController.meditationCategory = item.playlist.meditationCategory
                                        PlaybackController.play(
                                            PlaybackController.buildPlaylist(category, meditation.name, tracks), selectIndex
                                        )
                                    }
                                }
                            }
                        }
                    }
                    //Story
                    else -> lifecycleScope.launch(Dispatchers.IO) {
                        // With no story object the coroutine ends before any chapters are loaded.
                        val story = item.story ?: return@launch
                        // A null itemId is looked up as 0; with a null or empty chapter list
                        // nothing is played.
                        val chapters = StoryRepository.getChapterList(item.playlist.itemId ?: 0)
                        if (!chapters.isNullOrEmpty()) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                val tracks = ArrayList<MusicData>()
                                val category = MusicCategory.STORY
                                // Story progress is keyed by the story id alone and read on Main.
                                val hasProgress = MyMusicRepository.hasStoryProgress(story.id)
                                val progress = MyMusicRepository.getStoryProgress(story.id)
                                // Start from the last played chapter, or from the first one
                                var selectIndex = -1
                                // Same mapping as for meditations, except that the chapter
                                // duration is narrowed with toInt and the upload time is 0L. The
                                // progress match on idx works the same way.
                                chapters.forEachIndexed { index, chapter ->
                                    val music = MusicData(
                                        category.id, story.introduce ?: "", chapter.duration.toInt(),
                                        story.coverUrl ?: "", chapter.idx, chapter.title, chapter.payStatus, "",
                                        chapter.soundUrl, 0L
                                    )
                                    music.item = chapter
                                    tracks.add(music)
                                    if (hasProgress && progress.isNotEmpty() && progress == chapter.idx.toString()) {
                                        selectIndex = index
                                    }
                                }
                                if (selectIndex == -1) {
                                    selectIndex = 0
                                }
                                // Same three-way lock handling as for meditations, with the story
                                // notice key.
                                if (chapters[selectIndex].lock() == LockType.AD) {
                                    CommonAdUnlockDialog.newInstance(StringDecoder.g("", ""), {
                                        chapters[selectIndex].saveUnlockTime()
                                        PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))
                                        PlaybackController.currentId = story.id
                                        PlaybackController.play(PlaybackController.buildPlaylist(category, story.name, tracks), selectIndex)
                                    }, NoticeKeys.STORY).show(requireActivity().supportFragmentManager)
                                } else if (chapters[selectIndex].lock() == LockType.VIP) {
                                    SCSubscribeActivity.start(rvMyMusic.context, NoticeKeys.STORY)
                                } else {
                                    PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))
                                    PlaybackController.currentId = story.id
                                    PlaybackController.play(PlaybackController.buildPlaylist(category, story.name, tracks), selectIndex)
                                }
                            }
                        }
                    }
                }
            }
            // The adapter is attached before the touch helper, so drag callbacks always find
            // adapter data.
            rvMyMusic.adapter = adapter
            // Grid items can be dragged in all four directions so they can move across columns;
            // swiping is off.
            val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // Specify the directions of movement that are supported.
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    val swipeFlags = 0 // No swipe is supported.
                    return makeMovementFlags(dragFlags, swipeFlags)
                }

                // Drag starts only on a long press, so a short tap still reaches the item click
                // listener.
                override fun isLongPressDragEnabled(): Boolean {
                    return true
                }

                // Moves the dragged item with adjacent swaps, which shifts every item in between
                // by one slot. For example, from 1 to 4 the swaps are (1,2), (2,3), (3,4): the
                // item lands at 4 and the old items 2 to 4 move up. Only the in-memory list
                // changes here; the order is saved in clearView.
                override fun onMove(
                    recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
                ): Boolean {
                    // Swap the items in the data set and notify the adapter.
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    val musicViewModelDataList = adapter.data
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(musicViewModelDataList, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(musicViewModelDataList, i, i - 1)
                        }
                    }
                    // A single move notification lets RecyclerView animate the move without
                    // rebinding every cell.
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // Swiping is disabled.
                }

                // When a drag starts, the dragged cell's title and type labels are hidden.
                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        viewHolder?.let {
                            adapter.setItemAlpha(viewHolder, 0f)
                        }
                    }
                }

                // Runs when the drag ends. It restores the labels, shows the delete icons for
                // three seconds, then saves the new order.
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    adapter.setItemAlpha(viewHolder, 1f)
                    // Show the delete icons and hide them again after three seconds
                    adapter.apply {
                        try {
                            // Passing null clears every pending callback on this handler, so each
                            // drag restarts the full three-second window instead of being cut
                            // short by an earlier reset.
                            handler.removeCallbacksAndMessages(null)
                            editable = true
                            notifyDataSetChanged()
                            handler.postDelayed({
                                editable = false
                                notifyDataSetChanged()
                            }, 3000)
                        } catch (e: Exception) {
                        }
                    }
                    //保存状态
                    MyMusicRepository.savePlaylistItems(adapter.data.map { it.playlist })

                }

            })
            itemTouchHelper.attachToRecyclerView(binding?.rvMyMusic)
        }

        // The first load runs on IO; its result reaches the grid through the categoryList
        // observer.
        viewModel.run {
            viewModelScope.launch(Dispatchers.IO) {
                loadCollectList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every rotation the tracker still holds for cells with downloads in progress.
        adapter.downloadTracker.cancelAll()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(StringDecoder.g("", ""), false)
    }


    /**
     * Inner class so that click handlers can reach requireActivity and the fragment's adapter
     * field. convert is left empty, and all binding happens in onBindViewHolder after the base
     * class has run.
     */
    inner class RvAdapter : BaseQuickAdapter<PlaylistDetail, BaseViewHolder>(R.layout.item_aids_mymusic, null) {
        /**
         * When true, bound cells show their delete icon. It is set by clearView and reset by the
         * delayed handler post and by each list reload.
         */
        var editable: Boolean = false
        /**
         * Spins download icons, keyed by music id, so a result from the flow can stop the right
         * spinner.
         */
        val downloadTracker = RotateAnimationHelper()
        /**
         * Bound to the main looper, so the delayed edit-mode reset runs on the UI thread.
         */
        var handler: Handler = Handler(Looper.getMainLooper())

        override fun convert(holder: BaseViewHolder, item: PlaylistDetail) {
            // Items are bound in onBindViewHolder.
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val data = this.data[position]
            var tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
            val delete = holder.getView<View>(R.id.iv_delete)
            // The delete icon follows the adapter-wide edit flag, so a full notify is needed to
            // show or hide it.
            delete.visibility = if (editable) View.VISIBLE else View.GONE
            val rlBgIcons = holder.getView<RelativeLayout>(R.id.rl_bg_icons)
            val ivBgImg = holder.getView<ShapeableImageView>(R.id.iv_bg_img)
            val ivDownload = holder.getView<AppCompatImageView>(R.id.ivDownload)
            val clDownload = holder.getView<ConstraintLayout>(R.id.clDownload)
            // Hidden by default, because recycled holders can come from music cells; only the
            // music branch shows it again.
            clDownload.visibility = View.GONE
            // Non-VIP users go through the VIP unlock dialog, whose callback passes its Boolean on
            // to the download action; VIP users start the download with false.
            clDownload.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.g("", ""), false)
                data.musicData?.let { music ->
                    val startDownload: (Boolean) -> Unit = DownloadAction(music, this, ivDownload)
                    if (!VipManager.isVip()) {
                        CommonVipUnlockDialog.newInstance(
                            NoticeKeys.PLAYER_DOWNLOAD,
                            Ktx.app.getString(R.string.blood_pressure_Subscribe_Tip6)
                        ) {
                            startDownload(it)
                        }.show(requireActivity().supportFragmentManager)
                    } else {
                        startDownload(false)
                    }
                }
            }
            // Sets the cell's artwork and title by playType; 0 is a noise mix drawn as up to four
            // icons.
            when (data.playlist.playType) {
                //Noise
                0 -> {
                    tvMusicName.text = data.playlist.name
                    rlBgIcons.visibility = View.VISIBLE
                    ivBgImg.visibility = View.GONE
                    val ivFirst = holder.getView<ImageView>(R.id.iv_first)
                    val viewFirst = holder.getView<View>(R.id.view_first)
                    val ivSecond = holder.getView<ImageView>(R.id.iv_second)
                    val viewSecond = holder.getView<View>(R.id.view_second)
                    val ivThird = holder.getView<ImageView>(R.id.iv_third)
                    val viewThird = holder.getView<View>(R.id.view_third)
                    val ivFourth = holder.getView<ImageView>(R.id.iv_fourth)
                    val viewFourth = holder.getView<View>(R.id.view_fourth)
                    val iconUrls = ArrayList<String?>()
                    for (noise in data.noises) {
                        iconUrls.add(noise.iconUrl)
                    }
                    // Each icon slot shows a placeholder view when it has no icon
                    ivFirst.isVisible = iconUrls.size > 0
                    viewFirst.isVisible = !ivFirst.isVisible
                    ivSecond.isVisible = iconUrls.size > 1
                    viewSecond.isVisible = !ivSecond.isVisible
                    ivThird.isVisible = iconUrls.size > 2
                    viewThird.isVisible = !ivThird.isVisible
                    ivFourth.isVisible = iconUrls.size > 3
                    viewFourth.isVisible = !ivFourth.isVisible
                    // Load errors fall back to a transparent image, and any exception from Glide
                    // leaves the slots as they are.
                    try {
                        // The most recently added noise comes first
                        if (iconUrls.size >= 4) {
                            Glide.with(holder.itemView).load(iconUrls[iconUrls.size - 1])
                                .error(R.color.transparent).into(ivFirst)
                            Glide.with(holder.itemView).load(iconUrls[iconUrls.size - 2])
                                .error(R.color.transparent).into(ivSecond)
                            Glide.with(holder.itemView).load(iconUrls[iconUrls.size - 3])
                                .error(R.color.transparent).into(ivThird)
                            Glide.with(holder.itemView).load(iconUrls[iconUrls.size - 4])
                                .error(R.color.transparent).into(ivFourth)
                        } else if (iconUrls.size == 1) {
                            Glide.with(holder.itemView).load(iconUrls[0])
                                .error(R.color.transparent).into(ivFirst)
                        } else if (iconUrls.size == 2) {
                            Glide.with(holder.itemView).load(iconUrls[1])
                                .error(R.color.transparent).into(ivFirst)
                            Glide.with(holder.itemView).load(iconUrls[0])
                                .error(R.color.transparent).into(ivSecond)
                        } else if (iconUrls.size == 3) {
                            Glide.with(holder.itemView).load(iconUrls[2])
                                .error(R.color.transparent).into(ivFirst)
                            Glide.with(holder.itemView).load(iconUrls[1])
                                .error(R.color.transparent).into(ivSecond)
                            Glide.with(holder.itemView).load(iconUrls[0])
                                .error(R.color.transparent).into(ivThird)
                        }
                    } catch (e: Exception) {
                    }
                }
                //MusicData
                1 -> {
                    rlBgIcons.visibility = View.GONE
                    ivBgImg.visibility = View.VISIBLE
                    data.musicData?.also { it1 ->
                        when {
                            // Download button states: downloaded hides it; downloading shows a
                            // refresh icon that spins under the music id; otherwise the plain
                            // download icon shows.
                            it1.isDownloaded -> {
                                clDownload.visibility = View.GONE
                            }
                            it1.isDownloading() -> {
                                clDownload.visibility = View.VISIBLE
                                ivDownload.setImageResource(R.drawable.svg_refresh)
                                downloadTracker.startRotation(ivDownload, it1.id)
                            }
                            else -> {
                                clDownload.visibility = View.VISIBLE
                                ivDownload.setImageResource(R.drawable.svg_downloads)
                            }
                        }
                        tvMusicName.text = it1.name
                        try {
                            Glide.with(holder.itemView).load(it1.iconUrl).into(ivBgImg)
                        } catch (e: Exception) {
                        }
                    }

                }
                //Meditation
                2 -> {
                    rlBgIcons.visibility = View.GONE
                    ivBgImg.visibility = View.VISIBLE
                    data.meditation?.also { it1 ->
                        tvMusicName.text = it1.name
                        try {
                            Glide.with(holder.itemView).load(it1.iconUrl).into(ivBgImg)
                        } catch (e: Exception) {
                        }
                    }
                }
                //Story
                else -> {
                    // Stories use the cover URL, not the icon URL; the title stays as it was if
                    // the story object is null.
                    data.story?.also { it1 ->
                        tvMusicName.text = it1.name
                        try {
                            Glide.with(holder.itemView).load(it1.coverUrl).into(ivBgImg)
                        } catch (e: Exception) {
                        }
                    }
                    rlBgIcons.visibility = View.GONE
                    ivBgImg.visibility = View.VISIBLE
                }
            }
            // Sets the type label from playType with the same grouping as above: any value other
            // than 0, 1 or 2 counts as a story.
            when (data.playlist.playType) {
                0 -> holder.setText(R.id.tv_music_type, Ktx.app.getString(R.string.blood_pressure_Music1))
                1 -> holder.setText(R.id.tv_music_type, Ktx.app.getString(R.string.blood_pressure_Home_Aids_Music))
                2 -> holder.setText(R.id.tv_music_type, Ktx.app.getString(R.string.blood_pressure_Test7))
                else -> holder.setText(R.id.tv_music_type, Ktx.app.getString(R.string.blood_pressure_Home_Aids_Story))
            }
            // Gives each card a rounded background in color c3. The card is sized square to half
            // the screen width after 52 dp of margins. For example, at 1080 px width where 52 dp
            // is 156 px, each side is (1080 - 156) / 2 = 462 px.
            holder.getView<FrameLayout>(R.id.fl_container).let { it ->
                val gradientDrawable =
                    GradientDrawable().also {
                        it.setColor(Ktx.app.getColor(R.color.c3))
                        it.cornerRadius = holder.itemView.dpToPx(8).toFloat()
                    }
                it.background = gradientDrawable
                it.layoutParams.width = (ScreenUtils.getScreenWidth() - holder.itemView.dpToPx(52)) / 2
                it.layoutParams.height = it.layoutParams.width
                it.requestLayout()
            }
            // Removes the bound entry from the repository and from the adapter list, then rebinds
            // every cell. The data object is the one captured at bind time, so it is the one
            // removed.
            holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
                MyMusicRepository.removePlaylistItem(data.playlist)
                val playlists: MutableList<PlaylistDetail> = adapter.data
                playlists.remove(data)
                this.notifyDataSetChanged()
            }
        }

        /**
         * Changes only the two text views; the viewHolder must be a BaseViewHolder for the cast to
         * succeed.
         */
        fun setItemAlpha(viewHolder: RecyclerView.ViewHolder, alpha: Float) {
            (viewHolder as BaseViewHolder).apply {
                getView<TextView>(R.id.tv_music_name).alpha = alpha
                getView<TextView>(R.id.tv_music_type).alpha = alpha
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

/*
 * load reads the saved playlist entries on the IO dispatcher and resolves each to the noise,
 * music, meditation or story it names. It then hands the result to RvAdapter on the main thread.
 * It runs when the view is built and again on every HistoryChangedEvent. Each row's delete button
 * gets a MyMusicHistoryDeleteListener holding this fragment, the row and the adapter.
 * HistoryDeleteConfirm performs the removal, while HistoryDeleteCancel does nothing.
 */
package com.melrivan.ui.fragment.mymusic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.data.StoryRepository
import app.data.UnlockRecorder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentMymusicCollectBinding
import com.melrivan.repository.MeditationRepository
import com.melrivan.repository.MyMusicRepository
import com.melrivan.repository.MyMusicRepository.SavedPlaylistDetail
import com.melrivan.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mymusic.listeners.MyMusicHistoryDeleteListener
import ng.HistoryChangedEvent

/**
 * My music's second page: what was played, the latest first (MyMusicRepository's saved playlists, which the
 * player records). Each row's delete button asks first and then takes the row out of the history.
 */
class MyMusicHistoryFragment : BaseFragment<BaseViewModel, FragmentMymusicCollectBinding>() {

    /**
     * Created with the fragment itself, so the rows' delete listeners can reach it.
     */
    val adapter = RvAdapter(this)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvMyMusic.layoutManager = GridLayoutManager(hostActivity, 2)
        binding.rvMyMusic.adapter = adapter
        load()
    }

    /**
     * Observed from CREATED, so a history change reloads the list even while the page is off
     * screen.
     */
    override fun createObserver() {
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this, HistoryChangedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: HistoryChangedEvent ->
            load()
        }
    }

    private fun load() {
        lifecycleScope.launch(Dispatchers.IO) {
            val saved = MyMusicRepository.getSavedPlaylists()
            // Noise data is fetched only when some entry is a noise mix (playType 0), and is then
            // shared by every lookup below.
            val noises = if (saved.any { it.playType == 0 }) MyMusicRepository.getAllNoiseData(null) else emptyList()
            // mapNotNull drops entries whose music, meditation or story can no longer be found; a
            // noise mix is always kept, even when none of its noise ids resolve.
            val details = saved.mapNotNull { item ->
                when (item.playType) {
                    0 -> SavedPlaylistDetail(item, item.noiseIds.mapNotNullTo(ArrayList()) { MyMusicRepository.findNoiseData(it, noises) })
                    1 -> UnlockRecorder.getMusicList(item.category)?.find { it.id == item.itemId }
                        ?.let { SavedPlaylistDetail(item, musicData = it) }
                    // An entry without a meditation category is looked up under GUIDE_MEDITATION.
                    2 -> MeditationRepository.getMeditationEntities(item.meditationCategory ?: MeditationRepository.MeditationCategory.GUIDE_MEDITATION)
                        ?.find { it.id == item.itemId }?.let { SavedPlaylistDetail(item, meditation = it) }
                    else -> StoryRepository.getStoryList().find { it.id == item.itemId }?.let { SavedPlaylistDetail(item, story = it) }
                }
            }
            withContext(Dispatchers.Main) {
                adapter.setList(details)
                // Goes through _binding because the view may be gone by the time the load ends;
                // the empty hint shows only for an empty result.
                _binding?.llEmpty?.visibility = if (details.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    class RvAdapter(private val fragment: MyMusicHistoryFragment) :
        BaseQuickAdapter<SavedPlaylistDetail, BaseViewHolder>(R.layout.item_aids_mymusic) {

        override fun convert(holder: BaseViewHolder, item: SavedPlaylistDetail) {
            val name = when (item.savedPlaylist.playType) {
                // A noise mix is named by its noises' names joined with joinToString's default ",
                // " separator, a missing name counting as empty.
                0 -> item.noises.joinToString { it.name.orEmpty() }
                1 -> item.musicData?.name
                2 -> item.meditation?.name
                else -> item.story?.name
            }
            holder.setText(R.id.tv_music_name, name)
            holder.setText(R.id.tv_music_type, when (item.savedPlaylist.playType) {
                0 -> R.string.blood_pressure_Music1
                1 -> R.string.blood_pressure_Home_Aids_Music
                2 -> R.string.blood_pressure_Test7
                else -> R.string.blood_pressure_Home_Aids_Story
            })
            holder.getView<View>(R.id.clDownload).visibility = View.GONE
            holder.getView<View>(R.id.iv_delete).setOnClickListener(MyMusicHistoryDeleteListener(fragment, item, this))
        }

        /** Takes the confirmed row out of the stored history and the list. */
        class HistoryDeleteConfirm(private val detail: SavedPlaylistDetail, private val adapter: RvAdapter) : () -> Unit {
            override fun invoke() {
                // Entries are matched by createdTime, so any stored entry sharing this row's
                // createdTime is removed too.
                MyMusicRepository.saveSavedPlaylists(
                    MyMusicRepository.getSavedPlaylists().filter { it.createdTime != detail.savedPlaylist.createdTime })
                // The list row is removed after the stored history is rewritten.
                adapter.remove(detail)
            }
        }

        object HistoryDeleteCancel : () -> Unit {
            /**
             * Cancelling leaves both the stored history and the list untouched.
             */
            override fun invoke() {}
        }
    }
}

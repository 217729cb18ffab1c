/*
 * Lists one music category's tracks, each with its length in whole minutes and a lock badge, and
 * plays the category from the tapped track. The category comes from the fragment's arguments.
 * initView wires the list and its click handler, then loads the tracks on the IO dispatcher and
 * hands them to the adapter on the main thread, showing the empty view when there are none. A tap
 * sets the stored play mode, marks the track as current, builds a playlist from the category and
 * the adapter's whole list, starts it at the tapped position and opens the player.
 */
package com.melrivan.ui.activity.sleep

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.OnPageActionListener
import app.data.UnlockRecorder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentSleepMusicListBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.player.PlaybackController
import com.melrivan.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notice.NoticeKeys
import playlist.PlayModeHolder
import settings.AppSettings
import strings.StringDecoder

/**
 * One category's tracks in SleepMusicFragment's pager. A tap plays the category from that track and
 * opens the player, whose guard holds a locked track behind its unlock.
 */
class SleepMusicListFragment : BaseFragment<BaseViewModel, FragmentSleepMusicListBinding>() {

    var filter: OnPageActionListener? = null

    /**
     * Read lazily on first use, so the arguments must be set by then; the result is null when
     * there are no arguments or the key holds nothing.
     */
    private val category by lazy { arguments?.getSerializable(StringDecoder.decode("", "")) as MusicCategory? }

    val adapter = object : BaseQuickAdapter<MusicData, BaseViewHolder>(R.layout.item_sleep_music_list) {
        override fun convert(holder: BaseViewHolder, item: MusicData) {
            holder.setText(R.id.tv_title, item.name)
            // The duration is divided by 60 and rounded up, so 125 gives 2 + 1 = 3 and 120 gives
            // exactly 2.
            val minutes = item.duration / 60 + if (item.duration % 60 > 0) 1 else 0
            holder.setText(R.id.tv_duration, context.getString(R.string.blood_pressure_Sleep_Content58, minutes.toString()))
            // Any lock type other than AD or VIP clears the badge, so a reused row does not keep
            // the badge of the track it showed before.
            when (item.lock()) {
                LockType.AD -> holder.setImageResource(R.id.iv_pay_status, R.drawable.svg_icon_lock)
                LockType.VIP -> holder.setImageResource(R.id.iv_pay_status, R.drawable.vip)
                else -> holder.setImageDrawable(R.id.iv_pay_status, null)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val tracks = adapter.data
            // valueOf throws if the stored name does not match a PlayMode constant.
            PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))
            PlaybackController.currentId = tracks[position].id
            // The whole list goes in with the tapped position, so next and previous move through
            // the rest of the category.
            PlaybackController.play(PlaybackController.buildPlaylist(category, category?.title, tracks), position)
            SleepMusicPlayerActivity.startWithItem(requireContext(), NoticeKeys.SOUNDS)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val tracks = UnlockRecorder.getMusicList(category)
            withContext(Dispatchers.Main) {
                adapter.setList(tracks)
                // The empty view is shown for both a null and an empty result.
                binding.llEmpty.visibility = if (tracks.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}

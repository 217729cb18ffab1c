/*
 * Shows the current playback queue in a bottom sheet, with a header that displays and changes the
 * sleep timer. initView fills the list from PlaybackController's current items. It then keeps the
 * list in step through the controller's playlist and current-id LiveData, and through account
 * events from the application event bus, redrawing rows so play state and lock icons follow.
 * Tapping a row asks the controller to play that position of its current playlist and then
 * notifies the optional listener. updateHeader sets the header's text and tint, both on first bind
 * and when the timer dialog calls back with the user's choice.
 */
package com.melrivan.ui.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogMusicPlaylistBinding
import com.melrivan.databinding.ItemMusicPlaylistDialogHeaderBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.ChapterEntity
import com.melrivan.network.entity.resp.MeditationBarEntity
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.player.PlaylistData
import com.melrivan.player.PlaybackController
import app.dialog.listener.SleepTimerOption
import notice.NoticeKeys
import events.AccountEvent
import kotlinx.coroutines.Dispatchers
import settings.AppSettings
import strings.StringDecoder

class MusicPlaylistBottomDialog : BaseVbBottomSheetDialogFragment<DialogMusicPlaylistBinding>() {
    /**
     * Called after a row tap has asked for playback; when null, no one is told.
     */
    var listener: ActionListener? = null

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun initView(view: View) {
        viewBinding?.let { binding ->
            // 设置RecyclerView
            binding.playlist.layoutManager = LinearLayoutManager(context)

            // 创建适配器
            val adapter = PlaylistAdapter().apply {
                // When the controller has no current playlist nothing is played, but the listener
                // is still notified.
                setOnItemClickListener { _, _, position ->
                    PlaybackController.currentPlaylist?.let { PlaybackController.play(it, position) }
                    listener?.onAction()
                }
            }
            binding.playlist.adapter = adapter
            // Fills the rows straight away from the controller's current items, so the list is not
            // empty while waiting for the LiveData observer below.
            adapter.setList(PlaybackController.currentItems)

            // 添加Header视图
            val headerView = ItemMusicPlaylistDialogHeaderBinding.inflate(layoutInflater)
            // updateHeader overwrites this tint a few steps later, choosing the colour from the
            // timer option.
            headerView.musicTimerIcon.imageTintList = ColorStateList.valueOf(Color.BLUE)
            headerView.musicTimerText.setOnClickListener {
                // Opens the timer picker preselected from AppSettings.timerMode; the picker calls
                // back with the chosen option, so this header refreshes without reopening the
                // sheet.
                MusicTimerBottomDialog(SleepTimerOption.valueOf(AppSettings.timerMode)) { updateHeader(headerView, it) }
                    .showDialog(parentFragmentManager)
            }
            // The initial header state is read from AppSettings.musicTimerType; valueOf throws if
            // the stored name matches no SleepTimerOption.
            updateHeader(headerView, SleepTimerOption.valueOf(AppSettings.musicTimerType))
            adapter.addHeaderView(headerView.root)

            // 加载播放列表数据
            PlaybackController.playlistLiveData.observe(this@MusicPlaylistBottomDialog) { data ->
                adapter.setList(data)
            }

            // 监听当前播放项变化，用于更新图标状态
            var currentId: String? = null
            // currentId is held by the closure, so repeated emissions of the same id are ignored
            // and a redraw runs only on a real change; a full redraw is used because both the
            // previously playing row and the newly playing row must update.
            PlaybackController.currentIdLiveData.observe(this@MusicPlaylistBottomDialog) { id ->
                if (currentId != id) {
                    currentId = id
                    // 通知适配器更新UI
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // 注册事件总线监听用户状态变更
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this,
            AccountEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: AccountEvent -> (viewBinding?.playlist?.adapter as? PlaylistAdapter)?.notifyDataSetChanged() }
    }

    /**
     * The three timed options format the same string resource, each with its own decoded argument;
     * any other option, OFF included, uses the plain label. OFF tints both icon and text with
     * R.color.t1, and every other option uses R.color.c8_7.
     */
    fun updateHeader(headerView: ItemMusicPlaylistDialogHeaderBinding, musicTimerType: SleepTimerOption) {
        val timerTextString = when (musicTimerType) {
            SleepTimerOption.MIN_15 -> {
                getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            }
            SleepTimerOption.MIN_30 -> {
                getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            }
            SleepTimerOption.MIN_60 -> {
                getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            }
            else -> {
                getString(R.string.blood_pressure_Sleep_Content61)
            }
        }
        val text = ContextCompat.getColor(
            requireContext(),
            if (musicTimerType == SleepTimerOption.OFF) R.color.t1 else R.color.c8_7
        )
        headerView.musicTimerIcon.imageTintList = ColorStateList.valueOf(text)
        headerView.musicTimerText.text = timerTextString
        headerView.musicTimerText.setTextColor(text)
    }

    // 播放列表适配器
    inner class PlaylistAdapter : BaseQuickAdapter<PlaylistData.MusicItem, BaseViewHolder>(
        R.layout.item_sleep_music_play_list
    ) {
        private val colorGreen = ContextCompat.getColor(requireContext(), R.color.t1)
        private val colorDefault = ContextCompat.getColor(requireContext(), R.color.c8_7)

        /**
         * A row counts as playing only when the controller reports playback and its current item's
         * name equals this item's name, so matching is by name, not by object identity.
         */
        override fun convert(holder: BaseViewHolder, item: PlaylistData.MusicItem) {
            // 判断当前音频是否正在播放
            val isPlaying = PlaybackController.isPlaying() && PlaybackController.currentItem?.name == item.name

            // 设置标题
            holder.setText(R.id.tv_title, item.kind)
            // The static icon and the animated icon swap: the playing row shows only the
            // animation, and every other row shows the lock, VIP or audio icon chosen below.
            holder.setVisible(R.id.iv_playing, !isPlaying)
            holder.setVisible(R.id.iv_icon_anim, isPlaying)
            // The selected state lets the title's own styling mark the playing row.
            holder.getView<View>(R.id.tv_title).isSelected=isPlaying
            // 设置时长
            val duration = item.count
            // count is treated as seconds and shown as whole minutes rounded up: 125 gives 2
            // minutes and 5 seconds, so 3 is shown, while 120 shows exactly 2.
            val minutes = duration / 60
            val seconds = duration % 60
            val text = if (seconds > 0) minutes + 1 else minutes
            holder.setText(R.id.tv_duration, getString(R.string.blood_pressure_Sleep_Content58, text.toString()))

            // 设置图标
            holder.setImageResource(R.id.iv_playing, when (item.payload) {
                is MusicData -> {
                    // All three payload types map the same way: an AD lock shows the lock icon, a
                    // VIP lock shows the VIP icon, and anything else gets the plain audio icon, as
                    // do payloads of any other type.
                    if ((item.payload as MusicData).lock() == LockType.AD) {
                        // 广告锁
                        R.drawable.svg_icon_lock
                    } else if ((item.payload as MusicData).lock() == LockType.VIP) {
                        // vip
                        R.drawable.vip
                    } else {
                        R.drawable.svg_audio_frequency_t1
                    }
                }
                is ChapterEntity -> {
                    if ((item.payload as ChapterEntity).lock() == LockType.AD) {
                        // 广告锁
                        R.drawable.svg_icon_lock
                    } else if ((item.payload as ChapterEntity).lock() == LockType.VIP) {
                        // vip
                        R.drawable.vip
                    } else {
                        R.drawable.svg_audio_frequency_t1
                    }
                }
                is MeditationBarEntity -> {
                    if ((item.payload as MeditationBarEntity).lock() == LockType.AD) {
                        // 广告锁
                        R.drawable.svg_icon_lock
                    } else if ((item.payload as MeditationBarEntity).lock() == LockType.VIP) {
                        // vip
                        R.drawable.vip
                    } else {
                        R.drawable.svg_audio_frequency_t1
                    }
                }
                else -> R.drawable.svg_audio_frequency_t1
            })
        }
    }

    /**
     * A single-method interface, so a lambda can be assigned to listener.
     */
    fun interface ActionListener {
        fun onAction()
    }

    /**
     * Shows the shared ad-unlock dialog for the given source and runs onWatchSuccess when that
     * dialog invokes its callback; the cast requires this sheet's context to be an
     * AppCompatActivity.
     */
    fun showAdUnlockDialog(
        source: String,
        onWatchSuccess: () -> Unit
    ) {
        CommonAdUnlockDialog.newInstance(
            source,
            { onWatchSuccess() },
            NoticeKeys.PLAYER_MUSIC
        ).show((context as AppCompatActivity).supportFragmentManager)
    }

}

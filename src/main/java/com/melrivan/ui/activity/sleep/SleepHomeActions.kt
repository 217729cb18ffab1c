package com.melrivan.ui.activity.sleep

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.postEvent
import com.melrivan.databinding.LayoutSleepAnalyzingBinding
import com.melrivan.player.PlaylistData
import events.StartTimeChangedEvent
import schedule.TimeSlot
import settings.AppSettings
import android.view.View

// The sleep home's monitoring page: its player observers and the alarm confirm (SleepHomeActivity).

/** The play button shows pause while music plays. */
class PlayStateObserver(activity: SleepHomeActivity, private val binding: LayoutSleepAnalyzingBinding) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        binding.playingPlayBtn.setImageResource(if (playing) R.drawable.svg_pause else R.drawable.svg_play)
    }
}

/** With no playlist the page says so and hides the play mode, as the other monitoring page does. */
class PlaybackListObserver(private val binding: LayoutSleepAnalyzingBinding) : (List<PlaylistData.MusicItem>) -> Unit {
    override fun invoke(items: List<PlaylistData.MusicItem>) {
        binding.playModeIv.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        if (items.isEmpty()) binding.playingName.text = binding.root.context.getString(R.string.blood_pressure_Sleep_Content59)
    }
}

/** The track that plays names itself. */
class PlaybackProgressObserver(activity: SleepHomeActivity, private val binding: LayoutSleepAnalyzingBinding) :
    (TimeSlot<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>) -> Unit {
    override fun invoke(slot: TimeSlot<PlaylistData, PlaylistData.MusicItem, PlaylistData.PlaylistExtras>) {
        binding.playingName.text = slot.startLabel
    }
}

/** A track that can't be played is reported, as the player page does. */
class PlaybackErrorObserver(private val activity: SleepHomeActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        ToastUtils.showShort(activity.getString(R.string.blood_pressure_Story8))
    }
}

/** The wake-up time close to bedtime is kept once confirmed. */
class AlarmConfirmListener(
    private val time: Long,
    private val activity: SleepHomeActivity,
    private val onPicked: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        AppSettings.setWakeTime(time)
        val text = activity.viewModel.formatAlarmTime(time)
        onPicked(text)
        postEvent(StartTimeChangedEvent(text))
    }
}

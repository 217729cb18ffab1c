/*
 * Bottom sheet offering four sleep timer choices (off, 15, 30 and 60 minutes) with the current one
 * checked. Every option tap goes through selectTimer. It stores the option name, resets the timing
 * reference, and posts a TimerChangeEvent on the application event bus. It then passes the option
 * to the caller's callback and closes the sheet.
 */
package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogMusicTimerBinding
import app.dialog.listener.SleepTimerOption
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import event.TimerChangeEvent
import settings.AppSettings
import strings.StringDecoder

/**
 * timerType only decides which row is checked; the default reads AppSettings.timerMode, and
 * valueOf throws on a stored name that matches no option.
 */
class MusicTimerBottomDialog(
    val timerType: SleepTimerOption = SleepTimerOption.valueOf(AppSettings.timerMode),
    val onTimerSelected: (SleepTimerOption) -> Unit = {}
) : BaseVbBottomSheetDialogFragment<DialogMusicTimerBinding>() {

    val onDismissCallback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun initView(view: View) {
        viewBinding?.let { binding ->
            binding.cancelLayout.root.setOnClickListener {
                this.selectTimer(SleepTimerOption.OFF)
            }
            binding.option15Layout.root.setOnClickListener {
                this.selectTimer(SleepTimerOption.MIN_15)
            }
            binding.option30Layout.root.setOnClickListener {
                this.selectTimer(SleepTimerOption.MIN_30)
            }
            binding.option60Layout.root.setOnClickListener {
                this.selectTimer(SleepTimerOption.MIN_60)
            }
            // 设置标题
            binding.cancelLayout.tvTitle.text=getString(R.string.blood_pressure_Sleep_Content62)
            // The three timed rows each format R.string.blood_pressure_Sleep_Content58 with the
            // result of their own decode call.
            binding.option15Layout.tvTitle.text=getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            binding.option30Layout.tvTitle.text=getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            binding.option60Layout.tvTitle.text=getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))

            // 根据当前定时器类型设置选中状态
            when (timerType) {
                SleepTimerOption.OFF ->     binding.cancelLayout.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                SleepTimerOption.MIN_15 ->     binding.option15Layout.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                SleepTimerOption.MIN_30 ->     binding.option30Layout.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                SleepTimerOption.MIN_60 ->     binding.option60Layout.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                else-> {}

            }

        }
    }



    // The order matters: the mode and start time are written before the event is posted, so
    // listeners that read AppSettings on TimerChangeEvent see the new values. Choosing OFF also
    // resets the timestamp. dismissAllowingStateLoss lets the sheet close even after state has
    // been saved.
    fun selectTimer(musicTimerType: SleepTimerOption) {
        // The timer counts from the moment it is chosen
        AppSettings.timerMode = musicTimerType.name
        AppSettings.updatePlaybackStartedAt(System.currentTimeMillis())
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(TimerChangeEvent::class.java.name, TimerChangeEvent())
        onTimerSelected(musicTimerType)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}

package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogMusicTimerBinding
import dialogs.TimerOption
import strings.StringDecoder

class MusicTimerBottomDialog(
    val timerType: TimerOption,
    val onTimerSelected: (TimerOption) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogMusicTimerBinding>() {

    val onDismissCallback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun initView(view: View) {
        viewBinding?.let { binding ->
            binding.cancelLayout.root.setOnClickListener {
                this.selectTimer(TimerOption.Unbounded)
            }
            binding.option15Layout.root.setOnClickListener {
                this.selectTimer(TimerOption.Period15)
            }
            binding.option30Layout.root.setOnClickListener {
                this.selectTimer(TimerOption.Period30)
            }
            binding.option60Layout.root.setOnClickListener {
                this.selectTimer(TimerOption.Period60)
            }
            // 设置标题
            binding.cancelLayout.text.text=getString(R.string.blood_pressure_Sleep_Content62)
            binding.option15Layout.text.text=getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            binding.option30Layout.text.text=getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            binding.option60Layout.text.text=getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))

            // 根据当前定时器类型设置选中状态
            when (timerType) {
                TimerOption.Unbounded ->     binding.cancelLayout.icon.setImageResource(R.drawable.svg_music_adopt_1)
                TimerOption.Period15 ->     binding.option15Layout.icon.setImageResource(R.drawable.svg_music_adopt_1)
                TimerOption.Period30 ->     binding.option30Layout.icon.setImageResource(R.drawable.svg_music_adopt_1)
                TimerOption.Period60 ->     binding.option60Layout.icon.setImageResource(R.drawable.svg_music_adopt_1)
                else-> {}

            }

        }
    }



    fun selectTimer(musicTimerType: TimerOption) {
        onTimerSelected(musicTimerType)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}

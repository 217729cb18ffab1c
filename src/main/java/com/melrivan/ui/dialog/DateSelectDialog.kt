package com.melrivan.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogDateSelectBinding

/**
 * Picks a time on the date-time picker, starting at [defaultDate]; OK hands it to [onDateSelected].
 * [time] says what is picked.
 */
class DateSelectDialog(
    private val defaultDate: Long,
    private val time: Mode,
    private val onDateSelected: (Long) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogDateSelectBinding>() {

    enum class Mode { SINGLE, DATE_TIME, BIRTH_DATE }

    override fun initView(view: View) {
        val binding = binding ?: return
        binding.pickTime.setDefaultMillisecond(defaultDate)
        binding.tvOk.setOnClickListener {
            onDateSelected(binding.pickTime.millisecond)
            dismiss()
        }
    }

    fun show(manager: FragmentManager) = showDialog(manager)
}

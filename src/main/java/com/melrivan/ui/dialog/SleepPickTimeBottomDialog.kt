/*
 * Shows a bottom sheet with a time picker, a check box and an optional confirm button and divider,
 * all set up from constructor parameters inside initView. The picker layout is chosen from
 * AppSettings.timeFormat, themed with two colours and given an optional starting time. When the
 * sheet is dismissed for any reason, the picker's current value is rounded to the minute and sent
 * to onTimeConfirmed, whichever button closed it.
 */
package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import clicks.IndexedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogSleepPickTimeBinding
import app.common.DateFormatter
import dialogcallbacks.SleepPickTimeCheckedListener
import handlers.FragmentClickHandler
import settings.AppSettings

class SleepPickTimeBottomDialog(
    val defaultMillis: Long?,
    val onTimeSelected: ((Long) -> Unit)? = null,
    val onCheckedChanged: ((Boolean) -> Unit)? = null,
    val onTimeConfirmed: ((Long) -> Unit)? = null,
    val showConfirmButton: Boolean = true,
    val checkedByDefault: Boolean = false,
    val showDivider: Boolean = false,
    val backgroundRes: Int? = null
) : BaseVbBottomSheetDialogFragment<DialogSleepPickTimeBinding>() {

    override fun initView(view: View) {
        binding?.apply {
            // Set picker layout
            if (AppSettings.timeFormat == 0) {
                picker.setLayout(R.layout.layout_picker_hhmm_ampm)
            } else {
                picker.setLayout(R.layout.layout_picker_hhmm)
            }
            picker.setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
            picker.setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
            picker.b(24, 28)
            // A null defaultMillis leaves the picker at whatever starting value it has on its own.
            defaultMillis?.let {
                picker.setDefaultMillisecond(it)
            }
            backgroundRes?.let {
                sBtLeft.setBackgroundResource(it)
            }

            // Both button handlers receive this dialog and the index 2; the left one also gets the
            // binding.
            sBtLeft.setOnClickListener(
                IndexedClickListener(this@apply, this@SleepPickTimeBottomDialog, 2)
            )

            // GONE rather than INVISIBLE, so a hidden confirm button takes up no space in the
            // layout.
            sBtLeft.visibility = if (showConfirmButton) View.VISIBLE else View.GONE
            line.visibility = if (showDivider) View.VISIBLE else View.GONE
            // The initial state is set before any listener is attached, so it never fires
            // onCheckedChanged; when onCheckedChanged is null, no listener is attached at all.
            cb.isChecked = checkedByDefault
            onCheckedChanged?.let { cb.setOnCheckedChangeListener(SleepPickTimeCheckedListener(it)) }
            sBtRight.setOnClickListener(FragmentClickHandler(this@SleepPickTimeBottomDialog, 2))
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Runs after super.onDismiss; if the binding or picker is null by then, 0L is rounded and
        // passed on in place of a picked time.
        val new = DateFormatter.roundToMinute(binding?.picker?.getMillisecond() ?:0L)
        onTimeConfirmed?.invoke(new)
    }
}

/*
 * Lets the user switch the stored hour format. Tapping a row writes the value to AppSettings at
 * once and closes the dialog, after which the listener is told.
 */
package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.view.isVisible
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.melrivan.databinding.DialogTimeUnitSelectBinding
import settings.AppSettings

/** Chooses the hour format of the times shown: 12 hours (0) or 24 hours (1), kept as [AppSettings.timeUnit]. */
class TimeUnitSelectDialog : BaseVbDialogFragment<DialogTimeUnitSelectBinding>() {

    interface OnDismissListener {
        fun onDismiss()
    }

    var onDismissListener: OnDismissListener? = null

    override fun initView(view: View) {
        val binding = binding ?: return
        binding.iconTwelveHour.isVisible = AppSettings.timeUnit == 0
        // Any stored value other than 0 marks the 24-hour row, so a stored 2 would also show it.
        binding.iconTwentyFourHour.isVisible = AppSettings.timeUnit != 0
        binding.twelveHourContainer.setOnClickListener { choose(0) }
        binding.twentyFourHourContainer.setOnClickListener { choose(1) }
    }

    private fun choose(unit: Int) {
        AppSettings.timeUnit = unit
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs when the dialog closes without a choice, in which case the setting is
        // unchanged.
        onDismissListener?.onDismiss()
    }
}

/*
 * A bottom sheet with four frequency options; a tap on any of them hands that Frequency to the
 * callback and closes the sheet.
 */
package com.melrivan.ui.dialog

import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogMedicineFrequencyBinding
import com.melrivan.db.entity.Frequency

/** How often a treatment is taken: every day, every other day, on workdays or at weekends. */
class MedicineFrequencyBottomDialog(
    private val onFrequency: (Frequency) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogMedicineFrequencyBinding>() {

    /**
     * The callback runs before the sheet closes. Closing the sheet any other way never calls it.
     */
    fun selectFrequency(frequency: Frequency) {
        onFrequency(frequency)
        dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        val binding = binding ?: return
        binding.tvEveryDay.setOnClickListener { selectFrequency(Frequency.EVERY_DAY) }
        binding.tvInterval.setOnClickListener { selectFrequency(Frequency.INTERVAL) }
        binding.tvWorkday.setOnClickListener { selectFrequency(Frequency.WORKDAY) }
        binding.tvWeekend.setOnClickListener { selectFrequency(Frequency.WEEKEND) }
    }
}

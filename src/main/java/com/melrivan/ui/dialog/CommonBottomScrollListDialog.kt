/*
 * Shows a bottom-sheet wheel over a list of labels and reports the chosen position when OK is
 * tapped. Closing the sheet without OK reports nothing.
 */
package com.melrivan.ui.dialog

import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogCommonBottomScrollListBinding

/** Picks one of [items] on a wheel, starting at [current]; OK hands its index to [onIndexChange]. */
class CommonBottomScrollListDialog(
    private val items: List<String>,
    private val current: String,
    private val onIndexChange: (Int) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogCommonBottomScrollListBinding>() {

    override fun initView(view: View) {
        val binding = binding ?: return
        binding.wheelView.minValue = 0
        binding.wheelView.maxValue = (items.size - 1).coerceAtLeast(0)
        binding.wheelView.displayedValues = items.toTypedArray()
        // indexOf gives -1 when current is not in items, so the wheel then starts at 0. For
        // example, with items A, B, C and current D, the wheel ranges from 0 to 2 and starts on A.
        binding.wheelView.value = items.indexOf(current).coerceAtLeast(0)
        binding.tvOk.setOnClickListener {
            onIndexChange(binding.wheelView.value)
            dismiss()
        }
    }

    fun show(manager: androidx.fragment.app.FragmentManager) = showDialog(manager)
}

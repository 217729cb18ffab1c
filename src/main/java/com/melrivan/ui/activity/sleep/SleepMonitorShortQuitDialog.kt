/*
 * Bottom sheet that routes taps on its views to the three callbacks passed in by its creator; it
 * holds no state of its own.
 */
package com.melrivan.ui.activity.sleep

import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogQuitSleepRecordTipsBinding
import app.logging.setDebouncedClickListener

class SleepMonitorShortQuitDialog(
    val onStayClick: () -> Unit,
    val onQuitClick: () -> Unit,
    val onConfirmClick: () -> Unit,
) : BaseVbBottomSheetDialogFragment<DialogQuitSleepRecordTipsBinding>() {

    override fun onViewCreated(view: View) {
        // Listeners are attached only while binding is non-null; closeIcon and giveUpText both
        // lead to onQuitClick.
        binding?.apply {
            closeIcon.setDebouncedClickListener { onQuitClick() }
            continueLayout.setDebouncedClickListener { onStayClick() }
            giveUpText.setDebouncedClickListener { onQuitClick() }
            saveLayout.setDebouncedClickListener { onConfirmClick() }
        }
    }

}

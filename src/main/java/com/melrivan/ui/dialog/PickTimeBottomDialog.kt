/*
 * Shows a bottom sheet with a time picker, optionally preset to defaultMillis, whose layout
 * follows AppSettings.pickerStyle. Its save and close buttons use listener classes that receive
 * this dialog. The delete button exists only when onClear is supplied, and every dismissal runs
 * onDismissed.
 */
package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.dialog.listener.PickTimeCloseClick
import app.ui.click2.PickTimeConfirmClick
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogPickTimeBinding
import settings.AppSettings

class PickTimeBottomDialog(
    val defaultMillis: Long? = null,
    val onTimePicked: (timeInMillis: Long) -> Unit,
    val onClear: (() -> Unit)? = null,
    val onDismissed: (() -> Unit)? = null,
    val backgroundRes: Int? = null,
) : BaseVbBottomSheetDialogFragment<DialogPickTimeBinding>() {

    companion object {
         const val DEFAULT_MODE = 0
    }

    override fun initView(view: View) {
        mViewBinding?.run {
            // A stored style of DEFAULT_MODE (0) selects layout_picker_hhmm_ampm; every other
            // value selects layout_picker_hhmm.
            when (AppSettings.pickerStyle) {
                DEFAULT_MODE -> {
                    timePicker.setLayout(R.layout.layout_picker_hhmm_ampm)
                }
                else -> {
                    timePicker.setLayout(R.layout.layout_picker_hhmm)
                }
            }
            timePicker.setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
            timePicker.setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
            timePicker.b(24, 28)
            defaultMillis?.run {
                timePicker.setDefaultMillisecond(this)
            }
            // Only the save button's background changes; without backgroundRes it keeps the
            // background from the layout.
            backgroundRes?.apply {
                saveButton.setBackgroundResource(this)
            }
            // The save listener receives the binding as well as the dialog.
            saveButton.setOnClickListener(PickTimeCloseClick(this, this@PickTimeBottomDialog))
            // With onClear present, delete runs it and then dismisses, allowing state loss. With
            // onClear null, the elvis branch hides the delete button instead.
            onClear?.run {
                deleteButton.setOnClickListener {
                    this()
                    dismissAllowingStateLoss()
                }
            }  ?:  run {
                deleteButton.isVisible = false
            }
            closeIcon.setOnClickListener(PickTimeConfirmClick(this@PickTimeBottomDialog, 3))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}

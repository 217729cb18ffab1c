/*
 * Shows a plain dialog that cannot be cancelled and has two buttons, with debounced clicks going
 * to SleepMonitoringConfirmClick and SleepMonitoringCancelClick, each given this dialog. The
 * binding is inflated in onCreate and only returned by onCreateView, so onCreate has to run before
 * the view is requested. The constructor is private, so instances come only from newInstance, and
 * callers set onConfirmClick and onCancelClick on the returned object.
 */
package com.melrivan.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.melrivan.databinding.DialogSleepMonitoringBinding
import app.logging.setDebouncedClickListener
import dialogcallbacks.SleepMonitoringCancelClick
import dialogcallbacks.SleepMonitoringConfirmClick
import strings.StringDecoder

class SleepMonitoringDialog private constructor() : BaseDialogFragment() {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSleepMonitoringBinding

    var onConfirmClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        // Inflated from the fragment's own layoutInflater with no parent, which is why
        // onCreateView ignores its inflater and container arguments.
        binding = DialogSleepMonitoringBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not dismiss it, so only the two buttons or code
        // calling dismiss close it.
        isCancelable = false
        binding.apply {
            sBtLeft.setDebouncedClickListener(SleepMonitoringConfirmClick(this@SleepMonitoringDialog))
            sBtRight.setDebouncedClickListener(SleepMonitoringCancelClick(this@SleepMonitoringDialog))
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        init {
            StringDecoder.decode("","")
        }

        /**
         * Takes no arguments, so callbacks must be assigned on the returned instance.
         */
        fun newInstance(): SleepMonitoringDialog = SleepMonitoringDialog()
    }
}

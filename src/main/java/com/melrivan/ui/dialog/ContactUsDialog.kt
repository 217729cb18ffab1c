/*
 * Shows the contact address from ActivityRouter and a button that copies it to the clipboard,
 * confirms with a short toast and closes the dialog.
 */
package com.melrivan.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import app.pressure.ActivityRouter
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.melrivan.databinding.DialogContactUsBinding

/** The developer's contact address, for when no mail app takes the contact mail; it copies the address. */
class ContactUsDialog : BaseVbDialogFragment<DialogContactUsBinding>() {

    fun show(manager: FragmentManager) = showDialog(manager)

    override fun initView(view: View) {
        val address = ActivityRouter.getContactAddress()
        binding?.tvEmail?.text = address
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where dismiss would throw.
        binding?.ivClose?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.tvCopyEmail?.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The address serves as both the clip's label and its text.
            clipboard.setPrimaryClip(ClipData.newPlainText(address, address))
            ToastUtils.showShort(R.string.blood_pressure_CopySeccess)
            dismissAllowingStateLoss()
        }
    }
}

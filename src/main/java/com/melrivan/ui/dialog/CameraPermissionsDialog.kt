package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialog.listener.CameraPermissionsClick
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.melrivan.databinding.DialogCameraPermissionsBinding

/**
 * Explains why the heart-rate measurement needs the camera after the permission was refused: its
 * button asks again ([onGranted]); closing it otherwise runs [pendingCallback] (the page gives up).
 */
class CameraPermissionsDialog(
    private val grantAction: () -> Unit,
    dismissAction: (DialogFragment) -> Unit
) : BaseVbDialogFragment<DialogCameraPermissionsBinding>() {

    var pendingCallback: ((DialogFragment) -> Unit)? = dismissAction

    fun onGranted() = grantAction()

    override fun initView(view: View) {
        val click = CameraPermissionsClick(this)
        binding?.okText?.setOnClickListener { click(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        pendingCallback?.invoke(this)
    }
}

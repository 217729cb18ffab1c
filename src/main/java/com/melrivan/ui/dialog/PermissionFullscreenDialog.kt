/*
 * Shows a bottom sheet prompting the user to allow full-screen intents, with close and settings
 * listeners that receive this dialog. Each resume re-checks the permission, and once it is usable
 * the sheet dismisses itself, which runs onDismissed.
 */
package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.dialog.listener.PermissionCloseClick
import app.dialog.listener.PermissionSettingsClick
import app.logging.setDebouncedClickListener
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.PressureApp
import com.melrivan.databinding.DialogPermissionFullscreenBinding

class PermissionFullscreenDialog : BaseVbBottomSheetDialogFragment<DialogPermissionFullscreenBinding>() {

    var onDismissed: (() -> Unit)? = null

    override fun initView(view: View) {
        mViewBinding?.run {
            closeIcon.setDebouncedClickListener(PermissionCloseClick(this@PermissionFullscreenDialog))
            openText.setDebouncedClickListener(PermissionSettingsClick(this@PermissionFullscreenDialog))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // canUseFullScreenIntent is queried only on API 34 (UPSIDE_DOWN_CAKE) and above. On older
        // versions the flag is false, so this check never closes the sheet.
        val canUseFullScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            NotificationManagerCompat.from(PressureApp.appContext()).canUseFullScreenIntent()
        } else {
            false
        }
        if (canUseFullScreen) {
            dismiss()
        }
    }
}

package listener

import android.view.View
import app.notification.NotificationPermissionUtil
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.dialog.STNoticeGuideDialog

/** The guide's confirm button: asks for the notification permission; once granted, the resident service starts. */
class ConfirmListener(private val dialog: STNoticeGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        NotificationPermissionUtil.requestPermission(dialog.requireActivity(), onGranted = {
            LiveServiceNormal.start()
            dialog.dismiss()
            dialog.callback.invoke(true)
        })
    }
}

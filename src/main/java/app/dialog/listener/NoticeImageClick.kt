package app.dialog.listener

import android.view.View
import app.notification.NotificationPermissionUtil
import com.melrivan.service.LiveServiceNormal
import com.melrivan.ui.dialog.NoticeGuideDialog

/** Tapping the guide (its image or its text) asks for the notification permission; once granted, the resident service starts. */
class NoticeImageClick(private val dialog: NoticeGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        NotificationPermissionUtil.requestPermission(dialog.requireActivity(), onGranted = {
            LiveServiceNormal.start()
            dialog.onAccepted?.invoke()
            dialog.dismiss()
        })
    }
}

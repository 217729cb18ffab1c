/*
 * Handles tip and navigation clicks by kind. Kind 0 logs and requests notification permission from
 * the treatment list. Kind 1 opens the music player, kind 2 goes back from the welcome screen, and
 * every other kind confirms a CommonTipDialog.
 */
package app.ui.click2

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import app.notification.NotificationPermissionUtil
import com.melrivan.ui.activity.medication.TreatmentListActivity
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.sleep.SleepWelcomeActivity
import com.melrivan.ui.dialog.CommonTipDialog

class TipDismissClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val t = target as TreatmentListActivity
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                NotificationPermissionUtil.requestPermission(t)
            }
            1 -> {
                val t = target as SleepHomeActivity
                SleepMusicPlayerActivity.start(t)
            }
            2 -> {
                val t = target as SleepWelcomeActivity
                t.onBackPressed()
            }
            else -> {
                val t = target as CommonTipDialog
                // onConfirm is read once into a local, so the null check and the call use the same
                // value.
                val onConfirm = t.onConfirm
                // The cancel callback is cleared before confirming and dismissing
                if (onConfirm != null) {
                    t.onCancel = null
                }
                onConfirm?.invoke()
                // dismiss runs whether or not a confirm callback was set, and when none was set
                // onCancel stays in place.
                t.dismiss()
            }
        }
    }
}

package sleepui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melrivan.ui.activity.PermissionAudioSettingActivity
import com.melrivan.ui.activity.sleep.SleepMonitorActivity

/** The link in the monitoring page's missing-microphone hint: opens the microphone permission screen. */
class PermissionLinkSpan(private val activity: SleepMonitorActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        PermissionAudioSettingActivity.starter.start(activity)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}

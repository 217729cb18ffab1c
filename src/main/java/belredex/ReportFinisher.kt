package belredex

import android.app.Activity

/** Ends the alarm preview once the notification permission is settled: runs [onFinish] unless [activity] is gone. */
class ReportFinisher(private val onFinish: () -> Unit, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing && !activity.isDestroyed) onFinish()
    }
}

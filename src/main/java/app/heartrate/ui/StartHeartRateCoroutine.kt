package app.heartrate.ui

import com.melrivan.databinding.ActivityHeartRateBinding
import com.melrivan.ui.activity.heartrate.HeartRateActivity

suspend fun startHeartRateCoroutine(activity: HeartRateActivity) {
    val binding = activity.getViewBinding() as ActivityHeartRateBinding
    if (!activity.isMeasuring()) {
        activity.startMeasuring()
    }
}

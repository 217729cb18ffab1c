package app.heartrate.ui

import android.content.Intent
import com.melrivan.ui.activity.heartrate.HeartRateGuidActivity
import adcallback.AdEventListener

class StartActivityCallback(
    private val context: HeartRateGuidActivity,
    private val intent: Intent
) : AdEventListener() {

    override fun onGuideDone(progress: Long, time: Double) {
        context.startActivity(intent)
        context.finish()
    }

}

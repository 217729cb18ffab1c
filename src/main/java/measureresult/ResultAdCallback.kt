/*
 * Ad view listener for the measure result screen. It permits showing only while the activity is
 * neither finishing nor destroyed and ads are enabled, and it makes the banner container visible
 * once an ad shows.
 */
package measureresult

import android.view.View
import adlisteners.AdViewListener
import com.ads.base.model.ShowType
import com.melrivan.databinding.ActivityMeasureResultBinding
import com.melrivan.ui.activity.result.MeasureResultActivity
import tracker.ActivityTracker

class ResultAdCallback(
    private val binding: ActivityMeasureResultBinding,
    private val activity: MeasureResultActivity
) : AdViewListener() {

    override fun canShow(): Boolean {
        return !activity.isFinishing && !activity.isDestroyed && ActivityTracker.isAdEnabled(true)
    }

    override fun onShow(type: ShowType?) {
        binding.bannerAd.visibility = View.VISIBLE
    }
}

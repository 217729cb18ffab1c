/*
 * Ad listener for the record-details screen. Showing is allowed only while the screen is neither
 * finishing nor destroyed and the tracker agrees. A shown ad makes its container visible.
 */
package app.heartrate.ui

import android.view.View
import com.ads.base.model.ShowType
import com.melrivan.ui.activity.heartrate.HeartRateRecordDetailsActivity
import adlisteners.AdViewListener
import tracker.ActivityTracker

class RecordDetailsAdCallback(
    private val context: HeartRateRecordDetailsActivity
) : AdViewListener() {

    override fun canShow(): Boolean =
        !context.isFinishing() && !context.isDestroyed() && ActivityTracker.instance.canShow(true)

    override fun onShow(showType: ShowType?) {
        val binding = context.getViewBinding()
        binding.adContainer.setVisibility(View.VISIBLE)
    }

}

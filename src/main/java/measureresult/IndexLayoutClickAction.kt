package measureresult

import android.view.View
import ads.AdManager
import com.melrivan.databinding.ActivityMeasureResultBinding
import com.melrivan.ui.activity.result.MeasureResultActivity

/** The locked index card: a rewarded ad unlocks it, and the page shows the counts of its levels. */
class IndexLayoutClickAction(
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (binding.viewIndex.groupMask.visibility != View.VISIBLE) return
        AdManager.showReward(activity, activity.getTrackingName()) {
            binding.viewIndex.groupMask.visibility = View.GONE
            activity.setRemindVisible(false)
        }
    }
}

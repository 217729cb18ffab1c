package measureresult

import android.view.View
import ads.AdManager
import com.melrivan.ui.activity.result.MeasureResultActivity

/** The locked chart: a rewarded ad takes the lock away and loads the person's own records into it. */
class ClockLockClickAction(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        AdManager.showReward(activity, activity.getScreenName()) {
            activity.getBinding().viewBarchart.groupMask.visibility = View.GONE
            activity.onPreLoad()
        }
    }
}

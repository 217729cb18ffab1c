package measureresult

import android.view.View
import com.melrivan.ui.activity.result.MeasureResultActivity

/** "More records": after the page's interstitial, the history of the measurement opens. */
class MoreRecordClickAction(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.showAdThen { activity.onAdLoaded() }
    }
}

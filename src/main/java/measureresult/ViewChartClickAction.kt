package measureresult

import android.view.View
import com.melrivan.ui.activity.result.MeasureResultActivity

/** "View the chart" on the chart's lock: the same as a tap on the lock. */
class ViewChartClickAction(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.getBinding().viewBarchart.clLock.performClick()
    }
}

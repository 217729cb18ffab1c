package measureresult

import android.view.View
import com.melrivan.ui.activity.result.MeasureResultActivity

/** "View the explanation": the page shows the whole explanation of the level and counts it as read. */
class ViewExplainClickAction(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.onFirstShow()
    }
}

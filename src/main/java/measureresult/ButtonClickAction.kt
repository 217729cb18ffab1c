/*
 * Click handler that turns any click into a click on the take-remind title view.
 */
package measureresult

import android.view.View
import com.melrivan.ui.activity.result.MeasureResultActivity

class ButtonClickAction(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.getBinding().viewTakeRemind.tvTitle.performClick()
    }
}

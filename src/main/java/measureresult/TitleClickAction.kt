package measureresult

import android.view.View
import com.melrivan.ui.activity.medication.TreatmentListActivity
import com.melrivan.ui.activity.result.MeasureResultActivity

/** "Change the reminders" above the medication card opens the list of treatments. */
class TitleClickAction(private val activity: MeasureResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        TreatmentListActivity.TreatmentListNavigator.start(
            activity, TreatmentListActivity.TreatmentListNavigator.TreatmentListNavigatorTarget.REMINDER_CARD
        )
    }
}

/*
 * Opens a picker dialog whose result goes back through a listener built from the screen's view
 * binding, so kind decides both how first and second are cast and which dialog appears. Kind 0
 * shows a date dialog seeded with the activity's startTime. Kind 1 shows a sleep time dialog
 * seeded with the stored sleepTime. Any other kind casts the two objects and hands them, with the
 * clicked view, to q_2.b.
 */
package app.ui.click2

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.databinding.ActivityCreateTreatmentBinding
import com.melrivan.databinding.FragmentSleepGuideTwoBinding
import com.melrivan.ui.activity.medication.CreateTreatmentActivity
import com.melrivan.ui.dialog.DateSelectDialog
import com.melrivan.ui.dialog.SleepPickTimeBottomDialog
import com.melrivan.ui.fragment.SleepGuideFragmentTwo
import com.yandex.mobile.ads.impl.pt
import com.yandex.mobile.ads.impl.q_2
import settings.AppSettings
import ui.PickTimeListenerAdapter

class PickerOpenClickListener(
    val first: Any,
    val second: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val t = first as CreateTreatmentActivity
                val b = second as ActivityCreateTreatmentBinding
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                // StartTimeListener is built from both the activity and its binding, and the
                // dialog is shown through the activity's own support fragment manager.
                DateSelectDialog(
                    t.startTime,
                    DateSelectDialog.DateType.START,
                    CreateTreatmentActivity.StartTimeListener(t, b),
                    true,
                    null
                ).showDialog(t.getSupportFragmentManager())
            }
            1 -> {
                val t = first as SleepGuideFragmentTwo
                val b = second as FragmentSleepGuideTwoBinding
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                // The fragment's listener is wrapped in PickTimeListenerAdapter before the dialog
                // receives it, and the dialog is shown through the fragment's parent fragment
                // manager.
                SleepPickTimeBottomDialog(
                    AppSettings.sleepTime,
                    PickTimeListenerAdapter(SleepGuideFragmentTwo.SleepTimeListener(b))
                ).showDialog(t.getParentFragmentManager())
            }
            else -> q_2.b(first as q_2, second as pt.c_2, v)
        }
    }
}

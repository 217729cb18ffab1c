/*
 * Maps kind codes to navigation actions on different screens and dialogs, casting target on each
 * click to the type that code requires. Kinds 0 to 3 each name one type, and every other value
 * falls to the else branch, so it must be paired with a HomeFragment or the cast fails.
 */
package app.ui.click2

import android.view.View
import app.log.Analytics
import strings.StringDecoder
import com.melrivan.db.entity.Frequency
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.ui.activity.medication.CreateTreatmentActivity
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import com.melrivan.ui.activity.sleep.SleepMusicListActivity
import com.melrivan.ui.dialog.MedicineFrequencyBottomDialog
import com.melrivan.ui.dialog.PickTimeBottomDialog
import com.melrivan.ui.fragment.home.HomeFragment
import com.weather.ui.WeatherDetailActivity

class NavigationClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val t = target as CreateTreatmentActivity
                t.finish()
            }
            1 -> {
                val t = target as SleepHomeActivity
                // The music list opens with the NOISE category already chosen, using the sleep
                // home activity as the starting context.
                SleepMusicListActivity.start(t, MusicCategory.NOISE)
            }
            2 -> {
                val t = target as MedicineFrequencyBottomDialog
                t.selectFrequency(Frequency.EVERY_DAY)
            }
            3 -> {
                val t = target as PickTimeBottomDialog
                // Confirm runs before the dismissal, and dismissAllowingStateLoss lets the
                // dismissal go through even after the host's state has been saved.
                t.onConfirm.invoke()
                t.dismissAllowingStateLoss()
            }
            else -> {
                val t = target as HomeFragment
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                // The detail screen is started from the fragment's host activity, and the event is
                // logged before it starts.
                WeatherDetailActivity.start(t.getHostActivity(), StringDecoder.decode("", ""))
            }
        }
    }
}

package bedtimeclick

import android.view.View
import com.melrivan.databinding.LayoutSleepHomeBinding
import com.melrivan.ui.activity.sleep.BelreDexActivity
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import settings.AppSettings

/** The report tip opens the sleep report and is then shown no more (as ActivityFragmentClickListener's kind 2). */
class BedtimeClickListener(
    private val activity: SleepHomeActivity,
    private val binding: LayoutSleepHomeBinding,
    kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        BelreDexActivity.start(activity)
        binding.reportTip.visibility = View.GONE
        AppSettings.hasShowBelreDexTip = false
    }
}

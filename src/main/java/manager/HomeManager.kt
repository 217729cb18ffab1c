package manager

import androidx.appcompat.app.AppCompatActivity
import com.melrivan.ui.activity.sleep.SleepMonitorActivity
import com.melrivan.ui.fragment.home.RealTimeInfoFragment
import notice.NoticeKeys

/** The home tab's page list, and the start of a night's record from the home. */
object HomeManager {

    /** The home's pages, in pager order: those that have a page fragment in this build. */
    fun pageList(): List<RealTimeInfoFragment.Page> =
        listOf(RealTimeInfoFragment.Page.PRESSURE, RealTimeInfoFragment.Page.HEART, RealTimeInfoFragment.Page.SUGAR)

    /** Starts the night's sleep monitoring, telling it where it was started [from]. */
    fun startSleepRecord(activity: AppCompatActivity, from: NoticeKeys) = SleepMonitorActivity.start(activity, from)
}

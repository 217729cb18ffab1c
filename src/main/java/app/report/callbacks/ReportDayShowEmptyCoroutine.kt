/*
 * Fills in the day report's data, then switches the fragment to its first-use empty state: the
 * first empty panel, content and top container are shown, texts are chosen by whether blood
 * pressure is enabled, and the presenter is marked empty.
 */
package app.report.callbacks

import android.support.v4.media.c_2
import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepEntity
import com.melrivan.ui.fragment.home.report.ReportDayFragment
import settings.AppSettings

suspend fun ReportDayFragment.showEmpty(
    timestamp: Long,
    sleepEntity: SleepEntity?,
    eventList: List<SleepClassifyEventEntity>
) {
    ReportDayFragment.prepareDayData(this, timestamp, sleepEntity, eventList)

    // Every binding access here is a safe call, so with a null binding only the data and presenter
    // steps take effect.
    this.binding?.firstEmptyLayout?.root?.visibility = View.VISIBLE
    refreshEmptyState()
    if (AppSettings.bloodPressureEnabled) {
        this.binding?.firstEmptyLayout?.tvStart?.text =
            getString(R.string.blood_pressure_Sleep_Content16)
    } else {
        this.binding?.firstEmptyLayout?.tvStart?.text = getString(R.string.blood_pressure_Action)
    }
    this.binding?.contentLayout?.visibility = View.VISIBLE
    this.binding?.topContainer?.visibility = View.VISIBLE
    this.binding?.durationTitleText?.text =
        c_2.d(Ktx.Companion, R.string.blood_pressure_Sleep_Content22)
    this.getPresenter().setEmptyState(true)
    // The other empty layout is hidden so only the first empty panel is visible.
    this.binding?.emptyLayout?.root?.visibility = View.GONE
}

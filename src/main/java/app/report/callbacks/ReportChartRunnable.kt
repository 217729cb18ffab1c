package app.report.callbacks

import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.chart.model.AxisInfo
import com.melrivan.chart.model.ReportUiInfo
import com.melrivan.databinding.FragmentReportWeekBinding

class ReportChartRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Draws the weekly sleep-time chart with its y-axis labels
                val binding = first as FragmentReportWeekBinding
                val uiInfo = second as ReportUiInfo
                @Suppress("UNCHECKED_CAST")
                val labels = third as Array<String>
                val chartView = binding.sleepTimeDayChart
                val points = uiInfo.points
                val yValues = Ktx.app.resources.getIntArray(R.array.report_sleep_time_y_value)
                chartView.setData(points, AxisInfo.convAxisInfo(labels, yValues))
            }
            // the other kind ran the Yandex ad SDK's own work (merged into this class), which isn't served
            else -> Unit
        }
    }
}

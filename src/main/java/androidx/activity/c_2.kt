package androidx.activity

import android.view.View
import com.melrivan.databinding.ActivityAnswerBinding

/**
 * The app's runnables merged into one class: [kind] says which runs on [target].
 * 7: the faded-out answer page is gone. (6, the bar chart redraws, `6 -> (target as BarChartView2).invalidate()`,
 * comes back with ui.barchart.BarChartView2.)
 */
class c_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (target as ActivityAnswerBinding).layoutAnswer.root.visibility = View.GONE
        }
    }
}

package androidx.activity

import android.view.View
import com.melrivan.databinding.ActivityAnswerBinding
import ui.barchart.BarChartView2

/**
 * The app's runnables merged into one class: [kind] says which runs on [target].
 * 6: the bar chart redraws. 7: the faded-out answer page is gone.
 */
class c_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as BarChartView2).invalidate()
            7 -> (target as ActivityAnswerBinding).layoutAnswer.root.visibility = View.GONE
        }
    }
}

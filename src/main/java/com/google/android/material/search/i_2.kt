package com.google.android.material.search

import android.view.View
import com.melrivan.ui.activity.sleep.SleepMonitorActivity

/** Click listener by kind; 2: the quit page's continue button goes back to the monitoring page. */
class i_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as SleepMonitorActivity).apply {
                quitBinding.root.visibility = View.GONE
                analyzingBinding.analyzingLayout.visibility = View.VISIBLE
            }
        }
    }
}

package com.google.android.material.search

import android.view.View
import com.melrivan.ui.activity.sleep.SleepMonitorActivity

/** Click listener by kind; 2: the monitoring page's close icon shows the quit page. */
class j_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as SleepMonitorActivity).apply {
                analyzingBinding.analyzingLayout.visibility = View.GONE
                quitBinding.root.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Configures the progress view with six colors and six ascending thresholds, redraws it, then sets
 * its progress to 210.
 */
package com.melrivan.ui

import android.os.Bundle
import androidx.activity.d_2
import com.melrivan.databinding.ActivityTestBinding
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.PressureViewModel

class TestActivity : ToolbarActivity<PressureViewModel, ActivityTestBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding().progressView.run {
            val arrayList =
                arrayListOf(
                    d_2.a("", ""), d_2.a("", ""), d_2.a("", ""),
                    d_2.a("", ""), d_2.a("", ""), d_2.a("", "")
                )
            // Six values, one for each entry in arrayList, rising from 60 to 210.
            val arrayList2 = arrayListOf(60, 70, 90, 120, 160, 210)
            colors = arrayList
            thresholds = arrayList2
            // Queues a redraw so the new colors and thresholds take effect.
            postInvalidate()
        }
        // 210 equals the last and highest threshold.
        viewBinding().progressView.setProgress(210)
    }
}

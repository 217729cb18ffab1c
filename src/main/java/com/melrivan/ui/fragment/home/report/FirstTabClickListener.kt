/*
 * Click handler for the first time tab: it switches the sleep-time section to the time chart only
 * when that tab is not already selected.
 */
package com.melrivan.ui.fragment.home.report

import android.view.View
import com.melrivan.databinding.FragmentReportWeekBinding

class FirstTabClickListener(private val binding: FragmentReportWeekBinding, private val fragment: ReportWeekFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        if (!binding.tabFirst.isSelected) {
            ReportWeekFragment.updateTimeTabs(fragment, true)
        }
    }
}

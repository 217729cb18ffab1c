/*
 * Click handler for the second time tab: it switches to the day chart only when that tab is not
 * already selected.
 */
package com.melrivan.ui.fragment.home.report

import android.view.View
import com.melrivan.databinding.FragmentReportWeekBinding

class SecondTabClickListener(private val binding: FragmentReportWeekBinding, private val fragment: ReportWeekFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        if (!binding.tabSecond.isSelected) {
            ReportWeekFragment.updateTimeTabs(fragment, false)
        }
    }
}

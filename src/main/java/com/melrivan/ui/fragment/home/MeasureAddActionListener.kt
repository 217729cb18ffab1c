/*
 * Turns a choice in the add-measurement view into the launch of the matching add screen, using the
 * pressure fragment's host context. When the view is dismissed, it animates the fragment's arrow
 * back to its resting rotation.
 */
package com.melrivan.ui.fragment.home

import com.melrivan.databinding.FragmentMainBinding
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.view.MeasureAddView

import app.data.NoticeType

internal class MeasureAddActionListener(
    private val `this$0`: PressureFragment,
    private val `$binding`: FragmentMainBinding
) : MeasureAddView.Listener {
    override fun onTypeSelected(type: NoticeType) {
        // Only FIRST, SECOND and THIRD open a screen. Any other notice type is ignored without
        // feedback.
        when (type) {
            // The pressure screen alone takes a third argument, passed as null here, alongside ADD
            // mode.
            NoticeType.FIRST -> AddPressureActivity.Companion.start(
                `this$0`.hostContext(),
                AddPressureActivity.LaunchMode.ADD,
                null
            )
            NoticeType.SECOND -> HeartRateActivity.Companion.start(
                `this$0`.hostContext(),
                HeartRateActivity.LaunchMode.ADD
            )
            NoticeType.THIRD -> BloodGlucoseRecordDetailsActivity.Companion.start(
                `this$0`.hostContext(),
                BloodGlucoseRecordDetailsActivity.LaunchMode.ADD
            )
            else -> {}
        }
    }

    override fun onDismiss() {
        // Rotation 0F is the resting angle the arrow returns to when the view closes.
        `$binding`.arrowView.animate().rotation(0F)
    }
}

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
        when (type.ordinal){
            1 -> AddPressureActivity.Companion.start(
                `this$0`.hostContext(),
                AddPressureActivity.LaunchMode.ADD,
                null
            )
            2 -> HeartRateActivity.Companion.start(
                `this$0`.hostContext(),
                HeartRateActivity.LaunchMode.ADD
            )
            3 -> BloodGlucoseRecordDetailsActivity.Companion.start(
                `this$0`.hostContext(),
                BloodGlucoseRecordDetailsActivity.LaunchMode.ADD
            )
        }
    }

    override fun onDismiss() {
        `$binding`.arrowView.animate().rotation(0F)
    }
}

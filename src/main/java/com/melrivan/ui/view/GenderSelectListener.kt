/*
 * Maps a gender choice index onto AppSettings and refreshes the gender line of the
 * measurement-attributes layout.
 */
package com.melrivan.ui.view

import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.LayoutMeasureAttrBinding
import config.AppConstants
import kotlin.jvm.functions.Function1
import settings.AppSettings

class GenderSelectListener(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Only 0 means MALE; any other index, such as 1 or -1, stores FEMALE.ordinal.
        AppSettings.gender = if (p1 == 0) AppConstants.Gender.MALE.ordinal else AppConstants.Gender.FEMALE.ordinal
        // The shown gender text comes from the resource id VipManager returns, not from p1.
        binding.x.text = view.context.getString(R.string.blood_pressure_Gender) + " " + view.context.getString(
            AppConstants.VipManager.getGenderLabelRes()
        )
    }
}

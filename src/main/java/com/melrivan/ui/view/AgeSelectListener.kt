/*
 * Stores an age chosen by the user in AppSettings and rewrites the age line of the
 * measurement-attributes layout.
 */
package com.melrivan.ui.view

import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.LayoutMeasureAttrBinding
import config.AppConstants
import kotlin.jvm.functions.Function1
import settings.AppSettings
import strings.StringDecoder

class AgeSelectListener(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        AppSettings.age = p1
        // The label is built from the age string resource, a decoded piece and VipManager's age
        // label; p1 itself is never formatted into the text.
        binding.w.text = view.context.getString(R.string.blood_pressure_Age1) +
            StringDecoder.decode("", "") + AppConstants.VipManager.getAgeStringLabel()
    }
}

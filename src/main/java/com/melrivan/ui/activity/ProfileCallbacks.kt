package com.melrivan.ui.activity

import app.common.TimeUtils
import com.melrivan.databinding.ActivityGenderSelectBinding
import com.melrivan.databinding.ActivityGenderSelectVerBinding
import strings.StringDecoder
import java.util.Date

/** The privacy terms' answer on the gender choice: a user who declines them leaves the app. */
class PlaylistData(private val activity: GenderSelectActivity) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (!agreed) activity.finishAffinity()
    }
}

/** The birth date picked on the gender choice: kept for its Confirm and shown. */
class DateSelectedCallback(
    private val activity: GenderSelectActivity,
    private val binding: ActivityGenderSelectBinding
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        activity.selectedDateMillis = time
        binding.tvDate.text = TimeUtils.format(Date(time), StringDecoder.decode("", ""))
    }
}

/** The birth date picked on the gender and age page: kept for its OK and shown. */
class BirthDatePickListener(
    private val activity: GenderSelectVerActivity,
    private val binding: ActivityGenderSelectVerBinding
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        activity.birthDateMillis = time
        binding.tvBeborn.text = TimeUtils.format(Date(time), StringDecoder.decode("", ""))
    }
}

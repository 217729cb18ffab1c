/*
 * When the time unit dialog closes, refreshes the settings item's text. It formats the hour format
 * string, read through the dialog's activity, with a decoded value.
 */
package com.melrivan.ui.fragment.home

import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.dialog.TimeUnitSelectDialog
import com.melrivan.ui.view.SettingsItemView

import strings.StringDecoder

import settings.AppSettings

internal class TimeUnitDismissListener(
    private val `$itemView`: SettingsItemView,
    private val `$dialog`: TimeUnitSelectDialog
) : TimeUnitSelectDialog.OnDismissListener {
    override fun onDismiss() {
        // Branches on whether the stored time unit is 0. Each branch sets the item's content from
        // the same format resource.
        if (AppSettings.timeUnit == 0) {
            `$itemView`.setContent(
                String.format(
                    `$dialog`.requireActivity().getString(R.string.blood_pressure_Hour_Format),
                    StringDecoder.decode("", "")
                )
            )
        } else {
            `$itemView`.setContent(
                String.format(
                    `$dialog`.requireActivity().getString(R.string.blood_pressure_Hour_Format),
                    StringDecoder.decode("", "")
                )
            )
        }
    }
}

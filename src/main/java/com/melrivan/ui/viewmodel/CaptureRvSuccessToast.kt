/*
 * Shows a toast reporting the capture result: one string when every page was saved, another when
 * state is false. It then clears the loading flag. If no activity context is current, the string
 * lookup yields null.
 */
package com.melrivan.ui.viewmodel

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import tracker.ActivityTracker

class CaptureRvSuccessToast(
    private val state: Boolean,
    private val chatViewModel: AiDoctorChatViewModel
) {
    suspend operator fun invoke() {
        if (state) {
            ToastUtils.showShort(
                ActivityTracker.currentContext()
                    ?.getString(R.string.blood_pressure_Toast2)
            )
        } else {
            // The false branch uses the same string as the error toast.
            ToastUtils.showShort(
                ActivityTracker.currentContext()
                    ?.getString(R.string.blood_pressure_Toast3)
            )
        }
        chatViewModel.getState().loading.value = false
    }
}

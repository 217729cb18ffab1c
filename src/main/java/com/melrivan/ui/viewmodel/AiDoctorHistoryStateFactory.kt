/*
 * Creates the HistoryState behind AiDoctorHistoryViewModel.state.
 */
package com.melrivan.ui.viewmodel

object AiDoctorHistoryStateFactory : Function0<AiDoctorHistoryViewModel.HistoryState> {
    override fun invoke(): AiDoctorHistoryViewModel.HistoryState {
        return AiDoctorHistoryViewModel.HistoryState()
    }
}

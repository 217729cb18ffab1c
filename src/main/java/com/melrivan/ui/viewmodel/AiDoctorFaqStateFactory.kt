/*
 * Creates the FaqState behind AiDoctorFaqViewModel.state.
 */
package com.melrivan.ui.viewmodel

object AiDoctorFaqStateFactory : Function0<AiDoctorFaqViewModel.FaqState> {
    override fun invoke(): AiDoctorFaqViewModel.FaqState = AiDoctorFaqViewModel.FaqState()
}

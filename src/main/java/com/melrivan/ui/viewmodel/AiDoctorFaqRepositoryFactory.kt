/*
 * Creates the FAQ repository behind AiDoctorFaqViewModel.faqRepository.
 */
package com.melrivan.ui.viewmodel

import app.data.AiDoctorFaqRepository

object AiDoctorFaqRepositoryFactory : Function0<AiDoctorFaqRepository> {
    override fun invoke(): AiDoctorFaqRepository = AiDoctorFaqRepository()
}

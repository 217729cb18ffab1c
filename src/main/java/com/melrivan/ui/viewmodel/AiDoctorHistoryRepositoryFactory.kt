/*
 * Creates the FaqRepository that AiDoctorHistoryViewModel uses to query conversations.
 */
package com.melrivan.ui.viewmodel

import app.data.AiDoctorFaqRepository

object AiDoctorHistoryRepositoryFactory : Function0<AiDoctorFaqRepository> {
    override fun invoke(): AiDoctorFaqRepository = AiDoctorFaqRepository()
}

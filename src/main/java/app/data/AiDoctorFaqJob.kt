/*
 * Fetches the AI doctor FAQ list using a default request.
 */
package app.data

import api.AiDoctorApiProvider
import com.melrivan.network.news.entity.AiDoctorFaqReq

suspend fun aiDoctorFaqJob() = AiDoctorApiProvider.service().faqList(AiDoctorFaqReq())

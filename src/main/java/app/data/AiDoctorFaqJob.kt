package app.data

import aidoctor.AiDoctorApiProvider
import com.melrivan.network.news.entity.AiDoctorFaqReq

suspend fun aiDoctorFaqJob() = AiDoctorApiProvider.service().faqList(AiDoctorFaqReq())

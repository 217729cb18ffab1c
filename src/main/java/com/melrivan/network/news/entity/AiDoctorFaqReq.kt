/*
 * Request body with a single integer type that is zero when omitted.
 */
package com.melrivan.network.news.entity

data class AiDoctorFaqReq(val type: Int = 0)

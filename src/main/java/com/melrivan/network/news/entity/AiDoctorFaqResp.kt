/*
 * Wraps a list of AiDoctorFaqEntity rows from the database entity package.
 */
package com.melrivan.network.news.entity

import com.melrivan.db.entity.AiDoctorFaqEntity

data class AiDoctorFaqResp(val list: List<AiDoctorFaqEntity>)

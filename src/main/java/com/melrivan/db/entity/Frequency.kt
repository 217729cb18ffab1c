package com.melrivan.db.entity

/**
 * 疗愈频率，TreatmentEntity.frequency 以名称存储
 */
enum class Frequency {
    EVERY_DAY,
    INTERVAL,
    WORKDAY,
    WEEKEND
}

package com.melrivan.db.entity

/**
 * 打卡类型，ClockEntity.type 以名称存储
 */
enum class ClockType {
    HEART_RATE_TRACK,
    BLOOD_PRESSURE_TRACK,
    BLOOD_SUGAR_TRACK,
    DRINK_WATER,
    SLEEP,
    WAKE,
    WALK
}

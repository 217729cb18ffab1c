package com.melrivan.db.entity

/**
 * 打卡状态，MarkEntity.state 以名称存储
 */
enum class MarkState {
    MARK,
    OUT_OF_DATE
}

package com.melrivan.db.entity

/**
 * 疗法显示色，TreatmentEntity.colorStyle 以名称存储
 */
enum class ColorStyle(val secondColor: Int) {
    STYLE_1(0xFFE3F2FD.toInt()),
    STYLE_2(0xFFE8F5E9.toInt()),
    STYLE_3(0xFFFFF3E0.toInt()),
    STYLE_4(0xFFF3E5F5.toInt()),
    STYLE_5(0xFFFCE4EC.toInt());

    companion object {
        fun getRandom(): ColorStyle = values().random()
    }
}

/*
 * One blood pressure reading stored as a Room row keyed by cid. The DAO filters on its delStatus
 * and syncStatus flags.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import health.BloodPressureHelper

@Entity(tableName = "BloodPressureEntity")
data class BloodPressureEntity(
    @PrimaryKey var cid: Long = 0, // 血压id
    var sid: Long = 0,
    var contract: Int, // 收缩压
    var diastole: Int, // 舒张压
    var pulse: Int, // 脉搏
    var addTimeStamp: Long, // 时间戳
    var remarks: String = "", // 备注
    var delStatus: Int = 1, // 删除状态 0 已删除 >0有效记录
    var syncStatus: Int = 1, // 是否已同步 0 是 >0 否
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    @Transient var color: Int? = null

    @Transient var level: BloodPressureHelper.Level? = null

    fun content() = "$contract $diastole $pulse $remarks $addTimeStamp"
}

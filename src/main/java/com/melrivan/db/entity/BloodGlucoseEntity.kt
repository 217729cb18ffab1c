package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *血糖实体
 * [cid]cid 客户端本地id
 * [sid]sid 服务器id
 * [bloodGlucoseValue]血糖值
 * [bloodGlucoseStatus]血糖情况值
 * [addTimeStamp]记录时间戳
 * [remarks]备注信息
 * [delStatus]删除状态
 * [syncStatus]同步状态
 */
@Entity(tableName = "BloodGlucoseEntity")
data class BloodGlucoseEntity(
    @PrimaryKey
    var cid: Long = 0,
    var sid: Long = 0,
    var bloodGlucoseValue: Float,
    var bloodGlucoseStatus: Int,
    var addTimeStamp: Long,
    var remarks: String = "",
    var delStatus: Int = 1,
    var syncStatus: Int = 1,
)

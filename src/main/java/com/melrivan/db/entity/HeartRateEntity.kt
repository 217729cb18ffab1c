/*
 * Room row for one heart-rate reading keyed by cid, with delete and sync flags that HeartRateDao
 * filters on.
 */
package com.melrivan.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "HeartRateEntity"
)
/**
 * The hrv column also has a SQL default of 0, which matches its Kotlin default.
 */
data class HeartRateEntity(
    @PrimaryKey
    var cid: Long = 0,

    var sid: Long = 0,

    var bmpValue: Int,

    var bmpStatus: Int,
    //时间戳
    var addTimeStamp: Long,

    var remarks: String = "",
    //0 删除，1 有效
    var delStatus : Int = 1 ,
    //0 已同步，1未同步
    var syncStatus: Int = 1,

    @ColumnInfo(defaultValue = "0")
    var hrv : Double = 0.0
)

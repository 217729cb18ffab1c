/*
 * Room row for a scheduled treatment: name, time window, frequency and display color, with a
 * generated id.
 */
package com.melrivan.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TreatmentEntity(
    var name: String,    //疗法名称
    var addTime: Long,
    var startTime: Long, //疗愈时间-start
    var endTime: Long,   //疗愈时间-end
    var frequency: Frequency, //疗愈频率
    var colorStyle: ColorStyle, //显示色

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

)

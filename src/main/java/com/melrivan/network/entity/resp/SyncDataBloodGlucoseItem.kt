package com.melrivan.network.entity.resp

import ta.b_2

/**
 * <p>
 *  血糖数据实体
 */
data class SyncDataBloodGlucoseItem(
    @b_2("sid") var sid: Long,
    @b_2("cid") var cid: Long,
    @b_2("blood_sugar") var bloodSugar: Float,
    @b_2("status") var status: Int,
    @b_2("delete_status") var delStatus: Int,
    @b_2("data_time") var dataTime: Long,
    @b_2("remark") var remark: String
)

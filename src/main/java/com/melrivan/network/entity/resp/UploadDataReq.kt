/*
 * Request body that sends blood pressure, blood glucose and heart rate records together in one
 * upload.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the three lists under the keys bp_list, bs_list and hr_list.
 */
data class UploadDataReq(
    @field:SerializedName("bp_list")
    var bpList: List<SyncDataPressureItem>,
    @field:SerializedName("bs_list")
    var bsList: List<SyncDataBloodGlucoseItem>,
    @field:SerializedName("hr_list")
    var hrList: List<SyncDataHeartRateItem>
)

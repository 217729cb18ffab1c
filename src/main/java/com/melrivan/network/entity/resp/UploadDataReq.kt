package com.melrivan.network.entity.resp

import ta.b_2

data class UploadDataReq(
    @field:b_2("bp_list")
    var bpList: List<SyncDataPressureItem>,
    @field:b_2("bs_list")
    var bsList: List<SyncDataBloodGlucoseItem>,
    @field:b_2("hr_list")
    var hrList: List<SyncDataHeartRateItem>
)

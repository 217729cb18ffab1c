package com.melrivan.network.entity.resp

import com.melrivan.db.entity.SnoreModelEntity

import ta.b_2

data class AppConfigResp(
    @b_2("app_conf")
    val appConf: SnoreModelEntity?
)

package com.melrivan.network.entity.resp

import com.melrivan.model.UserPower
import ta.b_2

data class UserPowerResp(
  @field:b_2("user_power")
  var userPower: UserPower
)

/*
 * Response wrapper whose single user_power JSON key Gson maps to a UserPower.
 */
package com.melrivan.network.entity.resp

import com.melrivan.model.UserPower
import com.google.gson.annotations.SerializedName

data class UserPowerResp(
  @field:SerializedName("user_power")
  var userPower: UserPower
)

package com.melrivan.network.entity.resp

import ta.b_2

data class Units(
  @field:b_2("value")
  var value: Float,
  @field:b_2("unit")
  var unit: String,
  @field:b_2("nutrition_multiplier")
  var nutritionMultiplier: Float,
  @field:b_2("index")
  var index: Int,
  @field:b_2("id")
  var id: Long
)

/*
 * Gson-mapped model of one measuring unit entry read from JSON.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Each field annotation binds the Kotlin property to the snake_case JSON key named beside it, so
 * Kotlin names may differ from the keys.
 */
data class Units(
  @field:SerializedName("value")
  var value: Float,
  @field:SerializedName("unit")
  var unit: String,
  @field:SerializedName("nutrition_multiplier")
  var nutritionMultiplier: Float,
  @field:SerializedName("index")
  var index: Int,
  @field:SerializedName("id")
  var id: Long
)

/*
 * Pairs a drink-water time value with its on/off state.
 */
package com.melrivan.model

data class DrinkWaterTime(
    var time: Long,
    var isOn: Boolean
)

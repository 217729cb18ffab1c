/*
 * One nutrient's amount and unit, with its name given as an integer.
 */
package com.melrivan.network.entity.resp

data class NutritionalComposition(
    val value: Float,
    val unit: String,
    val name: Int
)

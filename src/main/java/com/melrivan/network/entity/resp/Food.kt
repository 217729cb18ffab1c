/*
 * Pairs a food item with an amount and a unit index, read from the JSON keys "unit_index", "value"
 * and "food". equals and hashCode cover all three fields, so whether two entries match depends on
 * the nested FoodItem's own equality.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class Food(
    @SerializedName("unit_index") var unitIndex: Int,
    @SerializedName("value") var value: Float,
    @SerializedName("food") var foodItems: FoodItem
) {

    override fun hashCode(): Int {
        var result = unitIndex
        result = 31 * result + value.hashCode()
        result = 31 * result + foodItems.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + unitIndex + StringDecoder.decode("", "") + value +
            StringDecoder.decode("", "") + foodItems + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Food) return false
        if (unitIndex != other.unitIndex) return false
        // Unlike ==, compareTo treats NaN as equal to NaN and treats 0.0f and -0.0f as different,
        // which matches how Float.hashCode behaves.
        if (value.compareTo(other.value) != 0) return false
        if (foodItems != other.foodItems) return false
        return true
    }

}

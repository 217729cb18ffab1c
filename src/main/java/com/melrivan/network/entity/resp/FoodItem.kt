/*
 * Describes a food by brand, description, nested nutritional contents and a list of units, mapped
 * from snake_case JSON keys by Gson. hashCode combines the four fields with the multiplier 31, in
 * the same order that equals checks them, so equal objects always get equal hashes.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class FoodItem(
    @SerializedName("brand_name") var brandName: String,
    @SerializedName("description") var description: String,
    @SerializedName("nutritional_contents") var nutritionalContents: NutritionalContent,
    @SerializedName("units") var units: ArrayList<Units>
) {

    override fun hashCode(): Int {
        var result = brandName.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + nutritionalContents.hashCode()
        result = 31 * result + units.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + brandName + StringDecoder.decode("", "") + description +
            StringDecoder.decode("", "") + nutritionalContents + StringDecoder.decode("", "") + units + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoodItem) return false
        if (brandName != other.brandName) return false
        if (description != other.description) return false
        if (nutritionalContents != other.nutritionalContents) return false
        // ArrayList equality compares elements one by one in order, so the same units in a
        // different order make two items unequal.
        if (units != other.units) return false
        return true
    }

}

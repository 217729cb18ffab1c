/*
 * Holds a nutrient breakdown read from JSON by Gson, with each property bound to its snake_case
 * key through @SerializedName, so a Kotlin rename leaves the wire format unchanged. Energy is a
 * nested Energy object and every other nutrient is a Float.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson normally builds this without running the Kotlin
 * constructor, so an absent Float key leaves 0.0 and an absent energy key leaves null despite the
 * non-null type. Because the properties are vars and feed equals and hashCode, changing one after
 * storing the object in a hashed collection breaks lookups.
 */
data class NutritionalContent(
    @SerializedName("fiber")
    var fiber: Float,
    @SerializedName("sugar")
    var sugar: Float,
    @SerializedName("protein")
    var protein: Float,
    @SerializedName("fat")
    var fat: Float,
    @SerializedName("saturated_fat")
    var saturatedFat: Float,
    @SerializedName("trans_fat")
    var transFat: Float,
    @SerializedName("polyunsaturated_fat")
    var polyunsaturatedFat: Float,
    @SerializedName("monounsaturated_fat")
    var monounsaturatedFat: Float,
    @SerializedName("carbohydrates")
    var carbohydrates: Float,
    @SerializedName("cholesterol")
    var cholesterol: Float,
    @SerializedName("energy")
    var energy: Energy,
    @SerializedName("vitamin_a")
    var vitamin_a: Float,
    @SerializedName("vitamin_b1")
    var vitamin_b1: Float,
    @SerializedName("vitamin_b2")
    var vitamin_b2: Float,
    @SerializedName("vitamin_b3")
    var vitamin_b3: Float,
    @SerializedName("vitamin_b5")
    var vitamin_b5: Float,
    @SerializedName("vitamin_b6")
    var vitamin_b6: Float,
    @SerializedName("vitamin_b11")
    var vitamin_b11: Float,
    @SerializedName("vitamin_b12")
    var vitamin_b12: Float,
    @SerializedName("vitamin_c")
    var vitamin_c: Float,
    @SerializedName("vitamin_d")
    var vitamin_d: Float,
    @SerializedName("vitamin_e")
    var vitamin_e: Float,
    @SerializedName("vitamin_k")
    var vitamin_k: Float,
    @SerializedName("sodium")
    var sodium: Float,
    @SerializedName("potassium")
    var potassium: Float,
    @SerializedName("calcium")
    var calcium: Float,
    @SerializedName("iron")
    var iron: Float,
    @SerializedName("zinc")
    var zinc: Float,
    @SerializedName("phosphorus")
    var phosphorus: Float,
    @SerializedName("manganese")
    var manganese: Float,
    @SerializedName("copper")
    var copper: Float,
    @SerializedName("selenium")
    var selenium: Float,
    @SerializedName("magnesium")
    var magnesium: Float,
)

/*
 * Models a recipe received as JSON through Gson's SerializedName mapping, and derives nutrition
 * figures from its ingredient list. Each figure is a sum over foods of the food's quantity (value)
 * times the food's per-unit nutrient content times a unit multiplier from multiplier(). The
 * multiplier is picked by matching the food's unitIndex against the food item's own units.
 * Carbohydrate, fat and protein totals feed the percentage methods, which divide by allValue(),
 * the combined total of those three macros. getNutritionalCompositions() runs the same
 * accumulation across many nutrients and returns only the positive entries, largest value first.
 */
package com.melrivan.network.entity.resp

import android.text.TextUtils
import app.logging.floatToString
import app.logging.logPressureDebug
import app.logging.roundFloat
import com.appsky.melrivan.sleeptracker.R
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so renaming a Kotlin property is safe but changing a
 * SerializedName string changes which response field fills it.
 */
data class Recipe(
    /**
     * Type labels of the dish
     */
    @SerializedName("type_label") var typeLabels: ArrayList<String>,
    /**
     * Diet labels of the dish
     */
    @SerializedName("diet_label")
    var dietLabels: ArrayList<String>,
    /**
     * Dish ID
     */
    @SerializedName("id")
    var id: Long,
    /**
     * Custom dish ID
     */
    @SerializedName("custom_id")
    var customId: Long,
    /**
     * Ingredients in the dish
     */
    @SerializedName("foods")
    var foods: ArrayList<Food>,
    /**
     * Units for measuring food (can be multiple units)
     */
    @SerializedName("units")
    var units: ArrayList<Units>,
    /**
     * Name of the dish
     */
    @SerializedName("name")
    var name: String,
    /**
     * Description of the dish
     */
    @SerializedName("desc")
    var desc: String,
    /**
     * Image URL of the dish
     */
    @SerializedName("icon_url")
    var iconUrl: String,
    /**
     * Image width of the dish
     */
    @SerializedName("icon_width")
    var iconWidth: Int,
    /**
     * Image height of the dish
     */
    @SerializedName("icon_height")
    var iconHeight: Int,
    /**
     * Nutrition labels of the dish
     */
    @SerializedName("nutrition_label")
    var nutritionLabel: ArrayList<String>,

    /**
     * Recipe serving size
     */
    @SerializedName("person_count")
    var personCount: String,
    /**
     * Recipe time
     */
    @SerializedName("time")
    var time: String,
    /**
     * Recipe calories
     */
    @SerializedName("calorie")
    var calories: Float,
    /**
     * Recipe steps
     */
    @SerializedName("steps")
    var steps: ArrayList<Step>,
    @SerializedName("difficulty")
    var difficulty: Int
) {
    /**
     * Denominator for the three percentage methods: carbohydrate, fat and protein summed in one
     * pass with the same per-food multiplier, rounded to one decimal. For example, carbs 30, fat
     * 10 and protein 20 give 60.
     */
    private fun allValue(): Float {
        var sum = 0f
        for (food in foods) {
            val multiplier = multiplier(food)
            sum += food.value * food.foodItems.nutritionalContents.carbohydrates * multiplier
            sum += food.value * food.foodItems.nutritionalContents.fat * multiplier
            sum += food.value * food.foodItems.nutritionalContents.protein * multiplier
        }
        return roundFloat(sum, 1)
    }

    /**
     * Looks up the scaling factor for the unit the food is measured in; both fallbacks return 1f,
     * leaving the raw quantity times content unchanged.
     */
    private fun multiplier(food: Food): Float {
        // A null units list short-circuits to 1f before any matching is attempted.
        val units = food.foodItems.units ?: return 1f
        val arrayList = ArrayList<Units>()
        // Collects every unit whose index equals the food's unitIndex, so duplicates are allowed
        // but only the first match is used below.
        for (u in units) {
            if (food.unitIndex == u.index) {
                arrayList.add(u)
            }
        }
        // No unit carries the selected index, so the food counts at a factor of 1.
        if (arrayList.isEmpty()) {
            return 1f
        }
        // For example, unitIndex 2 with units indexed 1 and 2 returns the nutritionMultiplier of
        // the index-2 entry.
        return arrayList.first().nutritionMultiplier
    }

    /**
     * Food with value 2, carbohydrates 10 and multiplier 1.5 contributes 2 × 10 × 1.5 = 30 to this
     * total.
     */
    fun carbohydratesAllValue(): Float {
        var sum = 0f
        for (food in foods) {
            val multiplier = multiplier(food)
            sum += food.value * food.foodItems.nutritionalContents.carbohydrates * multiplier
        }
        return roundFloat(sum, 1)
    }

    /**
     * Share of carbohydrate in the macro total as a percentage string: carbs 30 over a total of 60
     * gives 50.0 after two-decimal rounding. Both operands are already rounded to one decimal
     * before dividing.
     */
    fun carbohydratesProp(): String {
        return floatToString(roundFloat(carbohydratesAllValue() / allValue() * 100, 2))
    }

    /**
     * Same accumulation as carbohydratesAllValue() but over fat content; feeds fatProp().
     */
    fun fatAllValue(): Float {
        var sum = 0f
        for (food in foods) {
            val multiplier = multiplier(food)
            sum += food.value * food.foodItems.nutritionalContents.fat * multiplier
        }
        return roundFloat(sum, 1)
    }


    /**
     * Builds one entry per tracked nutrient from a single pass over foods, each summed as quantity
     * × content × unit multiplier. Entries whose total is zero or negative are then dropped, and
     * the remainder is sorted by value descending.
     */
    fun getNutritionalCompositions(): ArrayList<NutritionalComposition> {
        val nutritionalCompositions = ArrayList<NutritionalComposition>()
        var dietaryFiber = 0f
        var sugar = 0f
        var protein = 0f
        var fat = 0f
        var carbohydrates = 0f
        var cholesterol = 0f
        var selenium = 0f
        var sodium = 0f
        var potassium = 0f
        var calcium = 0f
        var iron = 0f
        var zinc = 0f
        var phosphorus = 0f
        var magnesium = 0f
        var manganese = 0f
        var copper = 0f
        var rp = 0f
        var vitamins = 0f
        // Holds the energy unit shown with the energy entry; it stays empty until some food
        // supplies one.
        var energyUtil = ""
        for (food in foods) {
            val multiplier = multiplier(food)
            dietaryFiber += food.value * food.foodItems.nutritionalContents.fiber * multiplier
            sugar += food.value * food.foodItems.nutritionalContents.sugar * multiplier
            protein += food.value * food.foodItems.nutritionalContents.protein * multiplier
            fat += food.value * food.foodItems.nutritionalContents.fat * multiplier
            carbohydrates += food.value * food.foodItems.nutritionalContents.carbohydrates * multiplier
            cholesterol += food.value * food.foodItems.nutritionalContents.cholesterol * multiplier
            // Energy is read from the nested energy object's value rather than a flat field, and
            // is scaled the same way as the other nutrients.
            rp += food.value * food.foodItems.nutritionalContents.energy.value * multiplier
            // Debug-logs each food's energy contribution, that is, the amount just added to rp.
            logPressureDebug("${StringDecoder.decode("", "")}${food.foodItems.nutritionalContents.energy.value * food.value * multiplier} ")
            // TextUtils.isEmpty treats null and "" alike, so the first food with a non-empty
            // energy unit wins and later foods' units are ignored even if they differ.
            if (TextUtils.isEmpty(energyUtil)) {
                energyUtil = food.foodItems.nutritionalContents.energy.unit
            }
            //钠
            sodium += food.value * food.foodItems.nutritionalContents.sodium * multiplier
            //钾含量
            potassium += food.value * food.foodItems.nutritionalContents.potassium * multiplier
            //钙含量
            calcium += food.value * food.foodItems.nutritionalContents.calcium * multiplier
            //铁含量
            iron += food.value * food.foodItems.nutritionalContents.iron * multiplier
            //锌含量
            zinc += food.value * food.foodItems.nutritionalContents.zinc * multiplier
            //磷含量
            phosphorus += food.value * food.foodItems.nutritionalContents.phosphorus * multiplier
            //镁含量
            magnesium += food.value * food.foodItems.nutritionalContents.magnesium * multiplier
            //硒含量
            selenium += food.value * food.foodItems.nutritionalContents.selenium * multiplier

            //铜含量
            copper += food.value * food.foodItems.nutritionalContents.copper * multiplier
            //锰含量
            manganese += food.value * food.foodItems.nutritionalContents.manganese * multiplier

            //微量营养素
            //VA
            vitamins += food.value * food.foodItems.nutritionalContents.vitamin_a * multiplier
            // B1, B11, B12, B2, C, E, B3, B5 and B6 are multiplied by 1000 before adding, while A,
            // D and K are added as is. The combined total is divided by 1000 when the vitamin
            // entry is built. For example, vitamin_c 0.05 and vitamin_a 0.2 at value 1 and
            // multiplier 1 add 50.2, which is reported as 0.05.
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_b1 * 1000) * multiplier
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_b11 * 1000) * multiplier
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_b12 * 1000) * multiplier
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_b2 * 1000) * multiplier
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_c * 1000) * multiplier
            vitamins += food.value * food.foodItems.nutritionalContents.vitamin_d * multiplier
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_e * 1000) * multiplier
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_b3 * 1000) * multiplier
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_b5 * 1000) * multiplier
            vitamins += (food.value * food.foodItems.nutritionalContents.vitamin_b6 * 1000) * multiplier
            vitamins += food.value * food.foodItems.nutritionalContents.vitamin_k * multiplier


        }
        // Entries are appended in a fixed order; after the descending sort this order only decides
        // ties, because Kotlin's sortByDescending is stable.
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(dietaryFiber, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent16
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(sugar, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent17
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(protein, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent2
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(fat, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent3
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(carbohydrates, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent4
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(cholesterol, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent18
            )
        )
        // Energy is the only entry whose unit comes from the data, taken from energyUtil.
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(rp, 1),
                unit = energyUtil,
                name = R.string.blood_pressure_RecipeContent19
            )
        )
        //微量营养素
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(sodium, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent20
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(potassium, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent21
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(calcium, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent22
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(iron, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent23
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(zinc, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent24
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(phosphorus, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent25
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(manganese, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent29
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(copper, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent26
            )
        )
        // Selenium is rounded to three decimals, whereas the other minerals are rounded to one, so
        // small amounts survive rounding and the positive-value filter.
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(selenium, 3),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent30
            )
        )
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(magnesium, 1),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent27
            )
        )


        //微量营养素
        nutritionalCompositions.add(
            NutritionalComposition(
                roundFloat(vitamins / 1000, 3),
                unit = StringDecoder.decode("", ""),
                name = R.string.blood_pressure_RecipeContent28
            )
        )

        // Any nutrient that rounds to 0 or below is removed, so the returned list can be shorter
        // than the number of entries built, or empty when there are no foods.
        val newNutritionalCompositions = ArrayList<NutritionalComposition>()
        for (nc in nutritionalCompositions) {
            if (nc.value > 0) {
                newNutritionalCompositions.add(nc)
            }
        }
        // Sorting runs on this copy rather than on the filtered list itself.
        val newValues = ArrayList(newNutritionalCompositions)

        //排序
        newValues.sortByDescending { it.value }

        // The caller receives a fresh list on each call, and the totals are recomputed every time.
        return newValues
    }

    /**
     * Fat counterpart of carbohydratesProp(): for example, fat 10 over a macro total of 60 gives
     * 16.67.
     */
    fun fatProp(): String {
        return floatToString(roundFloat(fatAllValue() / allValue() * 100, 2))
    }

    /**
     * Protein total with the same per-food scaling; it feeds proteinProp(), and the same protein
     * sum also appears inside allValue().
     */
    fun proteinAllValue(): Float {
        var sum = 0f
        for (food in foods) {
            val multiplier = multiplier(food)
            sum += food.value * food.foodItems.nutritionalContents.protein * multiplier
        }
        return roundFloat(sum, 1)
    }

    /**
     * Protein share of the macro total: protein 20 over a total of 60 gives 33.33. The three
     * percentages may not add to exactly 100 because each is rounded separately.
     */
    fun proteinProp(): String {
        return floatToString(roundFloat(proteinAllValue() / allValue() * 100, 2))
    }
}

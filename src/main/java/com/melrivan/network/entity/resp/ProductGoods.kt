/*
 * Holds one purchasable product that Gson fills from the JSON keys named in @SerializedName, plus
 * two store price fields that are assigned after parsing, and builds display price strings from
 * them. getMonthPrice and getWeexPrice scale the price by a factor chosen from monthType. They
 * take the price from priceAmountMicros, or from afterPrice when that is zero, and put either
 * currency or a cleaned formattedPrice in front of it. getPrice instead returns formattedPrice or
 * currency plus afterPrice without scaling.
 */
package com.melrivan.network.entity.resp

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import app.logging.roundFloat

data class ProductGoods(
    @SerializedName("name")
    val name: String,
    @SerializedName("describe")
    val describe: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("first_price")
    val firstPrice: String,
    @SerializedName("before_price")
    var beforePrice: String,
    @SerializedName("after_price")
    val afterPrice: String,
    @SerializedName("product_type")
    val productType: Int,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("month_type")
    val monthType: Int
) {
    /**
     * Store price in millionths of a unit, so 29990000 becomes 29.99. The default 0 makes every
     * scaling getter parse afterPrice instead.
     */
    var priceAmountMicros = 0L
    /**
     * Stays empty until assigned. While it is empty, every getter puts currency in front of the
     * number, and getPrice also uses afterPrice.
     */
    var formattedPrice = ""
    fun getMonthPrice(): String {
        // This decoded default is what gets shown if the try block throws, for example when
        // afterPrice is not a number.
        var mPrice = StringDecoder.decode("", "")
        when (monthType) {
            0 -> {
                try {
                    // Falls back to the server price when no store price is known
                    var originalPriceFloat = priceAmountMicros / 1000000f
                    if (originalPriceFloat == 0f) {
                        originalPriceFloat = afterPrice.toFloat()
                    }
                    // Dividing by 1/4f multiplies by 4, so 2.5 becomes 10.0 before roundFloat(2).
                    mPrice = String.format(
                        StringDecoder.decode("", ""),
                        (originalPriceFloat / (1 / 4f)).roundFloat(2)
                    )
                } catch (e: Exception) {

                }
                // The prefix is currency when formattedPrice is empty, else formattedPrice with
                // every regex match removed. A space and the number follow it.
                return "${if (TextUtils.isEmpty(formattedPrice)) currency else formattedPrice.replace(
                    Regex(StringDecoder.decode("", "")),
                    ""
                )} ${mPrice}"
            }
            1 -> {
                try {
                    var originalPriceFloat = priceAmountMicros / 1000000f
                    if (originalPriceFloat == 0f) {
                        originalPriceFloat = afterPrice.toFloat()
                    }
                    // monthType 1 formats the price unscaled.
                    mPrice = String.format(StringDecoder.decode("", ""), (originalPriceFloat).roundFloat(2))
                } catch (e: Exception) {

                }
                return "${if (TextUtils.isEmpty(formattedPrice)) currency else formattedPrice.replace(
                    Regex(StringDecoder.decode("", "")),
                    ""
                )} ${mPrice}"
            }
            else -> {
                try {
                    var originalPriceFloat = priceAmountMicros / 1000000f
                    if (originalPriceFloat == 0f) {
                        originalPriceFloat = afterPrice.toFloat()
                    }
                    // Any monthType other than 0 or 1 divides by 12, so 29.99 gives about 2.499
                    // before roundFloat(2).
                    mPrice =
                        String.format(StringDecoder.decode("", ""), (originalPriceFloat / 12.0f).roundFloat(2))

                } catch (e: Exception) {

                }
                return "${if (TextUtils.isEmpty(formattedPrice)) currency else formattedPrice.replace(
                    Regex(StringDecoder.decode("", "")),
                    ""
                )} ${mPrice}"
            }
        }
    }

    fun getPrice(): String {
        // Unlike the other getters, this removes a literal substring rather than regex matches. It
        // puts afterPrice in as text with no parsing or scaling.
        return if (TextUtils.isEmpty(formattedPrice)) "$currency $afterPrice" else
            formattedPrice.replace(
                StringDecoder.decode("", ""),
                ""
            )
    }

    /**
     * Uses the same micros fallback, default and prefix rules as getMonthPrice, but with different
     * factors for each monthType.
     */
    fun getWeexPrice(): String {
        var mPrice = StringDecoder.decode("", "")
        when (monthType) {
            0 -> {
                try {
                    var originalPriceFloat = priceAmountMicros / 1000000f
                    if (originalPriceFloat == 0f) {
                        originalPriceFloat = afterPrice.toFloat()
                    }
                    // monthType 0 divides by 52, so 52.0 gives 1.0.
                    mPrice =
                        String.format(StringDecoder.decode("", ""), (originalPriceFloat / 52.0f).roundFloat(2))
                } catch (e: Exception) {
                }

                return "${if (TextUtils.isEmpty(formattedPrice)) currency else formattedPrice.replace(
                    Regex(StringDecoder.decode("", "")),
                    ""
                )} $mPrice"
            }
            1 -> {
                try {
                    var originalPriceFloat = priceAmountMicros / 1000000f
                    if (originalPriceFloat == 0f) {
                        originalPriceFloat = afterPrice.toFloat()
                    }
                    // monthType 1 divides by 4, so 10.0 gives 2.5.
                    mPrice = String.format(StringDecoder.decode("", ""), (originalPriceFloat / 4.0f).roundFloat(2))
                } catch (e: Exception) {

                }
                return "${if (TextUtils.isEmpty(formattedPrice)) currency else formattedPrice.replace(
                    Regex(StringDecoder.decode("", "")),
                    ""
                )} $mPrice"
            }
            else -> {
                try {
                    var originalPriceFloat = priceAmountMicros / 1000000f
                    if (originalPriceFloat == 0f) {
                        originalPriceFloat = afterPrice.toFloat()
                    }
                    // Any monthType other than 0 or 1 formats the price unscaled here.
                    mPrice = String.format(StringDecoder.decode("", ""), (originalPriceFloat).roundFloat(2))
                } catch (e: Exception) {

                }
                return "${if (TextUtils.isEmpty(formattedPrice)) currency else formattedPrice.replace(
                    Regex(StringDecoder.decode("", "")),
                    ""
                )} $mPrice"
            }
        }
    }


}

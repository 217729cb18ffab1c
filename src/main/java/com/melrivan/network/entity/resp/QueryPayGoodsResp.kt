/*
 * Wraps the goods array that Gson reads from the list key.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class QueryPayGoodsResp(
    @SerializedName("list")
    val goods: ArrayList<ProductGoods>
)

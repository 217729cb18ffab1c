/*
 * Gson-mapped response holding the article list under JSON key list.
 */
package com.melrivan.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesResponse(
    @SerializedName("list")
    var list: ArrayList<Articles>
)

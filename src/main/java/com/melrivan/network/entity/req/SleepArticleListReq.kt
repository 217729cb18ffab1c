/*
 * Request body that selects an article list by its integer type.
 */
package com.melrivan.network.entity.req

data class SleepArticleListReq(

    val type: Int

)

/*
 * Request body that names one sleep article by its integer id.
 */
package com.melrivan.network.entity.req

data class SleepArticleReq(

    val id:Int

)

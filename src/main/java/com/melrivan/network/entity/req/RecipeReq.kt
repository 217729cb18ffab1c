/*
 * Paging request whose property has no annotation, so the name page_no is also its JSON key.
 */
package com.melrivan.network.entity.req

data class RecipeReq(

    val page_no: Int

)

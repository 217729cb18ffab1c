/*
 * Request body with a single integer user_type field that is zero when not set.
 */
package com.melrivan.network.entity.req

data class UpdateUserType(
    val user_type: Int = 0,
)

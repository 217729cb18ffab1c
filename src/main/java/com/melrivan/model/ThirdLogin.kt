/*
 * Carries a third-party account profile, whose type holds one of the companion's provider codes.
 */
package com.melrivan.model

data class ThirdLogin(
    val type: Int,
    val accountId: String,
    val displayName: String,
    val avatarUrl: String
) {
    companion object {
        const val GOOGLE = 3
        const val FACEBOOK = 2

    }
}

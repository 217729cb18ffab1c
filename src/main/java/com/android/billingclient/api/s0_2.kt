package com.android.billingclient.api

import android.content.Context
import app.logging.dpToPx

/** Outlined code of the app: a size in dp as pixels (the bar charts' spacings). */
object s0_2 {

    @JvmStatic
    fun j(context: Context, dp: Int): Int = context.dpToPx(dp)
}

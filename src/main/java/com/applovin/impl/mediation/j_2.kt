package com.applovin.impl.mediation

import android.view.View
import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: showing or hiding a bound view. */
object j_2 {

    @JvmStatic
    fun e(text: String, key: String, view: View, visibility: Int) {
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(text, key))
        view.visibility = visibility
    }
}

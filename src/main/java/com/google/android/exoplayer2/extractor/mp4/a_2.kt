package com.google.android.exoplayer2.extractor.mp4

import android.view.View
import androidx.activity.d_2

/** Outlined code of the app: showing or hiding a bound view. */
object a_2 {

    @JvmStatic
    fun f(text: String, key: String, view: View, visibility: Int) = d_2.e(text, key, view, visibility)
}

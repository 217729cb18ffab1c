/*
 * Adapts an OnBackPressedCallback into a view click function, so tapping the view runs the same
 * handling as a system back press.
 */
package com.melrivan.ui.activity.dream

import android.view.View
import androidx.activity.OnBackPressedCallback

/**
 * ClassName: BackPressClickListener
 *
 * =======================================================
 */
class BackPressClickListener(private val callback: OnBackPressedCallback) : (View) -> Unit {
    override fun invoke(it: View) {
        callback.handleOnBackPressed()
    }
}

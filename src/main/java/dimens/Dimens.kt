package dimens

import android.view.View
import androidx.fragment.app.Fragment
import app.logging.dpToPx

/** Pixels of [value] dp on this view's screen. */
fun View.dp(value: Int): Int = dpToPx(value)

/** Pixels of [value] dp on this fragment's screen. */
fun Fragment.dp(value: Int): Int = requireContext().dpToPx(value)

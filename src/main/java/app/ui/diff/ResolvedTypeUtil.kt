package app.ui.diff

import `in`.g2_2
import wm.d_2

fun g2_2.isAnimatedType(resolver: d_2): Boolean {
    val ordinal = d.b(resolver).ordinal
    // true for the second and fourth selector values
    return ordinal == 1 || ordinal == 3
}

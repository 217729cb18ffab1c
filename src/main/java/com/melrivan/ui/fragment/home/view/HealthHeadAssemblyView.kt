package com.melrivan.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The head card of the health tab; it is filled once ([isInitialized]) and shown as focused or not. */
class HealthHeadAssemblyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var isInitialized = false

    init { orientation = VERTICAL }

    fun setFocus(focused: Boolean) { isActivated = focused }
}

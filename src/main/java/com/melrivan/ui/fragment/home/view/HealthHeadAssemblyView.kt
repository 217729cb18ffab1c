package com.melrivan.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

/** The head card of the health tab; it is filled once ([isInitialized]) and shown as focused or not. */
class HealthHeadAssemblyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var isInitialized = false

    init { orientation = VERTICAL }

    fun setFocus(focused: Boolean) { isActivated = focused }

    /**
     * Binds and refreshes the card for the health tab [owner]. Its rows are not known in this build (its
     * refresh, which stays out of the build, names a list that the card's layout lacks), so it stays empty.
     */
    fun bind(owner: Fragment) {}

    fun refresh(owner: Fragment) {}
}

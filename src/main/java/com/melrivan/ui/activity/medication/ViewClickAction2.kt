/*
 * Same behaviour as ViewClickAction: invoking it performs a click on the wrapped TextView.
 */
package com.melrivan.ui.activity.medication

import android.widget.TextView

class ViewClickAction2(private val view: TextView) : Function0<Unit> {
    override fun invoke() {
        view.performClick()
    }
}

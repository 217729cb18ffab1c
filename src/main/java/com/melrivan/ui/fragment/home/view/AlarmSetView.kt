/*
 * Home-screen view that hosts the alarm layout inside a ConstraintLayout.
 */
package com.melrivan.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivan.databinding.LayoutHomeAlarmBinding

class AlarmSetView(context: Context, attributeSet: AttributeSet?, i: Int) :
    ConstraintLayout(context, attributeSet, i) {
    /**
     * Passing true attaches the inflated layout as this view's children, so no addView call is
     * needed.
     */
    val binding = LayoutHomeAlarmBinding.inflate(LayoutInflater.from(getContext()), this, true)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
}

package com.melrivan.ui.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The title of one page in a pager's tab strip: centred text. */
class PagerTitleView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init { gravity = Gravity.CENTER }
}

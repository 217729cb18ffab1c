package com.melrivan.ui.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The play control bar of the music and meditation screens, which bind it to their player. */
class PlayControlViewNew(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

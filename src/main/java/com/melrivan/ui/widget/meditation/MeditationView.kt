package com.melrivan.ui.widget.meditation

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The list of meditations on the home screen: a vertical list that its screen fills with an adapter. */
class MeditationView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init { layoutManager = LinearLayoutManager(context) }
}

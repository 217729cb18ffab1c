package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The typing text view of the quote and answer cards (their screens drive it like [TypingAnimTextView]). */
class TypingOccSpaceAnimTextView(context: Context, attrs: AttributeSet?) : TypingAnimTextView(context, attrs)

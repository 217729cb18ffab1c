package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.Job

/** A text view that types [currentContent] out one character every [charIntervalMillis]; its caller drives the job. */
open class TypingAnimTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var charIntervalMillis = 50L
    var currentContent: String = ""
    var typingIndex = 0
    var onComplete: (() -> Unit)? = null
    var typingJob: Job? = null

    override fun onDetachedFromWindow() {
        typingJob?.cancel()
        super.onDetachedFromWindow()
    }
}

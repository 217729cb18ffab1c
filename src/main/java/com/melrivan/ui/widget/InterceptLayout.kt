package com.melrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

/**
 * The AI-doctor chat's frame: while an answer is awaited it keeps touches from the rows
 * ([setInterceptorTouch]); with [setInterceptorKeyboard] a touch closes the soft keyboard.
 */
class InterceptLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var interceptTouch = false
    private var interceptKeyboard = false

    fun setInterceptorTouch(intercept: Boolean) {
        interceptTouch = intercept
    }

    fun setInterceptorKeyboard(intercept: Boolean) {
        interceptKeyboard = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (interceptKeyboard && ev.action == MotionEvent.ACTION_DOWN) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
        return interceptTouch || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = interceptTouch || super.onTouchEvent(event)
}

/*
 * Lets a listener stop this NestedScrollView from intercepting a gesture at its ACTION_DOWN. When
 * shouldIntercept returns true, interception is refused for that down event; otherwise, and for
 * every later event, the default NestedScrollView logic decides.
 */
package com.melrivan.ui.widget

import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class InterceptNestedScrollView protected constructor() : NestedScrollView(null!!) {

    interface ActionInterceptListener {
        fun shouldIntercept(): Boolean
    }

     var onActionInterceptListener: ActionInterceptListener?=null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.rawX
            val y = event.rawY

            //是否拦截事件
            onActionInterceptListener?.shouldIntercept()?.let {
                // A true answer makes the view return false, so the touched child keeps the down
                // event.
                if (it) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

}

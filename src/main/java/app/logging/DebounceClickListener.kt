/*
 * Throttles clicks so that the action runs only when the last accepted click falls outside the
 * debounce window.
 */
package app.logging

import android.view.View
import kotlin.jvm.internal.Ref

internal class DebounceClickListener(
    private var lastClickTime: Ref.LongRef,
    private val debounceMillis: Long,
    private val clickAction: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // A first click (time 0) or a clock that moved backwards always passes. With a 500 ms
        // window and a last click at 1000, a click at 1300 is ignored and one at 1500 runs.
        if (lastClickTime.element == 0L || elapsed <= 0 || elapsed >= debounceMillis) {
            lastClickTime.element = now
            clickAction(view)
        }
    }
}

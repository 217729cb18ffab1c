package app.common

import android.view.View
import app.logging.dpToPx

/** Once [owner] is attached, gives [target] a top padding of the status bar height + [extraDp], then stops listening. */
class StatusBarPaddingListener(
    private val owner: View,
    private val target: View,
    private val extraDp: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        target.setPadding(
            target.paddingLeft,
            SystemBarUtils.getStatusBarHeight(target.context) + target.context.dpToPx(extraDp),
            target.paddingRight,
            target.paddingBottom
        )
        owner.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}

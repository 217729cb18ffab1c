package util

import android.view.View

object ModuleUtils {
    /** Fades [view] in ([visible]) or out. */
    @JvmStatic
    fun Fade(view: View, visible: Boolean) {
        view.animate().alpha(if (visible) 1f else 0f).setDuration(300L).start()
    }
}

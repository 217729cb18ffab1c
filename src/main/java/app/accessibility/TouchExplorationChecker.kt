/*
 * Reports whether touch exploration is on, asking the system accessibility service once and
 * reusing that answer afterward.
 */
package app.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

class TouchExplorationChecker(
    @JvmField val enabled: Boolean,
) {

    fun isTouchExplorationActive(context: Context): Boolean {
        // A disabled checker returns false without reading or filling the cache.
        if (!enabled) return false
        cachedTouchExploration?.let { return it }

        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // A missing service also yields false, which gets cached too.
        val active = accessibilityManager?.isTouchExplorationEnabled == true
        cachedTouchExploration = active
        return active
    }

    companion object {
        // Shared by all instances; filled on the first enabled check.
        @JvmField
        var cachedTouchExploration: Boolean? = null
    }
}

/*
 * Callbacks for toggling a sleep state on or off and resetting it.
 */
package app.sleep.guide

interface SleepStateListener {
    fun onToggle(enabled: Boolean)
    fun onReset()
}

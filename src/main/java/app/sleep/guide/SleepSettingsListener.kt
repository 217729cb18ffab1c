/*
 * Callbacks for changes to a sleep setting's level, enabled state and switch.
 */
package app.sleep.guide

interface SleepSettingsListener {
    fun onLevelChanged(level: Int)
    fun onEnabledChanged(enabled: Boolean)
    fun onSwitchChanged(enabled: Boolean)
}

/*
 * Event listener that drops every event; initialize installs it on EventReporter.
 */
package app.adsdk

import analytics.EventListener
import android.os.Bundle

internal class NoOpEventListener : EventListener { override fun onEvent(name: String, params: Bundle) {} }

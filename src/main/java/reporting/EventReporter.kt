package reporting

import analytics.EventListener

/** Where the ad SDK's own events go: to the listener the app sets (AdSdkManager sets one that drops them). */
class EventReporter private constructor() {
    var eventListener: EventListener? = null

    companion object {
        private val instance = EventReporter()

        @JvmStatic
        fun getInstance(): EventReporter = instance
    }
}

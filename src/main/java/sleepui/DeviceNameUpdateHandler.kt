package sleepui

import android.widget.TextView
import events.DeviceNameEvent

/** Shows the recording device's new name on the monitoring page. */
class DeviceNameUpdateHandler(private val view: TextView) : (DeviceNameEvent) -> Unit {
    override fun invoke(event: DeviceNameEvent) {
        view.text = event.name
    }
}

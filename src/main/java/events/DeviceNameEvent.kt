package events

/** Bus event: the device that records the night is now [name]. */
class DeviceNameEvent(val name: String)

package events

/** Bus event, keyed by its class name: the wake-up alarm was switched on or off. */
class SwitchChangedEvent(val enabled: Boolean)

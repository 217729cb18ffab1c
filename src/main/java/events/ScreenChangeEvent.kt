package events

/** Bus event, keyed by its class name; it carries no data. */
class ScreenChangeEvent

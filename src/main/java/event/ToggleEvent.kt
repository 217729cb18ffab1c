package event

/** Posted when the home's pager leaves its first page ([expanded] false). */
class ToggleEvent(val expanded: Boolean)

package events

/** Asks the home tab (RealTimeInfoFragment) to show the page at [index] of its page list. */
class RealTimeEvent(val index: Int)

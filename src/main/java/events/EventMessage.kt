package events

/** Posted on the app bus when a FAQ article is opened. */
class EventMessage

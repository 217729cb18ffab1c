package events

/** A measurement record was added, or updated ([changed] when its values changed). */
class PressureStateEvent(val kind: StateKind, val changed: Boolean = false) {
    enum class StateKind { ADDED, UPDATED }
}

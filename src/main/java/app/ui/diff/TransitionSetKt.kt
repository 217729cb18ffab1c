/*
 * Extension that adds each transition of an iterable to this TransitionSet in iteration order.
 */
package app.ui.diff

import androidx.transition.Transition
import androidx.transition.TransitionSet

internal fun TransitionSet.addAll(transitions: Iterable<Transition>) {
    transitions.forEach { transition -> addTransition(transition) }
}

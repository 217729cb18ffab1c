/*
 * Wraps a no-argument callback in a function object that forwards every invoke unchanged.
 */
package quiz.listeners

class UnitActionWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}

/*
 * Holds a no-argument callback and runs it unchanged each time this object is invoked.
 */
package quiz.listeners

class UnitCallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}

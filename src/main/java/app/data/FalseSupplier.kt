/*
 * A zero-argument function object whose invoke always returns false.
 */
package app.data

private object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}

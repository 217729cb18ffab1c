/*
 * Stateless singleton that does nothing, for any () -> Unit parameter.
 */
package com.melrivan.ui.activity.pressure

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}

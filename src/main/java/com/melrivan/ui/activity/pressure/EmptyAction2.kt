/*
 * Second stateless singleton doing nothing, usable as a () -> Unit callback.
 */
package com.melrivan.ui.activity.pressure

object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}

/*
 * A second empty () -> Unit singleton; invoking it has no effect.
 */
package com.melrivan.ui.activity.heartrate

object NoOpCallbackTwo : () -> Unit {
    override fun invoke() {
    }
}

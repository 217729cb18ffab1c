/*
 * Adapts a Runnable to a Kotlin () -> Unit by running it on each invoke.
 */
package com.melrivan.ui.activity.heartrate

class RunnableAction(
    private val runnable: Runnable
) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}

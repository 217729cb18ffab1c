/*
 * Lets a Runnable be passed where a no-argument function is expected.
 */
package com.melrivan.ui.activity.bloodglucose

internal class RunnableWrapper constructor(private val pendingAction: Runnable) : () -> Unit {

    override operator fun invoke() {
        pendingAction.run()
    }
}

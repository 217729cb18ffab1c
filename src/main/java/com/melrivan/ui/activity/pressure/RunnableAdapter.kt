/*
 * Wraps a Runnable as a no-argument Kotlin function that runs it.
 */
package com.melrivan.ui.activity.pressure

class RunnableAdapter(
    val action: Runnable,
) : () -> Unit {

    override operator fun invoke() = action.run()
}

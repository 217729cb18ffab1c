/*
 * Wraps a Runnable as a no-argument Kotlin function that simply runs it.
 */
package com.melrivan.ui.activity.pressure

class RunnableWrapper(
    val action: Runnable,
) : () -> Unit {

    override operator fun invoke() = action.run()
}

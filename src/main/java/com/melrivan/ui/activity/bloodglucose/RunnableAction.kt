/*
 * Wraps a Runnable as a no-argument Kotlin function that just runs it.
 */
package com.melrivan.ui.activity.bloodglucose

internal class RunnableAction constructor(private val job: Runnable) : () -> Unit {
    override operator fun invoke() {
        job.run()
    }
}

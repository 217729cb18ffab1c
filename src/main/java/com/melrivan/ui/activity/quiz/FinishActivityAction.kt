/*
 * Wraps finishing the given quiz activity as a no-argument callback.
 */
package com.melrivan.ui.activity.quiz

class FinishActivityAction(private val activity: HealthQuizingActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

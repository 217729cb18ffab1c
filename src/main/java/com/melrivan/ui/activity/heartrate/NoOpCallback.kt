/*
 * Shared singleton callback for any slot that needs a () -> Unit but should do nothing.
 */
package com.melrivan.ui.activity.heartrate

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}

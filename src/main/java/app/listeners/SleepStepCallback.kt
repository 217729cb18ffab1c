/*
 * Callback contract with two actions, refresh and next, left to implementers.
 */
package app.listeners

interface SleepStepCallback {
    fun refresh()
    fun next()
}

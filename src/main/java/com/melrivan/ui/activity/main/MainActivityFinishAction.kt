/*
 * Callback that closes the main activity by calling finish on it.
 */
package com.melrivan.ui.activity.main

class MainActivityFinishAction(val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}

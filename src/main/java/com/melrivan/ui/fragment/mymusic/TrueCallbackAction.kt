/*
 * Adapts a boolean callback into a no-argument one that always passes true.
 */
package com.melrivan.ui.fragment.mymusic

class TrueCallbackAction(
    private val callback: (args: Boolean) -> Unit
) : () -> Unit {
    override fun invoke(): Unit = callback(true)
}

/*
 * Each function passes its first argument as the receiver of the same-named extension and returns
 * that extension's result, adding no logic of its own.
 */
package app.logging

import android.content.Context
import android.view.View

// The extension functions of this package in the plain-function form that many callers use.

fun logDebugWithTag(message: String, tag: String) = message.logDebugWithTag(tag)

fun logPressureDebug(message: String) = message.logPressureDebug()

fun setDebouncedClickListener(view: View, action: (View) -> Unit) = view.setDebouncedClickListener(action)

fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

/**
 * Unlike the Context form, this one converts the extension's result with toFloat, so callers get a
 * Float.
 */
fun dpToPx(view: View, dp: Int): Float = view.dpToPx(dp).toFloat()

fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun roundFloat(value: Float, count: Int): Float = value.roundFloat(count)

fun floatToString(value: Float): String = value.floatToString()

fun logPressureError(message: String) = message.logPressureError()

fun logErrorWithTag(message: String, tag: String) = message.logErrorWithTag(tag)

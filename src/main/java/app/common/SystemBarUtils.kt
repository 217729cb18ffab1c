/*
 * Reads the status and navigation bar heights from the platform's dimension resources and applies
 * them as margins or padding to views. It hides bars and sets windows to draw behind a transparent
 * status bar. Once setupTransparentStatusBar stops the decor from fitting system windows, content
 * lies under the bars, so screens call the margin or padding helpers to keep views clear of them.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.logging.dpToPx

/** Status and navigation bars: their heights, hiding them, and room for them in a screen drawn behind them. */
object SystemBarUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // The height comes from the platform resource named status_bar_height. A missing resource
        // (id 0) yields 0 instead of an exception.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        // This is the resource's size, so it is returned even when no navigation bar is on screen.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Top margin of [view] = status bar height + [extraDp]. */
    @JvmStatic
    fun applyStatusBarMargin(view: View, extraDp: Int) {
        // Only views whose layout params carry margins are changed; any other view is left as it
        // is.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = getStatusBarHeight(view.context) + view.context.dpToPx(extraDp)
        // Setting the params again requests a layout, so the new margin takes effect.
        view.layoutParams = params
    }

    /** Bottom margin of [view] = navigation bar height + [extraDp]. */
    @JvmStatic
    fun applyNavBarMargin(view: View, extraDp: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = getNavigationBarHeight(view.context) + view.context.dpToPx(extraDp)
        view.layoutParams = params
    }

    @JvmStatic
    fun fitStatusBar(view: View, extraDp: Int) = applyStatusBarMargin(view, extraDp)

    @JvmStatic
    fun hideStatusBar(activity: Activity) = hide(activity.window, WindowInsetsCompat.Type.statusBars())

    @JvmStatic
    fun hideNavigationBar(activity: Activity) = hide(activity.window, WindowInsetsCompat.Type.navigationBars())

    private fun hide(window: Window, types: Int) {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            hide(types)
            // Hidden bars can come back for a moment with a swipe, then hide again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /** The window draws behind a transparent status bar. */
    @JvmStatic
    fun setupTransparentStatusBar(window: Window) {
        // With decor fitting off, content extends under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setupWindow(window: Window) = setupTransparentStatusBar(window)

    @JvmStatic
    fun setup(window: Window) = setupTransparentStatusBar(window)

    /** As [setup], with dark status bar icons when [lightStatusBar]. */
    @JvmStatic
    fun setup(window: Window, lightStatusBar: Boolean) {
        setupTransparentStatusBar(window)
        // true gives dark status bar icons for light backgrounds.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) = setupTransparentStatusBar(activity.window)

    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)

    /** Full screen behind a transparent status bar with dark icons; [view] keeps [extraDp] below the bar. */
    @JvmStatic
    fun setFullScreenAndLightStyle(view: View, extraDp: Int) {
        // The view's context must be the Activity itself; with any other context nothing changes.
        val activity = view.context as? Activity ?: return
        setupTransparentStatusBar(activity.window)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
        // Padding is used instead of margin, so the view's background still reaches under the bar
        // while its content sits below it.
        view.setPadding(view.paddingLeft, getStatusBarHeight(view.context) + view.context.dpToPx(extraDp),
            view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        // Only the color changes; whether the window draws behind the bar is left as it was.
        activity.window.statusBarColor = color
    }
}

/*
 * Converts dp values to whole pixels and reads the screen size and status-bar height. Values come
 * from a context's resources, or from the system's when no context is given. Many members are
 * aliases that forward to the dpToPx conversions.
 */
package display

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import app.common.SystemBarUtils

/** Density-independent pixels to pixels, and the screen's size. */
object DisplayUtils {

    /**
     * applyDimension multiplies by the density and toInt truncates. For example, 1.5 dp at density
     * 2.625 gives 3.9375 and returns 3; negative results truncate toward zero.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    /** With the system's display metrics, for callers without a context. */
    @JvmStatic
    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)
    @JvmStatic
    fun dp(context: Context, dp: Float): Int = dpToPx(context, dp)
    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)
    @JvmStatic
    fun dpOfView(context: Context, dp: Int): Int = dpToPx(context, dp)
    /**
     * Uses the view's context, so a view in a differently configured context gets that context's
     * density.
     */
    @JvmStatic
    fun dp2px(view: View, dp: Int): Int = dpToPx(view.context, dp)
    @JvmStatic
    fun viewDp2px(view: View, dp: Int): Int = dpToPx(view.context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    /**
     * System metrics ignore the app context's configuration, so this result can differ from the
     * context overload's.
     */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
    @JvmStatic
    fun screenHeight(context: Context): Int = getScreenHeight(context)
    @JvmStatic
    fun statusBarHeight(context: Context): Int = SystemBarUtils.getStatusBarHeight(context)
}

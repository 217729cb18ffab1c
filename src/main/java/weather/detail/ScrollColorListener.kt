/*
 * Recolors the detail screen's title area as its scroll view moves. A single scale derived from
 * scrollY and the shared scrollRange drives two blends. One sets the title bar and status bar
 * background; the other sets the back icon and title text color. Because both use the same scale
 * they shift together, and the title button swaps drawables at the halfway point.
 */
package weather.detail

import androidx.core.widget.NestedScrollView
import app.common.DrawableRenderer
import com.blankj.utilcode.util.BarUtils
import com.weather.R
import com.weather.ui.WeatherDetailActivity
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * scrollRange is read on each event, so a later change to its element takes effect on the next
 * scroll.
 */
class ScrollColorListener(
    val scrollRange: Ref.FloatRef,
    val activity: WeatherDetailActivity,
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // 计算title的背景颜色

        // scrollRange 滑动的范围
        val colorRange = scrollRange.element
        // Scale is 1 at scrollY 0 and falls linearly to 0 once scrollY reaches scrollRange.element, then
        // stays at 0. For example, n = 200 and scrollY = 50 give 150 / 200 = 0.75.
        val bgColorScale = max((colorRange - scrollY).toFloat(), 0f) / scrollRange.element.toFloat();
        val bgColor = activity.blendColor(
            bgColorScale,
            activity.resources.getColor(R.color.c1),
            activity.resources.getColor(R.color.transparent)
        )
        activity.getBinding().titleBar.setBackgroundColor(bgColor)
        BarUtils.setStatusBarColor(activity, bgColor)
        // 计算back back icon字体颜色
        val textColor = activity.blendColor(
            bgColorScale,
            activity.resources.getColor(R.color.t1),
            activity.resources.getColor(R.color.white)
        )
        DrawableRenderer.tint(activity.getBinding().ivBack, textColor)
        activity.getBinding().tvTitle.setTextColor(textColor)

        // A scale below 0.5 means the view has scrolled past half the range; with a range of 200,
        // that is scrollY above 100.
        if (bgColorScale < 0.5) {
            activity.getBinding().titleButton.setBackgroundResource(
                R.drawable.bg_radius24_c5
            )
        } else {
            activity.getBinding().titleButton.setBackgroundResource(
                R.drawable.bg_radius24_white10
            )
        }
        // The native ad load is requested on every scroll event, not once.
        activity.loadNativeAd()
    }
}

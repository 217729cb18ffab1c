/*
 * Extends the indicator library's simple pager title so that selecting a tab also swaps its
 * background drawable. The navigator calls onSelected and onDeselected; each first lets the
 * superclass recolour the text, then applies the matching resource through showBackground.
 */
package tabs

import android.content.Context
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A tab title on a rounded background: [selectedBackgroundRes] while its page is shown, else
 * [normalBackgroundRes], inset by [backgroundPadding]. Its colours are colour resources.
 */
class RoundBgPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    var selectedBackgroundRes = 0
    var normalBackgroundRes = 0
    var backgroundPadding = 0

    /**
     * Callers pass a colour resource id here, not a colour value, because it is resolved through
     * ContextCompat before the superclass stores it.
     */
    override fun setNormalColor(normalColor: Int) = super.setNormalColor(ContextCompat.getColor(context, normalColor))

    fun setSelectColor(colorRes: Int) = setSelectedColor(ContextCompat.getColor(context, colorRes))

    fun setBackground(res: Int) = setBackgroundResource(res)

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        showBackground(selectedBackgroundRes)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        showBackground(normalBackgroundRes)
    }

    private fun showBackground(res: Int) {
        // A resource of 0 means none was set, so the current background and padding stay as they
        // are.
        if (res == 0) return
        setBackgroundResource(res)
        // Only the top and bottom padding become backgroundPadding; the left and right padding are
        // kept.
        setPadding(paddingLeft, backgroundPadding, paddingRight, backgroundPadding)
    }
}

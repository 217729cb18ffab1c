/*
 * Builds one row per pair in init, each inflated straight into the body layout. Every row is wired
 * to close the window and then report its position. The index passed on is the pair's place in
 * items, so callers map each choice by list order.
 */
package weather.unit

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.melrivan.databinding.ItemCommonToolbarPopBinding
import com.melrivan.databinding.LayoutCommonToolbarPopBinding
import com.weather.R

/**
 * A drop-down list of choices (a name and an optional icon each); a tap hands the choice's index
 * to [listener] and closes the list.
 */
class WeatherUnitPopup(
    activity: Activity,
    items: List<Pair<String, Int?>>,
    private val listener: (Int) -> Unit,
) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        val binding = LayoutCommonToolbarPopBinding.inflate(activity.layoutInflater)
        val body = binding.root.findViewById<LinearLayout>(R.id.lly_body)
        items.forEachIndexed { index, (name, icon) ->
            val item = ItemCommonToolbarPopBinding.inflate(activity.layoutInflater, body, true)
            item.root.findViewById<TextView>(R.id.tv_name)?.text = name
            item.root.findViewById<ImageView>(R.id.iv_icon)?.apply {
                // A null icon hides the image view, so that row shows its name only.
                if (icon != null) setImageResource(icon) else visibility = View.GONE
            }
            // The shared row layout carries a switch, which is hidden because these rows are plain
            // choices.
            item.root.findViewById<View>(R.id.switch_compat)?.visibility = View.GONE
            // The divider is hidden under the last row only.
            item.line.visibility = if (index == items.size - 1) View.GONE else View.VISIBLE
            item.root.setOnClickListener {
                // The window is dismissed before the listener runs, so the listener acts with the
                // list already closed.
                dismiss()
                listener(index)
            }
        }
        contentView = binding.root
        // Focusable and outside-touchable together let a tap outside the window or the back key
        // close it.
        isFocusable = true
        isOutsideTouchable = true
    }
}

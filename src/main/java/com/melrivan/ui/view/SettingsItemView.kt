/*
 * A settings row with an optional leading icon, a title, optional content text, a red marker and a
 * footer that is either an icon or a switch. setItem fills the head and the click action. The
 * other setters switch individual parts on or off. setFooterIcon(3) and setSwitchChecked both hide
 * the footer icon and show the switch instead.
 */
package com.melrivan.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.LayoutSettingsItemBinding
import common.BindingDelegate
import app.logging.dpToPx
import app.common.DrawableRenderer

class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutSettingsItemBinding by BindingDelegate(LayoutSettingsItemBinding::class.java, this)

    fun setItem(
        @DrawableRes icon: Int?, @ColorRes colorFilter: Int? = null, content: String, click: (() -> Unit)?
    ) {
        // A null or zero icon leaves the head icon's visibility as it was. The tint is only
        // applied when an icon is set.
        icon?.takeIf { it != 0 }?.let {
            binding.ivHeadIcon.isVisible = true
            binding.ivHeadIcon.setImageResource(it)
            colorFilter?.let { DrawableRenderer.tint(binding.ivHeadIcon, ContextCompat.getColor(context, it)) }
        }
        binding.tvTitle.text = content
        // The listener is attached even when click is null, in which case a tap does nothing.
        binding.root.setDebouncedClickListener {
            click?.invoke()
        }
    }

    /**
     * Null hides the content text. An empty string still shows it.
     */
    fun setContent(content: String?) {
        content?.let {
            binding.tvContent.isVisible = true
            binding.tvContent.text = it
        } ?: run {
            binding.tvContent.isVisible = false
        }
    }

    /**
     * 1 shows a 12dp next-page arrow, 2 shows a 16dp copy icon and 3 swaps the icon for the
     * switch. Any other value only makes the icon visible with whatever image it already has.
     */
    fun setFooterIcon(@IntRange(1, 3) resId: Int) {
        binding.ivFooterIcon.isVisible = true
        when (resId) {
            1 -> {
                binding.ivFooterIcon.updateLayoutParams {
                    height = dpToPx(12)
                    width = dpToPx(12)
                }
                binding.ivFooterIcon.setImageResource(R.drawable.svg_icon_nextpage)
            }

            2 -> {
                binding.ivFooterIcon.updateLayoutParams {
                    height = dpToPx(16)
                    width = dpToPx(16)
                }
                binding.ivFooterIcon.setImageResource(R.drawable.svg_icon_copy)
            }

            3 -> {
                binding.ivFooterIcon.isVisible = false
                binding.switchView.isVisible = true
            }
        }
    }

    fun setRedState(isRed: Boolean) {
        binding.ivRed.isVisible = isRed
    }

    /**
     * Also switches the footer to switch mode, so it works without a prior setFooterIcon(3).
     */
    fun setSwitchChecked(checked: Boolean) {
        binding.ivFooterIcon.isVisible = false
        binding.switchView.isVisible = true
        binding.switchView.isChecked = checked
    }
}

/*
 * Shows an animated menu of three notice types, with the given type in the first slot and the
 * other two in the second and third slots. show fills the slots, stores each slot's type in its
 * view tag, wires the click handlers, then slides the menu up and fades in the dim layer; hide
 * plays the slide and fade in reverse. Tapping a slot reports that slot's tag to the Listener and
 * then dismisses, while tapping the root only dismisses. shown becomes true as soon as show runs
 * and becomes false only after the hide fade has finished.
 */
package com.melrivan.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import common.BindingDelegate
import app.data.NoticeType
import app.logging.setDebouncedClickListener
import app.measure.MeasureOptions.MeasureStyle
import display.DisplayUtils
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.LayoutMeasureAddBinding
import com.melrivan.ui.activity.main.MainActivity

class MeasureAddView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    val binding: LayoutMeasureAddBinding by BindingDelegate(LayoutMeasureAddBinding::class.java, this)

    /**
     * Set to true at the end of show, but set back to false only when the dim fade started by hide
     * ends, so it stays true for the whole hide animation.
     */
    var shown = false
        private set

    interface Listener {
        fun onDismiss()
        /**
         * Each option click calls this before onDismiss, passing the type read from the clicked
         * view's tag.
         */
        fun onTypeSelected(noticeType: NoticeType)
    }

    fun show(noticeType: NoticeType, listener: Listener) {
        try {
            // Outside the main screen the triangle pointer is centered horizontally
            if (context !is MainActivity) {
                val iv = binding.layoutRoot.findViewById<View>(R.id.iv_triangle)
                iv?.let {
                    val lp = it.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = 0
                    lp.horizontalBias = 0.5f
                    it.layoutParams = lp
                }
            }
        } catch (e: Exception) {
        }

        // Each branch puts the given type in slot one and the remaining two types in slots two and
        // three, tagging those slots so the click handlers can read them back. Only the three
        // listed types fill the slots.
        when (noticeType) {
            NoticeType.SECOND -> {
                binding.ivOption1.setBackgroundColor(MeasureStyle.SECOND.color)
                binding.ivIcon1.setImageResource(MeasureStyle.SECOND.iconRes)
                binding.tvName1.setText(MeasureStyle.SECOND.label)

                binding.ivOption2.tag = NoticeType.FIRST
                binding.ivOption2.setBackgroundColor(MeasureStyle.FIRST.color)
                binding.ivIcon2.setImageResource(MeasureStyle.FIRST.iconRes)
                binding.tvName2.setText(MeasureStyle.FIRST.label)

                binding.ivOption3.tag = NoticeType.THIRD
                binding.ivOption3.setBackgroundColor(MeasureStyle.THIRD.color)
                binding.ivIcon3.setImageResource(MeasureStyle.THIRD.iconRes)
                binding.tvName3.setText(MeasureStyle.THIRD.label)
            }

            NoticeType.FIRST -> {
                binding.ivOption1.setBackgroundColor(MeasureStyle.FIRST.color)
                binding.ivIcon1.setImageResource(MeasureStyle.FIRST.iconRes)
                binding.tvName1.setText(MeasureStyle.FIRST.label)

                binding.ivOption2.tag = NoticeType.SECOND
                binding.ivOption2.setBackgroundColor(MeasureStyle.SECOND.color)
                binding.ivIcon2.setImageResource(MeasureStyle.SECOND.iconRes)
                binding.tvName2.setText(MeasureStyle.SECOND.label)

                binding.ivOption3.tag = NoticeType.THIRD
                binding.ivOption3.setBackgroundColor(MeasureStyle.THIRD.color)
                binding.ivIcon3.setImageResource(MeasureStyle.THIRD.iconRes)
                binding.tvName3.setText(MeasureStyle.THIRD.label)
            }

            NoticeType.THIRD -> {
                binding.ivOption1.setBackgroundColor(MeasureStyle.THIRD.color)
                binding.ivIcon1.setImageResource(MeasureStyle.THIRD.iconRes)
                binding.tvName1.setText(MeasureStyle.THIRD.label)

                binding.ivOption2.tag = NoticeType.SECOND
                binding.ivOption2.setBackgroundColor(MeasureStyle.SECOND.color)
                binding.ivIcon2.setImageResource(MeasureStyle.SECOND.iconRes)
                binding.tvName2.setText(MeasureStyle.SECOND.label)

                binding.ivOption3.tag = NoticeType.FIRST
                binding.ivOption3.setBackgroundColor(MeasureStyle.FIRST.color)
                binding.ivIcon3.setImageResource(MeasureStyle.FIRST.iconRes)
                binding.tvName3.setText(MeasureStyle.FIRST.label)
            }

            else -> {}
        }

        // Slot one is tagged after the when, so it carries the given type in every branch.
        binding.ivOption1.tag = noticeType
        // Each option handler reports the tag, then dismisses, then hides, so the listener sees
        // the selection before the dismissal.
        binding.ivOption1.setDebouncedClickListener { v ->
            listener.onTypeSelected(v.tag as NoticeType)
            listener.onDismiss()
            hide()
        }
        binding.ivOption2.setDebouncedClickListener { v ->
            listener.onTypeSelected(v.tag as NoticeType)
            listener.onDismiss()
            hide()
        }
        binding.ivOption3.setDebouncedClickListener { v ->
            listener.onTypeSelected(v.tag as NoticeType)
            listener.onDismiss()
            hide()
        }
        binding.layoutRoot.setDebouncedClickListener {
            listener.onDismiss()
            hide()
        }

        // Offset the menu starts from before sliding into place
        val h = DisplayUtils.getScreenHeight(context).times(1.5f) * 0.45857988165680474
        binding.layoutMenu.translationY = h.toFloat()
        binding.viewDim.alpha = 0f
        binding.layoutMenu.alpha = 0f
        binding.layoutMenu.animate().setDuration(400).translationY(0f)
        binding.layoutMenu.animate().setDuration(250).alpha(1f)
        // The dim view's animator keeps its listener between animate() calls. Clearing it stops a
        // listener left over from an earlier hide from setting the view to GONE when this fade-in
        // ends.
        binding.viewDim.animate().setDuration(1000).alpha(1f).setListener(null)
        visibility = VISIBLE
        shown = true
    }

    fun hide() {
        // Visibility stays VISIBLE until the fade-out finishes, so calling this again
        // mid-animation restarts the slide and fade rather than returning early.
        if (visibility != VISIBLE) return
        val h = DisplayUtils.getScreenHeight(context).times(1.5f) * 0.45857988165680474
        binding.layoutMenu.animate().setDuration(400).translationY(h.toFloat())
        // The dim fade takes 1000 ms, longer than the 400 ms slide, so the view goes GONE only
        // after the menu has moved off.
        binding.viewDim.animate().setDuration(1000).alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = GONE
                shown = false
            }

            // Both end callbacks apply the same state change, so whichever one the platform calls,
            // the view ends up GONE and shown ends up false.
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                visibility = GONE
                shown = false
            }
        })
    }
}

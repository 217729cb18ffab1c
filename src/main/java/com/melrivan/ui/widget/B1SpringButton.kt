/*
 * Provides a compound button that shrinks while pressed or focused, springs back through
 * SpringPress, and runs a repeating light sweep across its face. The init block inflates
 * layout_b1, forwards clicks on the inner text to the button, gives the optional background image
 * a rounded shadowed drawable and applies three styled attributes. The sweep is a loop:
 * startLightAnimation slides the light view right, and SpringButtonAnimEndListener resets it and
 * calls startLightAnimation again. Attaching to a window starts the loop and detaching cancels it,
 * while setLightVisible stores the chosen visibility in the light view's tag for
 * startLightAnimation to respect.
 */
package com.melrivan.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.project.baseres.widget.SpringPress
import app.logging.dpToPx
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.appsky.melrivan.sleeptracker.R.styleable

class B1SpringButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var contentView: TextView?

    init {

        inflate(context, R.layout.layout_b1, this)

        contentView = findViewById<TextView>(R.id.tv_content)

        // Clicks on the text view are debounced and re-dispatched as the button's own click, so
        // listeners set on the button fire.
        contentView?.let { setDebouncedClickListener(it) { performClick() } }

        // The background is applied only when the layout contains iv_bg; turning off clipChildren
        // on its parent lets the elevation shadow draw outside the image's bounds, and any failure
        // is swallowed.
        try {
            findViewById<ImageView?>(R.id.iv_bg)?.let {
                val parent = it.parent as ViewGroup
                parent.clipChildren = false
                it.background = createBackground(25)
            }
        } catch (_: Exception) {
        }

        // Attribute values are read by position in the styleable array: index 0 is the label, 1 a
        // flag that sets view_card's width to 0, and 2 the text view's width.
        context.obtainStyledAttributes(attrs, styleable.B1SpringButton, 0, 0).apply {
            contentView?.text = getString(0)

            getBoolean(1, false).let {
                if (it) {
                    findViewById<View>(R.id.view_card)!!.updateLayoutParams<MarginLayoutParams> {
                        width = 0
                    }
                    requestLayout()
                }
            }

            // When the attribute is absent the text view's width is set to 0.
            val textViewSize =
                getDimensionPixelSize(2, 0)

            contentView?.updateLayoutParams<MarginLayoutParams> {
                width = textViewSize
            }

            // Obtained TypedArrays are pooled and must be recycled after use.
            recycle()
        }

    }

    companion object {

        const val INITIAL_DELAY = 0
    }

    /**
     * Press-down scale: 0.9 shrinks the button to 90% of its size.
     */
    private val pressedScale = 0.9f

    private var lightEnabled = true
    private var lightAnimator: ViewPropertyAnimator? = null


    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        setTint(gainFocus)
    }

    /**
     * True while the 150 ms press-down scale is still in progress; release uses it to delay the
     * spring-back.
     */
    var running = false

    /**
     * On press, cancels any running scale and shrinks over 150 ms. On release, posts
     * SpringPress.animate after 80 ms if the shrink has not finished, otherwise immediately. Both
     * onAnimationEnd overloads clear the flag, so whichever one the platform calls resets it.
     */
    private fun setTint(pressed: Boolean) {
        val animator = animate()
        if (pressed) {
            animator.cancel()
            running = true
            animate().setDuration(150).scaleX(pressedScale).scaleY(pressedScale)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        super.onAnimationEnd(animation, isReverse)
                        running = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        running = false
                    }
                })
                .start()
        } else {
            postDelayed((Runnable { SpringPress.animate(this, false) }), if (running) 80L else 0L)
        }
    }

    fun setLightVisible(visible: Boolean) {
        try {
            findViewById<FrameLayout?>(R.id.iv_b62_light)?.let {
                it.visibility = if (visible) VISIBLE else GONE
                it.tag = visible
            }
        } catch (_: Exception) {
        }
    }

    /**
     * A tag of null means setLightVisible was never called, so the light is shown. A tag of false
     * keeps it hidden, but the animation still runs. The target translation is the button width
     * plus 68 dp, which carries the strip fully past the right edge; ViewPropertyAnimator starts
     * on its own without an explicit start call.
     */
    fun startLightAnimation() {
        try {
            findViewById<FrameLayout>(R.id.iv_b62_light)?.let { lightIv ->

                if (lightEnabled == false) return

                lightIv.alpha = 1f

                if (lightIv.tag == null || (lightIv.tag == true))
                    lightIv.visibility = View.VISIBLE

                lightAnimator = lightIv.animate()
                lightAnimator?.setDuration(2200)
                lightAnimator?.translationX(
                    width + dpToPx(this@B1SpringButton, 68).toFloat()
                )

                // This listener restarts the sweep when it ends, so the loop continues until the
                // animator is cancelled.
                lightAnimator?.setListener(SpringButtonAnimEndListener(lightIv, this))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the displayed text as a plain string, or an empty string when the text view is
     * missing.
     */
    fun getContent(): String = contentView?.text?.toString() ?: ""


    fun setContent(s: String) {
        // The input is parsed as HTML, so markup in it is rendered rather than shown literally.
        contentView?.text = Html.fromHtml(s)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lightEnabled == false) return
        // Posting defers the first sweep until after layout, so width is measured when the
        // translation target is computed.
        post(Runnable(this@B1SpringButton::startLightAnimation))
    }

    /**
     * At each end of the sweep, the light is hidden and moved 25 dp left of its origin before the
     * next sweep starts.
     */
    internal class SpringButtonAnimEndListener(
        private val iv: FrameLayout,
        private val button: B1SpringButton
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {

            super.onAnimationEnd(animation, isReverse)
            iv.alpha = 0f
            iv.translationX = -1f * dpToPx(button, 25)
            button.startLightAnimation()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            iv.alpha = 0f
            iv.translationX = -1f * dpToPx(button, 25)
            button.startLightAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the running sweep so the light animator is not left running after the view
        // leaves the window.
        lightAnimator?.cancel()
    }


    /**
     * Press state drives the same shrink and spring-back as focus.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        setTint(pressed)
    }

    /**
     * Builds a fill drawable with all corners rounded at 25 dp, tinted and shadowed with decoded
     * colours. Its shadow is always drawn through the compat mode at 8 dp elevation.
     */
    fun createBackground(
        bg: Int
    ): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment()).setAllCornerSizes(dpToPx(this@B1SpringButton, 25)).build()
        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(Color.parseColor(StringDecoder.decode("", "")))
            paintStyle = Paint.Style.FILL
            shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
            initializeElevationOverlay(context)
            setShadowColor(Color.parseColor(StringDecoder.decode("", "")))
            elevation = dpToPx(this@B1SpringButton, 8)
        }
    }

}

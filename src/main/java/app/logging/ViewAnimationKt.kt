/*
 * View helpers for an endless scale pulse, debounced clicks and status-bar top padding. Pulses are
 * tracked in a file-level map keyed by view id, so a new start cancels the earlier pulse for that
 * id, and cancelScalePulse stops and clears it.
 */
package app.logging

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import app.common.StatusBarPaddingListener
import app.common.SystemBarUtils
import kotlin.jvm.internal.Ref

private var animatorSets: HashMap<String, AnimatorSet?> = HashMap()

fun View.startScalePulse() {
    // Views that share an id share a key, so one view's pulse can cancel another's.
    val key = "${this.id}0"

    if (animatorSets[key] != null) {
        animatorSets[key]?.cancel()
    }

    // Scales from 1 to 1.1 and back each cycle, reversing and repeating until cancelled.
    val scaleXAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.1f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    val scaleYAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.1f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    animatorSets[key] = AnimatorSet().apply {
        playTogether(scaleXAnimator, scaleYAnimator)
        interpolator = LinearInterpolator()
        // Setting the duration on the set applies 1600 ms to each child animator.
        duration = 1600
        start()
    }
}

fun View.cancelScalePulse() {
    val key = "${this.id}0"
    animatorSets[key]?.cancel()
    animatorSets[key] = null
}
// يمنع الضغط المتكرر خلال 500 ملي ثانية
fun View.setDebouncedClickListener( action: (View) -> Unit) {
    // Each call makes a fresh holder, so every listener keeps its own last-click time.
    var lastClickTime = Ref.LongRef()

    this.setOnClickListener( DebounceClickListener(lastClickTime, 500, action) )
}

fun View.applyStatusBarPadding() {
    if (this is ViewGroup) {
        if (ViewCompat.isAttachedToWindow(this)) {
            this.setPadding(
                this.paddingLeft,
                SystemBarUtils.getStatusBarHeight(context) + context.dpToPx(0),
                this.paddingRight,
                this.paddingBottom
            )
        } else {
            // A view that is not yet attached leaves the padding to the listener. Views that are
            // not ViewGroups are left unchanged.
            this.addOnAttachStateChangeListener(StatusBarPaddingListener(this, this, 0))
        }
    }
}

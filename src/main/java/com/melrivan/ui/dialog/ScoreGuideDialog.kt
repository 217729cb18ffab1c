/*
 * Shows a bottom sheet asking for a one-to-five star rating, with an animated hand icon. The star
 * views, one pop animator per star and the hand's endless pulse animator are all built lazily from
 * the view binding. playAnim shows the stars up to the chosen index one after another, then runs a
 * completion Runnable. restartAnim stops the pulse, plays the stars, and restarts the pulse as
 * that completion step. onDismiss cancels the pulse and notifies onDismissListener.
 */
package com.melrivan.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogScoreGuideBinding
import display.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.EntranceAnimRunnable
import listener.ScoreGuideCloseListener
import listener.StarClickListener1
import listener.StarClickListener2
import listener.StarClickListener3
import listener.StarClickListener4
import listener.StarClickListener5
import util.ModuleUtils

class ScoreGuideDialog(
    val onScoreSelected: ((Int) -> Unit)?,
    var onDismissListener: ((DialogFragment) -> Unit)?,
) : BaseVbBottomSheetDialogFragment<DialogScoreGuideBinding>() {

    /**
     * The lazy value is cached on first access. If binding is null at that moment, the list stays
     * empty for the dialog's lifetime, and so do starAnimators. Position 0 to 4 matches star 1 to
     * 5.
     */
    private val starViews: ArrayList<ImageView> by lazy {
        ArrayList<ImageView>().apply {
            if (binding != null) {
                add(binding!!.starIcon1)
                add(binding!!.starIcon2)
                add(binding!!.starIcon3)
                add(binding!!.starIcon4)
                add(binding!!.starIcon5)
            }
        }
    }
    /**
     * Builds one set per star in the same order as starViews. Each set scales X and Y together
     * from 0 up to 1.1 and back to 1 over 500 ms, which gives a small overshoot.
     */
    private val starAnimators: ArrayList<AnimatorSet> by lazy {
        ArrayList<AnimatorSet>().apply {
            val list: ArrayList<ImageView> = starViews
            list.forEach { imageView ->
                AnimatorSet().also { set ->
                    val starScaleX = ObjectAnimator.ofFloat(
                        imageView,
                        View.SCALE_X,
                        *floatArrayOf(0f, 0.55f, 1.1f, 1f)
                    )
                    starScaleX.duration = 500
                    starScaleX.interpolator = LinearInterpolator()
                    val starScaleY = ObjectAnimator.ofFloat(
                        imageView,
                        View.SCALE_Y,
                        *floatArrayOf(0f, 0.55f, 1.1f, 1f)
                    )
                    starScaleY.duration = 500
                    starScaleY.interpolator = LinearInterpolator()
                    set.playTogether(starScaleX, starScaleY)
                    add(set)
                }

            }
        }
    }

    /**
     * Moves the hand up by 20 dp and back while shrinking it to 0.88 and back, looping every 1440
     * ms until cancelled. If binding is null on first access, the set is empty.
     */
    val pulseAnimator: AnimatorSet by lazy {
        AnimatorSet().apply {
            if (binding != null) {
                val translationY = ObjectAnimator.ofFloat(
                    binding?.handIcon,
                    View.TRANSLATION_Y,
                    *floatArrayOf(
                        0f,
                        -DisplayUtils.dpToPx(20f).toFloat(),
                        0f,
                    )
                )
                translationY.duration = 1200L + 240L
                translationY.interpolator = LinearInterpolator()
                translationY.repeatCount = ValueAnimator.INFINITE
                val scaleX = ObjectAnimator.ofFloat(
                    binding?.handIcon,
                    View.SCALE_X,
                    *floatArrayOf(
                        1f,
                        0.88f,
                        1f,
                    )
                )
                scaleX.duration = 1200L + 240L
                scaleX.interpolator = LinearInterpolator()
                scaleX.repeatCount = ValueAnimator.INFINITE
                val scaleY = ObjectAnimator.ofFloat(
                    binding?.handIcon,
                    View.SCALE_Y,
                    *floatArrayOf(
                        1f,
                        0.88f,
                        1f,
                    )
                )
                scaleY.duration = 1200L + 240L
                scaleY.interpolator = LinearInterpolator()
                scaleY.repeatCount = ValueAnimator.INFINITE
                playTogether(translationY, scaleX, scaleY)
            }
        }
    }


    override fun initView(view: View) {
        // With this off, back presses and outside touches do not close the dialog.
        isCancelable = false
        binding?.run {
            contentText.setText(
                getString(
                    R.string.blood_pressure_Rate2,
                    getString(R.string.pressure_app_name)
                )
            )
            closeIcon.setDebouncedClickListener(ScoreGuideCloseListener(this@ScoreGuideDialog))
            starIcon1.setDebouncedClickListener(StarClickListener1(this@ScoreGuideDialog))
            starIcon2.setDebouncedClickListener(StarClickListener2(this@ScoreGuideDialog))
            starIcon3.setDebouncedClickListener(StarClickListener3(this@ScoreGuideDialog))
            starIcon4.setDebouncedClickListener(StarClickListener4(this@ScoreGuideDialog))
            starIcon5.setDebouncedClickListener(StarClickListener5(this@ScoreGuideDialog))
            // The listener fires once, just before star 5 is first drawn, when the layout has
            // already been measured.
            binding?.starIcon5?.run {
                val view = this
                OneShotPreDrawListener.add(view,EntranceAnimRunnable(view,this@ScoreGuideDialog))
            }
        }
    }

    // Pops the stars in one after another up to the chosen score, then runs the callback
    fun playAnim(index: Int, runnable: Runnable?) {
        // INITIAL_STATE means no score, so nothing is reset or played.
        if (index == INITIAL_STATE) return
        try {
            // A call made while any star is still popping is ignored, and pendingIndex is not
            // updated.
            val isAnimationRunning = starAnimators.any {
                it.isRunning
            }
            if (isAnimationRunning) return
            val list: ArrayList<ImageView> = starViews
            // Every star is reset to scale 0, including stars after the index, which are never
            // started and so stay hidden.
            list.forEach { imageView ->
                imageView.alpha = 1f
                imageView.scaleX = 0f
                imageView.scaleY = 0f
            }
            pendingIndex = index
            lifecycleScope.launch {
                starAnimators.forEachIndexed { idx, set ->
                    withContext(Dispatchers.Main) {
                        set.start()
                    }
                    // If the dialog stops being visible during the sequence, the coroutine ends
                    // without the runnable.
                    if (!isVisible) return@launch
                    delay(100)
                    // Example with index 3: stars 1, 2 and 3 start at 0, 100 and 200 ms. At 300 ms
                    // idx 2 meets the condition, and the runnable runs at about 900 ms, 200 ms
                    // after star 3 finishes. With an index above 5 the loop ends without running
                    // it.
                    if (idx >= index - 1) {
                        runnable ?: return@launch
                        delay(500 + 100)
                        withContext(Dispatchers.Main) {
                            runnable.run()
                        }
                        return@launch
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Holds the last index that passed playAnim's checks, and is INITIAL_STATE until then.
     */
    var pendingIndex: Int = INITIAL_STATE

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // If pulseAnimator has not been built yet, reading it here builds it first.
            if (pulseAnimator.isRunning) {
                pulseAnimator.cancel()
            }
            onDismissListener?.invoke(this)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0

        @JvmStatic
        fun restartAnim(dialog: ScoreGuideDialog, index: Int) {
            if (dialog.pulseAnimator.isRunning) {
                dialog.pulseAnimator.cancel()
                dialog.binding?.handIcon?.let { ModuleUtils.Fade(it, false) }
            }
            dialog.playAnim(index, { -> dialog.pulseAnimator.start() })
        }

    }
}

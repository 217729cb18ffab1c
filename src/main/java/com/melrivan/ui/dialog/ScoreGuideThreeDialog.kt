/*
 * Shows a bottom sheet for rating feedback that cannot be cancelled: two texts get the app name
 * filled in, a text watcher observes the feedback field, and the close and submit views get
 * debounced handlers. Star images and their scale animators are built lazily from the binding, the
 * same way as in the second guide dialog. The stars animate only when mode is not 0: they are
 * reset to zero scale and ScoreGuideThreePlayAnimCoroutine is launched on the shared UI scope with
 * this dialog, mode and ScoreGuideNoOp. Dismissal runs the base handling, then passes this dialog
 * to onDismissCallback.
 */
package com.melrivan.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogScoreThreeGuideBinding
import app.logging.CoroutineScopes
import app.logging.setDebouncedClickListener
import dialogcallbacks.ScoreGuideNoOp
import dialogcallbacks.ScoreGuideThreeCloseClick
import dialogcallbacks.ScoreGuideThreeOkClick
import dialogcallbacks.ScoreGuideThreePlayAnimCoroutine
import dialogcallbacks.ScoreGuideThreeTextWatcher
import kotlinx.coroutines.launch

class ScoreGuideThreeDialog(
    val mode: Int,
    val onTextCallback: ((String) -> Unit)?,
    var onDismissCallback: ((DialogFragment) -> Unit)?,
) : BaseVbBottomSheetDialogFragment<DialogScoreThreeGuideBinding>() {

    // 星星动画引用
    private val guideImages: List<ImageView> by lazy {
        // Indices 0 to 4 hold stars 1 to 5, and this order carries through to guideAnimators;
        // binding!! throws if the binding is null when the list is first read.
        arrayListOf<ImageView>().apply {
            add(binding!!.imageStar1)
            add(binding!!.imageStar2)
            add(binding!!.imageStar3)
            add(binding!!.imageStar4)
            add(binding!!.imageStar5)
        }
    }

    // 动画集合
    val guideAnimators: List<AnimatorSet> by lazy {
        // Each star scales on both axes at once through 0, 0.55, 1.1 and 1 over 400 ms at a linear
        // rate, so it overshoots by 10% before it settles.
        guideImages.map { target ->
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(target, View.SCALE_X, 0f, 0.55f, 1.1f, 1f).apply {
                        duration = 400L
                        interpolator = LinearInterpolator()
                    },
                    ObjectAnimator.ofFloat(target, View.SCALE_Y, 0f, 0.55f, 1.1f, 1f).apply {
                        duration = 400L
                        interpolator = LinearInterpolator()
                    }
                )
            }
        }
    }

    override fun initView(view: View) {
        isCancelable = false
        expandOnShow = true

        binding?.apply {
            // The submit view starts disabled; ScoreGuideThreeTextWatcher receives the binding,
            // which gives it access to this view.
            buySubscribe.isEnabled = false
            // Both texts are format resources that take the app name string as their argument.
            submitHint.text = getString(R.string.blood_pressure_Rate10, getString(R.string.pressure_app_name))
            feedbackTitle.text = getString(R.string.blood_pressure_Rate9, getString(R.string.pressure_app_name))

            cancelRate.setDebouncedClickListener(
                ScoreGuideThreeCloseClick(this@ScoreGuideThreeDialog)
            )
            // The submit handler receives the binding as well as the dialog, unlike the close
            // handler, which gets only the dialog.
            buySubscribe.setDebouncedClickListener(
                ScoreGuideThreeOkClick(this@ScoreGuideThreeDialog, this@apply)
            )
            feedbackEditText.addTextChangedListener(
                ScoreGuideThreeTextWatcher(this@apply)
            )

            // When mode is 0, the reset and the animation are skipped and the stars stay as the
            // layout defines them.
            if (mode != 0) {
                // 检查是否有活动在进行
                val isRunning = guideAnimators.any { it.isRunning }
                // If any star set is still running, no second launch is made, so a repeated
                // initView does not restart an animation that is in progress.
                if (!isRunning) {
                    guideImages.onEach {
                        it.alpha = 1f
                        it.scaleX = 0f
                        it.scaleY = 0f
                    }
                    CoroutineScopes.uiScope.launch {
                        ScoreGuideThreePlayAnimCoroutine(
                            this@ScoreGuideThreeDialog, mode, ScoreGuideNoOp
                        ).playAnim()
                    }
                }
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // The callback receives this dialog after the base dismissal has finished.
        onDismissCallback?.invoke(this)
    }
}

/*
 * Shows a bottom-sheet dialog that cannot be cancelled and holds five star images that pop in with
 * a scale animation, with its close, ok and cancel views wired to debounced click handlers. The
 * star list and its animators are both lazy, built from binding the first time initView reads
 * them, so they must not be touched before the binding exists. initView resets every star to zero
 * scale and then launches ScoreGuidePlayAnimCoroutine on the shared UI scope, passing this dialog,
 * 5 and onStarsShown. On dismissal the base handling runs first, then this dialog is handed to
 * onDismissCallback.
 */
package com.melrivan.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.b_2
import androidx.fragment.app.DialogFragment
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogScoreSecondGuideBinding
import app.logging.CoroutineScopes
import app.logging.setDebouncedClickListener
import app.dialog.listener.ScoreGuideCancelClick
import app.dialog.listener.ScoreGuideConfirmClick
import app.dialog.listener.ScoreGuideDismissClick
import app.dialog.listener.ScoreGuidePlayAnimCoroutine
import kotlinx.coroutines.launch

/**
 * ScoreGuide Second Dialog
 * 
 * 评分引导第二弹窗
 * 
 * Rating Guide 2nd Dialog
 * 
 * 评分引导第二個彈窗
 */
class ScoreGuideSecondDialog(
    val onCloseCallback: (() -> Unit)?,
    var onDismissCallback: ((DialogFragment) -> Unit)?,
) : BaseVbBottomSheetDialogFragment<DialogScoreSecondGuideBinding>() {

    // 星星动画引用
    private val guideImages: List<ImageView> by lazy {
        // List order fixes the index order, star 1 at index 0 through star 5 at index 4, and
        // guideAnimators maps over this list in the same order; each binding!! throws if the
        // binding is null on first read.
        arrayListOf<ImageView>().apply {
            add(binding!!.starIcon1)
            add(binding!!.starIcon2)
            add(binding!!.starIcon3)
            add(binding!!.starIcon4)
            add(binding!!.starIcon5)
        }
    }
    
    // 动画集合
    val guideAnimators: List<AnimatorSet> by lazy {
        // Each star gets one AnimatorSet that runs X and Y scale together, so both axes stay
        // equal: 0, 0.55, 1.1, then 1, an overshoot of 10% before settling. The four keyframes
        // split the 400 ms evenly, so each segment takes about 133 ms.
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
        // Back presses and outside touches cannot close the sheet, so closing depends on the click
        // handlers wired below or on code that dismisses it.
        isCancelable = false

        binding?.apply {
            // okText starts disabled, and nothing in this file enables it.
            okText.isEnabled = false
            closeIcon.setDebouncedClickListener(
                ScoreGuideConfirmClick(this@ScoreGuideSecondDialog)
            )
            okText.setDebouncedClickListener(
                ScoreGuideCancelClick(this@ScoreGuideSecondDialog)
            )
            cancelText.setDebouncedClickListener(
                ScoreGuideDismissClick(this@ScoreGuideSecondDialog)
            )
            val onStarsShown = b_2(this@ScoreGuideSecondDialog, 10)

            // 检查是否有活动在进行
            val isRunning = guideAnimators.any { it.isRunning }
            if (!isRunning) {
                guideImages.onEach {
                    // Scale 0 keeps each star laid out but invisible, and alpha 1 makes it show
                    // once the animation scales it up.
                    it.alpha = 1f
                    it.scaleX = 0f
                    it.scaleY = 0f
                }
                CoroutineScopes.uiScope.launch {
                    ScoreGuidePlayAnimCoroutine(
                        this@ScoreGuideSecondDialog, 5, onStarsShown
                    ).playAnim()
                }
            }
        }
    }
    
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Runs after the base dismissal; because the property is a var, the callback can be
        // replaced or cleared after the dialog is built.
        onDismissCallback?.invoke(this)
    }
}

package androidx.core.widget

import com.melrivan.ui.activity.SplashSecondBaseActivity

/**
 * The app's runnables merged into one class: [kind] says which runs on [target].
 * 6: the splash run starts once the start-up permission step is over.
 * 8 (a quiz option was chosen: QuizingFragment.RvQuizAdapter's selectionState fires) joins with the quiz screens.
 */
class b_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> SplashSecondBaseActivity.startSplash(target as SplashSecondBaseActivity, true)
        }
    }
}

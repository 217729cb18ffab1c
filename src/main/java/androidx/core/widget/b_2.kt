package androidx.core.widget

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.ui.activity.SplashSecondBaseActivity
import com.melrivan.ui.activity.quiz.fragment.QuizingFragment
import ng.PermissionArrayHolder

/**
 * The app's runnables merged into one class: [kind] says which runs on [target].
 * 6: the splash run starts once the start-up permission step is over.
 * 8: a quiz option was chosen (QuizingFragment.RvQuizAdapter): the pager steps to the next question,
 * or on the last one the adapter's selectionState fires and the submit bar shows.
 */
class b_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> SplashSecondBaseActivity.startSplash(target as SplashSecondBaseActivity, true)
            8 -> {
                val adapter = target as QuizingFragment.RvQuizAdapter
                if (adapter.isLast) {
                    adapter.selectionState.value.liveData.value = Unit
                } else {
                    (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore)
                        .e(PermissionArrayHolder::class.java.name, PermissionArrayHolder(true))
                }
            }
        }
    }
}

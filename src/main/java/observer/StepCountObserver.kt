package observer

import app.step.StepData
import com.melrivan.ui.fragment.home.view.StepCountAssemblyView
import events.StepCountEvent

/** A step was counted: the step card shows the day's count. */
class StepCountObserver(private val view: StepCountAssemblyView) : (StepCountEvent) -> Unit {
    override fun invoke(event: StepCountEvent) {
        view.binding.tvCount.text = StepData.count.toString()
    }
}

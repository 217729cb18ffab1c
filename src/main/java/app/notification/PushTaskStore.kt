package app.notification

import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import java.util.concurrent.CopyOnWriteArrayList

/** One push of a handler: [showType] 1 shows it full screen, [source] is the trigger it runs on. */
data class PushTask(val pushType: PushType, val showType: Int, val source: PushSource?)

/** The push tasks by state: running now, waiting for a trigger, waiting for their alarm, and done. */
object PushTaskStore {
    val activeTasks = CopyOnWriteArrayList<PushTask>()
    val queuedTasks = CopyOnWriteArrayList<PushTask>()
    val scheduledTasks = CopyOnWriteArrayList<PushTask>()
    val retainedTasks = CopyOnWriteArrayList<PushTask>()

    /** Moves [task] to [list], out of the others. */
    @Synchronized
    fun move(task: PushTask, list: MutableList<PushTask>) {
        listOf(activeTasks, queuedTasks, scheduledTasks, retainedTasks).forEach { l -> l.removeAll { it.pushType.id == task.pushType.id } }
        list.add(task)
    }
}

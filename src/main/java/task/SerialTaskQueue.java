/*
 * Runs QueueTasks one at a time, in enqueue order, on a single-thread executor. enqueue starts a
 * task at once only when none is running; otherwise the task waits until the running task's
 * deliverResult calls runNext.
 */
package task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialTaskQueue implements QueueTask.TaskQueue {
    public final ArrayDeque<QueueTask> pending = new ArrayDeque<>();

    /** 运行中的任务 */
    public QueueTask running = null;

    public final LinkedBlockingQueue workQueue;
    public final ThreadPoolExecutor executor;

    {
        workQueue = new LinkedBlockingQueue();
        executor =
                new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);
    }

    public final void enqueue(QueueTask task) {
        task.owner = this;
        pending.add(task);
        if (running == null) {
            runNext();
        }
    }

    public final void runNext() {
        // poll returns null on an empty deque, which leaves running null so the next enqueue
        // starts work again.
        running = pending.poll();
        if (running != null) {
            running.executeOnExecutor(executor);
        }
    }
}

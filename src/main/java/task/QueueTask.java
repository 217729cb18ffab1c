/*
 * AsyncTask base linked to a SerialTaskQueue: when a task finishes, deliverResult clears the
 * queue's running slot and starts the next pending task.
 */
package task;

import android.os.AsyncTask;

public abstract class QueueTask extends AsyncTask {
    public interface TaskOwner {}

    public interface TaskQueue {}

    public TaskQueue owner;

    public final TaskOwner callback;

    public QueueTask(TaskOwner owner) {
        callback = owner;
    }

    public void deliverResult(String data) {
        // owner is set only by SerialTaskQueue.enqueue; a task run outside a queue releases
        // nothing.
        if (owner != null) {
            SerialTaskQueue queue = (SerialTaskQueue) owner;
            queue.running = null;
            queue.runNext();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}

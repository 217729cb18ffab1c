/*
 * Runs on the queue executor; its null result still advances the queue through the inherited
 * onPostExecute.
 */
package task;

import store.PayloadStore;

/** 清空TaskOwner中保存的payload */
public final class ClearOwnerTask extends QueueTask {
    @Override
    public final Object doInBackground(Object... params) {
        ((PayloadStore) callback).lastPayload = null;
        return null;
    }

    public ClearOwnerTask(TaskOwner owner) {
        super(owner);
    }
}

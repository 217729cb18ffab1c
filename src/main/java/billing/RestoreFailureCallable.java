/*
 * Callable that reports a restore failure to the given RestoreCallback with code -1 and returns
 * null; RepairCallable submits it to an executor.
 */
package billing;

import java.util.concurrent.Callable;

import restore.RestoreCallback;

public final class RestoreFailureCallable implements Callable<Object> {
    public final RestoreCallback callback;

    public RestoreFailureCallable(RestoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object call() {
        callback.onFailure(-1);
        return null;
    }
}

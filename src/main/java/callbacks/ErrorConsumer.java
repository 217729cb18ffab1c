/*
 * Adapts a Consumer to a ResultCallback for errors: accept casts its argument to Throwable,
 * converts it with PlaylistData.fromThrowable and passes it to onError, doing nothing when the
 * callback is null.
 */
package callbacks;

// Helper for error callback
public final class ErrorConsumer implements functions.Consumer {
    @Override
    public final void accept(Object result) throws Exception {
        Throwable e = (Throwable) result;
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onError(PlaylistData.fromThrowable(e));
        }
    }

    // --- Fields ---
    public final ResultCallback callback;

    // --- Constructors ---
    public ErrorConsumer(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    
}

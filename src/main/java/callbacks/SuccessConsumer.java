/*
 * Adapts a Consumer to a ResultCallback for results: accept forwards its argument unchanged to
 * onSuccess and does nothing when the callback given to the constructor is null.
 */
package callbacks;

// Helper for success callback
public final class SuccessConsumer implements functions.Consumer<Object> {
    @Override
    public final void accept(Object result) throws Exception {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // --- Fields ---
    public final ResultCallback callback;

    // --- Constructors ---
    public SuccessConsumer(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

}

package nc;

/** The outcome of one billing call (acknowledge, consume, launch). */
public interface PayCallback {
    void onSuccess();

    void onFailure();
}

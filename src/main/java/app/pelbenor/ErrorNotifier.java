/*
 * A Runnable that calls onError on its host's listener when it runs; the host's listener is looked
 * up at run time, not at construction.
 */
package app.pelbenor;

public final class ErrorNotifier implements Runnable {
    public final DecodeHost owner;
    public final String message;

    public ErrorNotifier(DecodeHost host, String message) {
        this.owner = host;
        this.message = message;
    }

    @Override
    public final void run() {
        this.owner.listener.onError();
    }
}

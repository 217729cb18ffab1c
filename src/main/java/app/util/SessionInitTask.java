/*
 * Runs session setup: it initializes SessionConfig and EventReporter, sets the mode, marks
 * InitState.initialized, then notifies the InitManager behind the callback. The initializing flag
 * is claimed with compareAndSet, so a task that finds it already set does nothing and never calls
 * back.
 */
package app.util;

import android.content.Context;

import bf.InitManager;

import ef.EventReporter;

import ff.SessionConfig;

public final class SessionInitTask implements Runnable {

    public final Context context;

    public final int mode;
    public final InitState.InitCallback callback;

    public SessionInitTask(Context context, int mode, InitState.InitCallback callback) {
        this.context = context;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            if (InitState.initializing.compareAndSet(false, true)) {
                SessionConfig config = SessionConfig.Holder.INSTANCE;
                config.init(this.context);
                synchronized (config) {
                    config.mode = this.mode;
                }
                EventReporter.Holder.INSTANCE.init(this.context);
                // This is set only after both init calls return without throwing.
                InitState.initialized.set(true);
                InitState.InitCallback initCallback = this.callback;
                if (initCallback != null) {
                    // Mark the initializer as done before continuing its pending work.
                    InitManager.InitListener listener = (InitManager.InitListener) initCallback;
                    InitManager manager = listener.this$0;
                    manager.initialized = true;
                    InitManager.onInitFinished(manager, listener.val$a, listener.val$b, listener.val$c);
                }
            }
        } catch (Exception e) {
            // On any exception the manager is still notified. Unlike the success path, its
            // initialized field is left unchanged.
            InitState.InitCallback initCallback = this.callback;
            if (initCallback != null) {
                InitManager.InitListener listener = (InitManager.InitListener) initCallback;
                InitManager.onInitFinished(listener.this$0, listener.val$a, listener.val$b, listener.val$c);
            }
        } finally {
            InitState.initializing.set(false);
        }
    }
}

package reporting;

import android.content.Context;

// Scheduled report task — runs after a delay to attempt a batch send
public final class ReportTask implements Runnable {
    @Override
    public final void run() {
        // The field named delay holds the level that scheduleReport passed in, so reportEvents
        // uses it as the minimum batch size.
        manager.reportEvents(context, delay);
        // Clears the handle once this run ends, so scheduleReport sees no pending task.
        manager.retryTask = null;
    }

    // --- Fields ---
    public final Context context;
    public final int delay;
    public final ReportManager manager;

    // --- Constructors ---
    public ReportTask(ReportManager monitorManager, Context context, int delay) {
        manager = monitorManager;
        this.context = context;
        this.delay = delay;
    }
}

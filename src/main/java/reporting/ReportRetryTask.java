/*
 * Runs on ReportManager's executor after a batch send finishes. On success it clears the cached
 * batch and deletes the sent events from the store. In every case it releases the sending flag,
 * then schedules another report after 1 to 6 seconds if more events may remain or a failed send
 * still has retries left.
 */
package reporting;

import android.content.Context;

import java.util.List;
import java.util.Objects;

import batch.EventBatch;
import utils.ReportUtils;

// Removes sent events after a send attempt and schedules the next report
public final class ReportRetryTask implements Runnable {
    @Override
    public final void run() {
        ReportManager reportManager = manager;
        boolean success = this.success;
        EventBatch batch = this.batch;
        Context context = this.context;
        Objects.requireNonNull(reportManager);
        if (success) {
            try {
                try {
                    reportManager.cachedBatch = null;
                    reportManager.store.delete((List) batch.events);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Throwable th) {
                // The flag is released even when deletion fails with a non-Exception Throwable,
                // before that error propagates.
                reportManager.sending.set(false);
                throw th;
            }
        }
        reportManager.sending.set(false);
        if (success) {
            EventBatch cached = reportManager.cachedBatch;
            // Schedules again if a new batch was cached in the meantime or the store still holds
            // events; once the store is empty, no task is scheduled.
            if ((cached == null ? 0 : cached.size()) <= 0 ? reportManager.store.count() > 0 : true) {
                // nextInt(5000) + 1000 gives a delay from 1000 to 5999 ms, and level -5 replaces
                // any pending task and sends a batch of any size.
                int nextInt = ReportUtils.random.nextInt(5000) + 1000;
                int level = -5;
                reportManager.scheduleReport(context, nextInt, level);
            }
        } else {
            int retries = reportManager.retryCount;
            // A failed batch is retried at most three times (retryCount 0, 1, 2), and the count
            // resets when uploadEvents stores new events.
            if (retries < 3) {
                reportManager.retryCount = retries + 1;
                int nextInt2 = ReportUtils.random.nextInt(5000) + 1000;
                int level = -5;
                reportManager.scheduleReport(context, nextInt2, level);
            }
        }
    }

    // --- Fields ---
    public final EventBatch batch;
    public final Context context;
    public final ReportManager manager;
    public final boolean success;

    // --- Constructors ---
    public ReportRetryTask(ReportManager monitorManager, boolean success, EventBatch batch, Context context) {
        manager = monitorManager;
        this.success = success;
        this.batch = batch;
        this.context = context;
    }
}

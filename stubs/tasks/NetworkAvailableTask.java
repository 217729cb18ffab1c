// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package tasks;

import android.content.Context;

import reporting.ReportManager;

/** The network is back: sends what is stored. */
public final class NetworkAvailableTask implements Runnable {
    private final ReportManager manager;
    private final Context context;

    public NetworkAvailableTask(ReportManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.reportEvents(context, -1);
    }
}

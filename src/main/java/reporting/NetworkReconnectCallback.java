/*
 * When a network becomes available and ReportUtils confirms connectivity for the stored context, a
 * NetworkAvailableTask is queued on the manager's single-thread executor, so the work leaves the
 * connectivity callback thread and runs in order with the manager's other tasks.
 */
package reporting;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import tasks.NetworkAvailableTask;
import utils.ReportUtils;

// Network reconnect callback — triggers batch upload when network comes back
public final class NetworkReconnectCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        if (ReportUtils.isNetworkAvailable(context)) {
            manager.executor.execute(new NetworkAvailableTask(manager, context));
        }
    }

    // --- Fields ---
    public final Context context;
    public final ReportManager manager;

    // --- Constructors ---
    public NetworkReconnectCallback(ReportManager monitorManager, Context context) {
        manager = monitorManager;
        this.context = context;
    }
}

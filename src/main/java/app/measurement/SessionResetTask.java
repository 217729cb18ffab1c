/*
 * Calls t on the service with the timestamp and true, then passes a new, empty AtomicReference to
 * the app service's x. PostTimingTask calls the same t with false.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzio;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Runnable {
    public final long timestamp;
    public final zzio service;

    @Override
    public final void run() {
        this.service.t(this.timestamp, true);
        this.service.getAppService().x(new AtomicReference<>());
    }

    public SessionResetTask(zzio service, long timestamp) {
        this.timestamp = timestamp;
        this.service = service;
    }
}

/*
 * Runs a fixed sequence on the event service for one event: x with the event, t with the start
 * time and false, and the static A with the end time and foreground flag. When zzpt.a() holds and
 * the zzbg.q0 flag is on, it also calls the static B with the event and pendingEvent. The steps
 * run in that order on whichever thread executes the task.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzif;
import com.google.android.gms.measurement.internal.zzio;

public final class PostTimingTask implements Runnable {

    public final zzif event;
    public final long startTime;
    public final long endTime;
    public final boolean isForeground;
    public final zzif pendingEvent;
    public final zzio eventService;

    @Override
    public final void run() {
        this.eventService.x(this.event);
        this.eventService.t(this.startTime, false);
        zzio.A(this.eventService, this.event, this.endTime, true, this.isForeground);
        // Both gates must pass; zzpt.a() is checked first, so the config lookup is skipped when it
        // fails.
        if (zzpt.a() && this.eventService.getConfig().w(null, zzbg.q0)) {
            zzio.B(this.eventService, this.event, this.pendingEvent);
        }
    }

    public PostTimingTask(zzio eventService, zzif event, long startTime, long endTime, boolean isForeground, zzif pendingEvent) {
        this.event = event;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isForeground = isForeground;
        this.pendingEvent = pendingEvent;
        this.eventService = eventService;
    }
}

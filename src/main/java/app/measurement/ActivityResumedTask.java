/*
 * Runnable with two actions chosen by type. For any type other than 0 it does the resume
 * bookkeeping on a zzly tracker: it logs the time, may restart the session timer, drops any queued
 * activity timer, clears the background flag and the tracker's w flag, and finally lets the
 * session updater run. run casts target without checking, so the caller must pass an object whose
 * class matches the chosen type. The tracker and each helper call checkOnMainThread before they
 * touch their state.
 */
package app.measurement;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzb;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzly;

import java.util.Objects;

public final class ActivityResumedTask implements Runnable {
    // 0: hand the time to the ad exposure tracker, otherwise: activity resumed
    public final int type;
    public final long timestamp;
    public final BaseMeasurementComponent target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((zzb) this.target).u(this.timestamp);
                return;
            default:
                {
                    zzly tracker = (zzly) this.target;
                    long timestamp = this.timestamp;
                    tracker.checkOnMainThread();
                    tracker.u();
                    tracker.zzj().G.b("Activity resumed, time", timestamp);
                    // With the zzbg.H0 flag on, the timer restarts when config z() holds or the
                    // tracker's w flag is set; with it off, the persisted backgroundFlag takes the
                    // place of w. Both flags are read here before they are cleared further down,
                    // so moving the clearing above this check would stop the timer from ever
                    // restarting on that path.
                    if (tracker.getConfig().w(null, zzbg.H0)) {
                        if (tracker.getConfig().z() || tracker.w) {
                            SessionTimer sessionTimer = tracker.y;
                            sessionTimer.tracker.checkOnMainThread();
                            // After timeoutTask.a(), start and last-update time are both set to
                            // the resume time, so the new span counts from zero; for example a
                            // resume at 5000 gives startTime = lastUpdateTime = 5000.
                            sessionTimer.timeoutTask.a();
                            sessionTimer.startTime = timestamp;
                            sessionTimer.lastUpdateTime = timestamp;
                        }
                    } else if (tracker.getConfig().z() || tracker.getSettings().backgroundFlag.b()) {
                        SessionTimer sessionTimer = tracker.y;
                        sessionTimer.tracker.checkOnMainThread();
                        sessionTimer.timeoutTask.a();
                        sessionTimer.startTime = timestamp;
                        sessionTimer.lastUpdateTime = timestamp;
                    }
                    ActivityTimingHolder timingHolder = tracker.z;
                    timingHolder.activityTracker.checkOnMainThread();
                    ActivityTimerTask timerTask = timingHolder.timerTask;
                    // A timer task is not always held, so removeCallbacks runs only when there is
                    // one; it drops any queued run of that task.
                    if (timerTask != null) {
                        timingHolder.activityTracker.v.removeCallbacks(timerTask);
                    }
                    timingHolder.activityTracker.getSettings().backgroundFlag.a(false);
                    zzly activityTracker = timingHolder.activityTracker;
                    activityTracker.checkOnMainThread();
                    activityTracker.w = false;
                    SessionUpdater sessionUpdater = tracker.x;
                    sessionUpdater.tracker.checkOnMainThread();
                    // The updater runs only when the hub's e() check passes. It uses the current
                    // wall-clock time rather than the resume timestamp; requireNonNull on zzb()
                    // only asserts that a clock object exists.
                    if (((zzhd) sessionUpdater.tracker.app).e()) {
                        Objects.requireNonNull((DefaultClock) sessionUpdater.tracker.zzb());
                        sessionUpdater.update(System.currentTimeMillis(), false);
                    }
                    return;
                }
        }
    }

    public ActivityResumedTask(BaseMeasurementComponent target, long timestamp, int type) {
        this.type = type;
        this.timestamp = timestamp;
        this.target = target;
    }
}

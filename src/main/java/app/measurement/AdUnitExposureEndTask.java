/*
 * Ends one exposure of an ad unit on the zzb tracker, which keeps a per-unit nesting count in v, a
 * per-unit start time in u and the first exposure time in w. Each run decrements the unit's count.
 * Only at zero is that unit's duration passed to t, and once no unit remains open the span since w
 * is passed to r and w is reset to 0.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzb;
import com.google.android.gms.measurement.internal.zzki;

public final class AdUnitExposureEndTask implements Runnable {
    public final String adUnitId;
    public final long timestamp;
    public final zzb exposureTracker;

    @Override
    public final void run() {
        zzb tracker = this.exposureTracker;
        String adUnitId = this.adUnitId;
        long timestamp = this.timestamp;
        tracker.checkOnMainThread();
        Preconditions.e(adUnitId);
        Integer count = tracker.v.get(adUnitId);
        // An id with no count was either never started or already fully ended; it skips to the
        // warning at the end.
        if (count != null) {
            zzki exposureInfo = tracker.getConfigStore().t(false);
            int remaining = count - 1;
            if (remaining == 0) {
                tracker.v.remove(adUnitId);
                Long startTime = tracker.u.get(adUnitId);
                if (startTime == null) {
                    tracker.zzj().y.a("First ad unit exposure time was never set");
                } else {
                    // Example: a start time of 1000 and an end of 4000 give a duration of 3000 for
                    // this unit.
                    long exposureDuration = timestamp - startTime;
                    tracker.u.remove(adUnitId);
                    tracker.t(adUnitId, exposureDuration, exposureInfo);
                }
                if (tracker.v.isEmpty()) {
                    long firstExposureTime = tracker.w;
                    // w uses 0 to mean unset; it goes back to 0 after reporting, so the next
                    // exposure period starts fresh.
                    if (firstExposureTime == 0) {
                        tracker.zzj().y.a("First ad exposure time was never set");
                    } else {
                        tracker.r(timestamp - firstExposureTime, exposureInfo);
                        tracker.w = 0;
                    }
                }
            } else {
                // Example: a unit started twice has count 2, so the first end stores 1 and reports
                // nothing.
                tracker.v.put(adUnitId, remaining);
            }
            return;
        }
        tracker.zzj().y.b("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
    }

    public AdUnitExposureEndTask(zzb exposureTracker, String adUnitId, long timestamp) {
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.exposureTracker = exposureTracker;
    }
}

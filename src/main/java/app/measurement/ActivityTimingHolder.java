/*
 * Pairs the zzly tracker with the activity timer task it may have posted, so that task can later
 * be found and removed.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzly;

public final class ActivityTimingHolder {
    public ActivityTimerTask timerTask;
    public final zzly activityTracker;

    public ActivityTimingHolder(zzly activityTracker) {
        this.activityTracker = activityTracker;
    }
}

/*
 * Passes a user attribute for packageName to the service's n.r. A null name sends null; otherwise
 * a new zzki is built from origin, name and timestamp.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzki;

public final class UserAttributeDispatchTask implements Runnable {
    public final String name;
    public final String packageName;
    public final String origin;
    public final long timestamp;
    public final zzhh service;

    @Override
    public final void run() {
        // With a null name, origin and timestamp are ignored and r receives null in place of an
        // attribute.
        if (name == null) {
            service.n.r(packageName, null);
        } else {
            zzki userAttribute = new zzki(origin, name, timestamp);
            service.n.r(packageName, userAttribute);
        }
    }

    public UserAttributeDispatchTask(zzhh service, String name, String packageName, String origin, long timestamp) {
        this.name = name;
        this.packageName = packageName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.service = service;
    }
}

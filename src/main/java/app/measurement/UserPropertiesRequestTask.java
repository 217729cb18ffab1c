/*
 * First stage of a user-properties query, matching the conditional-properties request but carrying
 * includeInternal. It takes the zzkq service from the event service's hub, checks it with
 * checkOnMainThread and ensureInitialized, builds app info with G(false) and hands a
 * UserPropertiesTask to w. The result reaches resultHolder only when that task runs.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesRequestTask implements Runnable {
    public final AtomicReference resultHolder;
    public final String packageName;
    public final String origin;
    public final boolean includeInternal;
    public final zzio eventService;

    @Override
    public final void run() {
        zzkq service = ((zzhd) this.eventService.app).s();
        AtomicReference resultHolder = this.resultHolder;
        String packageName = this.packageName;
        String origin = this.origin;
        boolean includeInternal = this.includeInternal;
        service.checkOnMainThread();
        // ensureInitialized throws IllegalStateException for a service that was never initialized,
        // and then no task is queued.
        service.ensureInitialized();
        zzo appInfo = service.G(false);
        service.w(new UserPropertiesTask(service, resultHolder, packageName, origin, appInfo, includeInternal));
    }

    public UserPropertiesRequestTask(zzio eventService, AtomicReference resultHolder, String packageName, String origin, boolean includeInternal) {
        this.resultHolder = resultHolder;
        this.packageName = packageName;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.eventService = eventService;
    }
}

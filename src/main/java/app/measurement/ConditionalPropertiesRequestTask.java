/*
 * First stage of a conditional-properties query. It takes the zzkq service from the event
 * service's hub, checks it with checkOnMainThread and ensureInitialized, builds app info with
 * G(false) and hands a ConditionalPropertiesTask to w. That second task fills resultHolder and
 * notifies it, so a caller waiting on resultHolder is released there, not here.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesRequestTask implements Runnable {
    public final AtomicReference resultHolder;
    public final String packageName;
    public final String origin;
    public final zzio eventService;

    @Override
    public final void run() {
        zzkq service = ((zzhd) this.eventService.app).s();
        AtomicReference resultHolder = this.resultHolder;
        String packageName = this.packageName;
        String origin = this.origin;
        service.checkOnMainThread();
        // ensureInitialized throws IllegalStateException for a service that was never initialized,
        // and then no task is queued.
        service.ensureInitialized();
        zzo appInfo = service.G(false);
        service.w(new ConditionalPropertiesTask(service, resultHolder, packageName, origin, appInfo));
    }

    public ConditionalPropertiesRequestTask(zzio eventService, AtomicReference resultHolder, String packageName, String origin) {
        this.resultHolder = resultHolder;
        this.packageName = packageName;
        this.origin = origin;
        this.eventService = eventService;
    }
}

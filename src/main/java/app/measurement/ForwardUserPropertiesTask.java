/*
 * Same first stage as the user-properties request, but the result goes to a zzcv callback instead
 * of an AtomicReference. It takes the zzkq service from the dynamite service's hub, checks it with
 * checkOnMainThread and ensureInitialized, and builds app info with G(false). It then hands a
 * CallbackPropertiesTask carrying the callback to w; this task only passes the callback along and
 * delivers nothing itself.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzo;

public final class ForwardUserPropertiesTask implements Runnable {
    public final zzcv callback;
    public final String packageName;
    public final String origin;
    public final AppMeasurementDynamiteService dynamiteService;

    @Override
    public final void run() {
        zzkq service = this.dynamiteService.n.s();
        zzcv callback = this.callback;
        String packageName = this.packageName;
        String origin = this.origin;
        service.checkOnMainThread();
        service.ensureInitialized();
        zzo appInfo = service.G(false);
        service.w(new CallbackPropertiesTask(service, packageName, origin, appInfo, callback));
    }

    public ForwardUserPropertiesTask(AppMeasurementDynamiteService dynamiteService, zzcv callback, String packageName, String origin) {
        this.callback = callback;
        this.packageName = packageName;
        this.origin = origin;
        this.dynamiteService = dynamiteService;
    }
}

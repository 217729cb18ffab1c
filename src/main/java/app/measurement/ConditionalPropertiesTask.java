/*
 * Second stage of a conditional-properties query, run against the remote service held in zzkq.w.
 * On a normal return or a RemoteException it leaves a list in resultHolder: the remote result, or
 * an empty list when there is no connection or the call failed. The finally block notifies under
 * the holder's lock, so a thread waiting on resultHolder resumes on those paths.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfi;
import com.google.android.gms.measurement.internal.zzfp;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    public final AtomicReference resultHolder;
    public final String packageName;
    public final String origin;
    public final String propertyName;
    public final zzo appInfo;
    public final zzkq measurementService;

    @Override
    public final void run() {
        // The whole body holds resultHolder's monitor because notify requires it; a thread waiting
        // on the same object resumes only after this block exits.
        synchronized (resultHolder) {
            try {
                zzfi service = measurementService.w;
                if (service == null) {
                    // A null w means no connection, so the waiter is given an empty list instead
                    // of a remote result.
                    measurementService.zzj().y.d("(legacy) Failed to get conditional properties; not connected to service", zzfp.o(packageName), origin, propertyName);
                    resultHolder.set(Collections.emptyList());
                    return;
                }
                // With no package name the query is made with origin, property name and the
                // required appInfo; otherwise it is made by package, origin and property name.
                if (TextUtils.isEmpty(packageName)) {
                    Preconditions.i(appInfo);
                    resultHolder.set(service.O(origin, propertyName, appInfo));
                } else {
                    resultHolder.set(service.x0(packageName, origin, propertyName));
                }
                // F() follows only a successful remote call, not the disconnected or exception
                // paths.
                measurementService.F();
            } catch (RemoteException e) {
                measurementService.zzj().y.d("(legacy) Failed to get conditional properties; remote exception", zzfp.o(packageName), origin, e);
                resultHolder.set(Collections.emptyList());
                return;
            } finally {
                // Runs after the early returns as well, so the empty-list results also wake the
                // waiter.
                resultHolder.notify();
            }
            return;
        }
    }

    public ConditionalPropertiesTask(zzkq measurementService, AtomicReference resultHolder, String origin, String propertyName, zzo appInfo) {
        this.resultHolder = resultHolder;
        this.packageName = null;
        this.origin = origin;
        this.propertyName = propertyName;
        this.appInfo = appInfo;
        this.measurementService = measurementService;
    }
}

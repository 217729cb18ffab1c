/*
 * Runnable that hands app info to the zzmp instance held by the service. After n.S() it calls
 * zzl().h() and T() on that instance, checks appInfo.n with Preconditions.e, then passes appInfo
 * to e.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceRegistrationTask implements Runnable {
    public final zzo appInfo;
    public final zzhh service;

    @Override
    public final void run() {
        this.service.n.S();
        zzmp measurement = this.service.n;
        zzo appInfo = this.appInfo;
        measurement.zzl().h();
        measurement.T();
        Preconditions.e(appInfo.n);
        measurement.e(appInfo);
    }

    public ServiceRegistrationTask(zzhh service, zzo appInfo) {
        this.appInfo = appInfo;
        this.service = service;
    }
}

/*
 * Base for measurement components that reach shared services through the zzhd hub held in app.
 * Each getter casts app to zzhd and returns one of the hub's members, and the two check methods
 * forward to the hub's zzl() object. Subclasses use these accessors instead of holding their own
 * references, so every component sees the same hub-owned instances.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzb;
import com.google.android.gms.measurement.internal.zzfj;
import com.google.android.gms.measurement.internal.zzfm;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkh;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzly;

public class BaseMeasurementComponent extends BaseAppComponent {

    /**
     * Runs zzhd.b on the hub's M field on every access before handing it out.
     */
    public final zzfm getMeasurementLogger() {
        zzhd app = (zzhd) this.app;
        zzhd.b(app.M);
        return app.M;
    }

    public BaseMeasurementComponent(zzhd hub) {
        super(hub);
    }

    @Override
    public final void checkSyncExecutor() {
        ((zzhd) this.app).zzl().g();
    }

    @Override
    public final void checkOnMainThread() {
        ((zzhd) this.app).zzl().h();
    }

    public final zzb getAdExposureTracker() {
        return ((zzhd) this.app).l();
    }

    public final zzfj getDiagnosticLogger() {
        return ((zzhd) this.app).n();
    }

    public final zzio getBackendService() {
        return ((zzhd) this.app).q();
    }

    public final zzkh getConfigStore() {
        return ((zzhd) this.app).r();
    }

    public final zzkq getAppService() {
        return ((zzhd) this.app).s();
    }

    public final zzly getActivityTracker() {
        return ((zzhd) this.app).t();
    }
}

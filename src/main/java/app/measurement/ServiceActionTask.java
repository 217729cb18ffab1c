/*
 * One Runnable class serving four actions picked by type, each casting target and argument to its
 * own classes. Type 0 passes an event to the zzmp instance after looking up app info by event
 * name, and type 1 forwards a Boolean to zzio.C. Type 2 asks the bound remote service to reset
 * data for the given app info, and any other value stores a newly connected remote service in
 * zzkq. A mismatched type and object pair fails only when run reaches the casts.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzfi;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.measurement.internal.zzo;

import java.util.Objects;

public final class ServiceActionTask implements Runnable {

    // selects the action; target and argument are cast to the types that action expects
    public final int type;
    public final Object argument;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ((zzhh) this.target).n.S();
                // Events whose v.n() is null go to j and the rest to D; both branches first need
                // app info found by the event's name n.
                if (((zzae) this.argument).v.n() == null) {
                    zzmp measurement = ((zzhh) this.target).n;
                    zzae event2 = (zzae) this.argument;
                    Objects.requireNonNull(measurement);
                    String eventName = event2.n;
                    Objects.requireNonNull(eventName, "null reference");
                    zzo appInfo = measurement.G(eventName);
                    // G may find no app info for the name, and the event is then dropped without a
                    // log entry.
                    if (appInfo != null) {
                        measurement.j(event2, appInfo);
                    }
                } else {
                    zzmp measurement = ((zzhh) this.target).n;
                    zzae event3 = (zzae) this.argument;
                    Objects.requireNonNull(measurement);
                    String eventName = event3.n;
                    Objects.requireNonNull(eventName, "null reference");
                    zzo appInfo = measurement.G(eventName);
                    if (appInfo != null) {
                        measurement.D(event3, appInfo);
                    }
                }
                return;
            }

            case 1:
                ((zzio) this.target).C((Boolean) this.argument, true);
                return;

            case 2: {
                zzkq measurementService = (zzkq) this.target;
                zzfi service = measurementService.w;
                // Without a bound service, only a log entry is written and F() is not called.
                if (service == null) {
                    measurementService.zzj().y.a("Failed to reset data on the service: not connected to service");
                } else {
                    // F() runs after the reset attempt whether or not it threw a RemoteException.
                    try {
                        Preconditions.i((zzo) this.argument);
                        service.m1((zzo) this.argument);
                    } catch (RemoteException e) {
                        ((zzkq) this.target).zzj().y.b("Failed to reset data on the service: remote exception", e);
                    }
                    ((zzkq) this.target).F();
                }
                return;
            }

            default:
                // Locking the zzlj object orders this step with other code synchronized on it. n
                // is cleared first, and the service is stored only when v.B() is false.
                synchronized ((zzlj) this.target) {
                    ((zzlj) this.target).n = false;
                    if (!((zzlj) this.target).v.B()) {
                        ((zzlj) this.target).v.zzj().F.a("Connected to remote service");
                        zzkq measurementService = ((zzlj) this.target).v;
                        zzfi service = (zzfi) this.argument;
                        measurementService.checkOnMainThread();
                        Objects.requireNonNull(service, "null reference");
                        // Once stored, the connection lets tasks that read w, such as the property
                        // queries, take their remote path instead of the not-connected one; F()
                        // and E() then run with it in place.
                        measurementService.w = service;
                        measurementService.F();
                        measurementService.E();
                    }
                    return;
                }
        }
    }

    public ServiceActionTask(Object target, Object argument, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }
}

/*
 * Runnable with two actions picked by type. Type 0 works out a session id and reports it to a zzcv
 * callback. The id is sent only when the zzbg.v0 flag is on, analytics storage consent is granted,
 * the stored session has not expired at the current wall-clock time and the stored id is non-zero;
 * in every other case the callback gets null. Any other type passes the component name to the
 * static zzkq.v along with the zzlj target's service.
 */
package app.measurement;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzpo;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class SessionIdTask implements Runnable {
    // 0: report the session id to the callback, otherwise: hand the component name to the service
    public final int type;
    public final Object argument;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                BaseAppComponent component = ((zzio) this.target).getActivityTracker();
                ((zzpr) zzpo.u.get()).zza();
                Long sessionId;
                if (component.getConfig().w(null, zzbg.v0)) {
                    if (!component.getSettings().getConsentSettings().n()) {
                        component.zzj().D.a("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        PersistedSettings settings = component.getSettings();
                        Objects.requireNonNull((DefaultClock) component.zzb());
                        // A stored id of 0 counts as no session, so an unexpired session with id 0
                        // still yields null; likewise an expired session yields null even when a
                        // non-zero id is stored.
                        if (!settings.hasSessionExpired(System.currentTimeMillis()) && component.getSettings().sessionId.a() != 0L) {
                            sessionId = component.getSettings().sessionId.a();
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    component.zzj().D.a("getSessionId has been disabled.");
                    sessionId = null;
                }
                // A found id goes through the hub's u().H together with the callback, while null
                // is sent directly with q(null).
                if (sessionId != null) {
                    ((zzhd) ((zzio) this.target).app).u().H((zzcv) this.argument, sessionId);
                } else {
                    // A RemoteException from the callback is logged and not rethrown, so the task
                    // still ends normally.
                    try {
                        ((zzcv) this.argument).q(null);
                    } catch (RemoteException e) {
                        ((zzhd) ((zzio) this.target).app).zzj().y.b("getSessionId failed with exception", e);
                    }
                }
                return;
            }

            default:
                zzkq.v(((zzlj) this.target).v, (ComponentName) this.argument);
                return;
        }
    }

    public SessionIdTask(Object target, Object argument, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }
}

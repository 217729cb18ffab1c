/*
 * Runnable that calls n.S() and then passes the event and its app info to n: to j when the event's
 * v.n() is null, otherwise to D. ServiceActionTask type 0 makes the same split but looks up the
 * app info by event name instead.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzo;

public final class EventUploadTask implements Runnable {
    public final zzae event;
    public final zzo appInfo;
    public final zzhh service;

    @Override
    public final void run() {
        this.service.n.S();
        if (this.event.v.n() == null) {
            this.service.n.j(this.event, this.appInfo);
        } else {
            this.service.n.D(this.event, this.appInfo);
        }
    }

    public EventUploadTask(zzhh service, zzae event, zzo appInfo) {
        this.event = event;
        this.appInfo = appInfo;
        this.service = service;
    }
}

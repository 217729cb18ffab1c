/*
 * Callable that first calls the service's n.S(), applies zzmp.f to the ConditionalPropertyStore
 * held by n, then returns the conditional properties loaded for appId, origin and name. Whoever
 * submits the callable receives that value or any exception thrown while loading.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzmp;

import java.util.concurrent.Callable;

public final class ConditionalPropertyLookupCallable implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final zzhh service;

    @Override
    public final Object call() throws Exception {
        service.n.S();
        ConditionalPropertyStore store = service.n.v;
        zzmp.f(store);
        return store.loadConditionalProperties(appId, origin, name);
    }

    public ConditionalPropertyLookupCallable(zzhh service, String appId, String origin, String name) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.service = service;
    }
}

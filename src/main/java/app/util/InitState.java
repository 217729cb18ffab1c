/*
 * Shared flags: initializing admits one setup run at a time, and initialized records success.
 */
package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitState {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final AtomicBoolean initializing = new AtomicBoolean(false);

    public interface InitCallback {
    }
}

/*
 * Adds a one-time initialization flag to the base component. Subclasses implement doInitialize,
 * callers run initialize once and guard later use with ensureInitialized. Each construction
 * increments the hub's X counter.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzhd;

public abstract class InitializableComponent extends BaseMeasurementComponent {

    public boolean initialized;

    public InitializableComponent(zzhd hub) {
        super(hub);
        ((zzhd) this.app).X++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * The flag and the hub's w() call happen only when doInitialize returns false; a true result
     * leaves the component uninitialized.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!doInitialize()) {
            ((zzhd) this.app).w();
            this.initialized = true;
        }
    }

    public abstract boolean doInitialize();
}

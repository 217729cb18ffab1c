/*
 * Immutable value pairing an ad unit id with an exposure flag and the time its exposure started.
 */
package app.measurement;

public final class ExposureRecord {
    public final String adUnitId;
    public final boolean isExposed;
    public final long startTime;

    public ExposureRecord(String adUnitId, boolean isExposed, long startTime) {
        this.adUnitId = adUnitId;
        this.isExposed = isExposed;
        this.startTime = startTime;
    }
}

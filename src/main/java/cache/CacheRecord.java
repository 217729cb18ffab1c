/*
 * Plain mutable record of a cached payload with its key, size, version and timestamps.
 */
package cache;

public final class CacheRecord {
    public String payload;
    public String cacheKey;
    public int sizeBytes;
    public int version;
    public long expiresAtMillis;
    public long createdAtMillis;
}

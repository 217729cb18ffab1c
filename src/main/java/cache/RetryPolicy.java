/*
 * Holds one mutable retry limit, which defaults to four.
 */
package cache;

public final class RetryPolicy {
    public int maxRetries = 4;
}

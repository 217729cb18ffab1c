/*
 * Cancels a consumed channel with an exception built from the consumer's failure. A
 * CancellationException cause is passed on unchanged, any other cause is wrapped in a new one, and
 * a null cause passes null to cancel.
 */
package channels;

import coroutines.CancellationExceptions;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class ChannelUtils {
    public static final void cancelConsumedChannel(@NotNull ImageEntityWrapper<?> channel, Throwable cause) {
        CancellationException exception = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                exception = (CancellationException) cause;
            }
            if (exception == null) {
                exception = CancellationExceptions.create("Channel was consumed, consumer had failed", cause);
            }
        }
        channel.cancel(exception);
    }
}
